// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();

    class Serializer {
        /** Writes the component as {"translate":"key"}. */
        public static String func_150696_a(ITextComponent component) {
            String s = component == null ? "" : component.getString();
            // Minecraft writes the full component; here only getString survives, as a key.
            return "{\"translate\":\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
        }

        /** Reads back what func_150696_a wrote; any other text becomes the key itself. */
        public static ITextComponent func_240643_a_(String json) {
            if (json == null) {
                return null;
            }
            String prefix = "{\"translate\":\"";
            if (json.startsWith(prefix) && json.endsWith("\"}")) {
                String s = json.substring(prefix.length(), json.length() - 2);
                return new TranslationTextComponent(s.replace("\\\"", "\"").replace("\\\\", "\\"));
            }
            return new TranslationTextComponent(json);
        }
    }
}
