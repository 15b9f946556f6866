// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TagRegistry<T> {
    private ITagCollection<T> field_232930_b_ = ITagCollection.func_242202_a(new HashMap<>());

    public ITagCollection<T> func_232939_b_() {
        return field_232930_b_;
    }

    /**
     * Binds each new tag at once to an empty tag; the game leaves a new tag unbound until tags
     * load and throws if it is used earlier.
     */
    ITag.INamedTag<T> createTag(String id) {
        ResourceLocation name = new ResourceLocation(id);
        Tag<T> tag = Tag.func_241284_a_();
        Map<ResourceLocation, ITag<T>> tags = new HashMap<>(field_232930_b_.func_241833_a());
        tags.put(name, tag);
        field_232930_b_ = ITagCollection.func_242202_a(tags);
        return new NamedTag<>(name, tag);
    }

    public static void createDelayedTag(ResourceLocation tag, ResourceLocation entry) {
    }

    static class NamedTag<T> implements ITag.INamedTag<T> {
        private final ResourceLocation field_232941_a_;
        private ITag<T> field_232942_b_;

        NamedTag(ResourceLocation name, ITag<T> tag) {
            this.field_232941_a_ = name;
            this.field_232942_b_ = tag;
        }

        @Override
        public ResourceLocation func_230234_a_() {
            return field_232941_a_;
        }

        @Override
        public boolean func_230235_a_(T element) {
            return field_232942_b_.func_230235_a_(element);
        }

        @Override
        public List<T> func_230236_b_() {
            return field_232942_b_.func_230236_b_();
        }
    }
}
