// Stand-in of the Minecraft 1.16 / Forge host: only the members KemonoCraft calls.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

/**
 * The data the game loads from its data packs (each mod is one): every
 * data/&lt;namespace&gt;/&lt;kind&gt;/&lt;path&gt;.json on the class path, parsed, by the id
 * &lt;namespace&gt;:&lt;path&gt;.
 */
public final class DataPacks {
    private DataPacks() {
    }

    public static Map<ResourceLocation, JsonElement> load(String kind) {
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> roots = DataPacks.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                // The mod's data stands in its classes folder here; data in a jar is not read.
                if ("file".equals(uri.getScheme())) {
                    read(Paths.get(uri), kind, found);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static void read(Path data, String kind, Map<ResourceLocation, JsonElement> found) throws IOException {
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(data, Files::isDirectory)) {
            for (Path namespace : namespaces) {
                Path dir = namespace.resolve(kind);
                if (!Files.isDirectory(dir)) {
                    continue;
                }
                try (Stream<Path> files = Files.walk(dir)) {
                    Iterator<Path> jsons = files.filter(p -> p.toString().endsWith(".json")).sorted().iterator();
                    while (jsons.hasNext()) {
                        Path file = jsons.next();
                        String path = dir.relativize(file).toString().replace('\\', '/');
                        ResourceLocation id = new ResourceLocation(namespace.getFileName().toString().replace("/", ""),
                                path.substring(0, path.length() - ".json".length()));
                        try (Reader reader = Files.newBufferedReader(file)) {
                            // A file that is not valid JSON throws out of load here, while the
                            // game logs it and skips that file.
                            found.put(id, JsonParser.parseReader(reader));
                        }
                    }
                }
            }
        }
    }
}
