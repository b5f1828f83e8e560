import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Links the app's resources with Debian's aapt2 (aapt v1 wants attr as type 0x01, while the code holds anim ids
 * of type 0x01): compiles each res dir that AarPrep listed (aapt.res.args, first wins) and src/main/res, then
 * links them, the app's res last so that it overrides the libraries, into R.java (app package and the
 * extra packages, same ids) and the resource apk.
 *   java tools/Aapt2.java props=FILE manifest=F framework=APK res=DIR assets=DIR java=DIR out=APK work=DIR
 */
public class Aapt2 {
    public static void main(String[] argv) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : argv) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get(a.get("props")))) { p.load(r); }
        List<String> libs = new ArrayList<>();
        String[] parts = p.getProperty("aapt.res.args", "").trim().split("\\s+");
        for (int i = 0; i + 1 < parts.length; i += 2) if (parts[i].equals("-S")) libs.add(parts[i + 1]);
        Path work = Paths.get(a.get("work"));
        Files.createDirectories(work);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", a.get("out"), "-I", a.get("framework"),
            "--manifest", a.get("manifest"), "--java", a.get("java"), "--auto-add-overlay", "--no-version-vectors",
            "-A", a.get("assets")));
        String extra = p.getProperty("aapt.extra.packages", "");
        if (!extra.isEmpty()) { link.add("--extra-packages"); link.add(extra); }
        Collections.reverse(libs);   // aapt2: a later -R overrides an earlier one
        int n = 0;
        for (String dir : libs) {
            Path zip = work.resolve("lib" + (n++) + "-" + Paths.get(dir).getParent().getFileName() + ".zip");
            if (!Files.exists(zip)) run(List.of("aapt2", "compile", "--dir", dir, "-o", zip.toString()));
            link.add("-R"); link.add(zip.toString());
        }
        Path app = work.resolve("app.zip");
        Files.deleteIfExists(app);
        run(List.of("aapt2", "compile", "--dir", a.get("res"), "-o", app.toString()));
        link.add("-R"); link.add(app.toString());
        run(link);
    }

    static void run(List<String> cmd) throws Exception {
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 3)));
    }
}
