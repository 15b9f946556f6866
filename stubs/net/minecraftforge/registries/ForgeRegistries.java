// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
    public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type", TileEntityType.class);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type", EntityType.class);
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = make("menu", ContainerType.class);
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect", Effect.class);
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", Feature.class);
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute", Attribute.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", Enchantment.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static <V> IForgeRegistry<V> make(String name, Class type) {
        // Each registry here is a plain ForgeRegistry built directly, with no default entry, id
        // limit or callbacks, while Forge builds its registries through its registry manager with
        // such settings.
        return new ForgeRegistry<V>(new ResourceLocation("minecraft", name), (Class<V>) type);
    }
}
