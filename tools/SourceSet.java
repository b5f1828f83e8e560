import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Lays out the sources that build: copies each source folder given into OUT, less the files that README's
 * list "Files left out of the build" names (one "- `path` - why" line each, the path relative to
 * src/main/java; a path ending in "/" names a whole folder).
 *   java tools/SourceSet.java README.md OUT SRC...
 */
public class SourceSet {
    public static void main(String[] args) throws IOException {
        Set<String> files = new HashSet<>();
        List<String> folders = new ArrayList<>();
        boolean inList = false;
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            if (line.startsWith("## ")) inList = line.startsWith("## Files left out of the build");
            if (!inList || !line.startsWith("- `")) continue;
            String path = line.substring(3, line.indexOf('`', 3));
            if (path.endsWith("/")) folders.add(path); else files.add(path);
        }
        Path out = Paths.get(args[1]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        int copied = 0;
        for (int i = 2; i < args.length; i++) {
            Path src = Paths.get(args[i]);
            if (!Files.isDirectory(src)) continue;
            List<Path> all;
            try (Stream<Path> walk = Files.walk(src)) {
                all = walk.filter(Files::isRegularFile).toList();
            }
            for (Path p : all) {
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (files.contains(rel) || folders.stream().anyMatch(rel::startsWith)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.COPY_ATTRIBUTES);
                copied++;
            }
        }
        System.out.println("SourceSet: " + copied + " files in " + out + ", " + (files.size() + folders.size()) + " left out");
    }
}
