// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// The classes found in a mod's file.
public class ModFileScanData {
    private final Set<ClassData> classes = new LinkedHashSet<>();

    public ModFileScanData(List<String> classNames) {
        for (String name : classNames) {
            classes.add(new ClassData(new ClassType(name)));
        }
    }

    public Set<ClassData> getClasses() {
        return classes;
    }

    public static class ClassData {
        private final ClassType classType;

        public ClassData(ClassType classType) {
            this.classType = classType;
        }

        public ClassType getClassType() {
            return classType;
        }
    }

    // Forge hands out an ASM Type here; only its class name is asked for.
    public static class ClassType {
        private final String className;

        public ClassType(String className) {
            this.className = className;
        }

        public String getClassName() {
            return className;
        }
    }
}
