// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.fml.loading.moddiscovery;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.apache.maven.artifact.versioning.ArtifactVersion;

import net.minecraftforge.forgespi.language.IConfigurable;

// What the mod list shows of a mod. The mod rewrites these fields by reflection, by name.
public class ModInfo {
    private String modId;
    private String namespace;
    private String displayName;
    private ArtifactVersion version;
    private String description = "";
    private boolean logoBlur = true;
    private Optional<String> logoFile = Optional.empty();
    /**
     * Every lookup finds nothing here; Forge's ModInfo reads these values from the mod's
     * mods.toml.
     */
    private IConfigurable config = new IConfigurable() {
        @Override
        public <T> Optional<T> getConfigElement(String... key) {
            return Optional.empty();
        }

        @Override
        public List<? extends IConfigurable> getConfigList(String... key) {
            return Collections.emptyList();
        }
    };

    private final ModFileInfo owningFile;

    public ModInfo(String modId, ModFileInfo owningFile) {
        this.owningFile = owningFile;
        this.modId = modId;
        this.namespace = modId;
        this.displayName = modId;
    }

    public String getModId() {
        return modId;
    }

    public ModFileInfo getOwningFile() {
        return owningFile;
    }
}
