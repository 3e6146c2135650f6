/*
 * Builds the Android side of the project outside Gradle, in one pass driven by main. It copies the
 * sources that compile and unpacks every listed AAR, putting classes into the class directories
 * and, for main AARs, keeping assets and resources rewritten for the system aapt. It then runs
 * aapt once over the app and library resources and generates an R class per library package from
 * the ids aapt assigned. main sets the static base and target fields before anything else, and
 * loadFrameworkAttrs must run before unpack because fixValues filters against
 * publicFrameworkAttrs. Per-AAR ".done" markers let later runs skip unpacking and resource
 * rewriting.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step (what the Android Gradle plugin would do), run by exec-maven-plugin:
 * copies the sources that compile into target/src-build (less tools/left-out.txt), unpacks the AARs'
 * classes into the class path, fixes their resources for Debian's aapt, runs aapt over the app's and the
 * libraries' resources, writes the library R classes from their R.txt, and Robolectric's test_config.
 *
 * args: basedir targetDir aarsMain.txt aarsTest.txt
 */
public class AndroidPrep {
    /**
     * Passed to aapt with -I, and dumped by loadFrameworkAttrs to find which framework attr names
     * are public.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * The package of the app R class that aapt writes, also named in Robolectric's config as the
     * custom package.
     */
    static final String APP_PACKAGE = "com.ixbefen.pf";
    /**
     * Colon-separated packages for aapt's --extra-packages. main also seeds its written set from
     * them, so writeLibraryR never writes a second R class for these packages.
     */
    static final String EXTRA_PACKAGES = "com.ixbefen.auth:com.ixbefen.common:com.ixbefen.core:com.ixbefen.covid:"
            + "com.ixbefen.domain:com.ixbefen.migration:com.ixbefen.search:com.ixbefen.timetable:"
            + "ru.hse.hseapplicant:ru.hse.hseapplicant.impl";

    /**
     * Absolute project root and output directory, assigned at the start of main; every path helper
     * that resolves against them depends on that.
     */
    static Path base, target;
    /**
     * Bare attr names, without the android: prefix. While this set is empty, fixValues drops every
     * line that defines an android: attr.
     */
    static Set<String> publicFrameworkAttrs = new HashSet<>();

    /**
     * Arguments are positional: base, target, then two files holding AAR paths joined by the
     * platform path separator.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        copySources();
        List<Path> mainAars = readList(Paths.get(args[2]));
        // Copied into a mutable list so that AARs on both lists can be removed; those are unpacked
        // once, as main AARs with resources.
        List<Path> testAars = new ArrayList<>(readList(Paths.get(args[3])));
        testAars.removeAll(mainAars);
        Path android = target.resolve("android");
        Files.createDirectories(android);
        // Must precede the unpack loops, because fixRes calls fixValues, which reads
        // publicFrameworkAttrs.
        loadFrameworkAttrs();
        List<Lib> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, target.resolve("classes"), true));
        // Test-only AARs only add classes to test-classes; their Lib is discarded, so they get no
        // -S directory and no R class.
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), false);
        // Sorting by name makes the -S order independent of the list order, and decides which
        // library wins when two share a package, since the first name in order takes the package.
        libs.sort(Comparator.comparing(l -> l.name));
        Path rDir = target.resolve("generated-sources/r");
        // Cleared each run so that R classes of libraries no longer listed do not linger.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -J makes aapt write R.java into rDir, --output-text-symbols writes the R.txt read back
        // below, and -F writes app.ap_, which the test config points at.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        cmd.addAll(List.of("-A", android.resolve("assets").toString(), "-I", FRAMEWORK, "-J", rDir.toString(),
                "--output-text-symbols", android.toString(), "-F", android.resolve("app.ap_").toString(),
                "--extra-packages", EXTRA_PACKAGES));
        // inheritIO sends aapt's output to the build log; a nonzero exit stops the run before any
        // R class or config is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> appSymbols = new HashMap<>();
        // Keys join type and name, e.g. "attr colorPrimary", and map to the id text aapt assigned.
        readSymbols(android.resolve("R.txt"), appSymbols);
        // add returns false for these packages and for a repeated library package, so each package
        // gets at most one R class.
        Set<String> written = new HashSet<>(Arrays.asList(EXTRA_PACKAGES.split(":")));
        written.add(APP_PACKAGE);
        for (Lib l : libs) {
            if (l.rTxt == null || l.pkg == null || !written.add(l.pkg)) continue;
            writeLibraryR(l, rDir, appSymbols);
        }
        // Robolectric reads this file from the test class path to find the manifest, the resource
        // APK and the R package.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("app.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- sources: src/main/java and stubs, less the files that don't compile yet ----

    static void copySources() throws IOException {
        // Entries are paths relative to base, such as "src/main/java/a/B.kt"; anything after # is
        // dropped, and blank lines are ignored.
        Set<String> notYet = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("tools/left-out.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) notYet.add(line);
        }
        Path out = target.resolve("src-build");
        // Cleared first, because Files.copy without REPLACE_EXISTING throws if a destination file
        // already exists.
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    // left-out entries must match this form: the root prefix included, with the
                    // platform separator.
                    String rel = base.relativize(f).toString();
                    String name = f.getFileName().toString();
                    if (notYet.contains(rel) || !(name.endsWith(".kt") || name.endsWith(".java"))) continue;
                    Path dest = out.resolve(dir.relativize(f).toString());
                    Files.createDirectories(dest.getParent());
                    Files.copy(f, dest);
                }
            }
        }
    }

    // ---- AARs ----

    static class Lib { String name, pkg; Path res, rTxt; }

    /**
     * pkg and rTxt stay null when the AAR lacks a manifest package or an R.txt. res stays null for
     * test AARs and for res trees without files.
     */
    static Lib unpack(Path aar, Path classesDir, boolean withRes) throws IOException {
        Lib lib = new Lib();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("android/aars/" + lib.name);
        // The marker is written only after extraction finishes, so an interrupted run unpacks
        // again. While the marker exists, classes are not re-extracted even if classesDir was
        // emptied.
        if (!Files.exists(dir.resolve(".done"))) {
            deleteTree(dir);
            unzip(aar, dir);
            for (Path jar : jarsOf(dir)) unzipClasses(jar, classesDir);
            Files.writeString(dir.resolve(".done"), "");
        }
        Path manifest = dir.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            // Takes the first package="..." in the manifest text, found by regex rather than by
            // parsing XML.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) lib.pkg = m.group(1);
        }
        if (Files.exists(dir.resolve("R.txt"))) lib.rTxt = dir.resolve("R.txt");
        if (!withRes) return lib;
        Path assets = dir.resolve("assets");
        if (Files.isDirectory(assets)) copyTree(assets, target.resolve("android/assets"));
        // Created even when no AAR has assets, because aapt always receives this directory through
        // -A.
        Files.createDirectories(target.resolve("android/assets"));
        Path res = dir.resolve("res");
        if (Files.isDirectory(res) && hasFiles(res)) {
            lib.res = target.resolve("android/res/" + lib.name);
            Path done = target.resolve("android/res/" + lib.name + ".done");
            // A marker separate from the unpack marker; deleting it makes the next run rebuild the
            // rewritten resources.
            if (!Files.exists(done)) {
                deleteTree(lib.res);
                fixRes(res, lib.res, lib.rTxt);
                Files.writeString(done, "");
            }
        }
        return lib;
    }

    static List<Path> jarsOf(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        return jars;
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Keeps class files and .kotlin_module files only, including .kotlin_module files
                // under META-INF. Jars unpacked later overwrite files at the same path.
                if (e.isDirectory() || !(n.endsWith(".class") || n.endsWith(".kotlin_module"))) continue;
                if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
                Path dest = out.resolve(n);
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                // Entries that normalize to a path outside out, such as "../x", are skipped.
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- the fixes Debian's aapt (v1, API 29) needs on the libraries' resources ----

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * A macro body containing '<' is not matched, so such a macro is neither collected nor
     * removed.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern ANDROID_ATTR = Pattern.compile("android:([A-Za-z_]+)");

    /**
     * Works in two passes. The first collects macros from every values* directory, so any file can
     * expand them whatever the directory order. The second copies each file, expanding macros in
     * XML and rewriting values files, and declaredIds tracks the ids that those files define.
     */
    static void fixRes(Path res, Path out, Path rTxt) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Set<String> declaredIds = new HashSet<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path d : dirs) {
            if (!d.getFileName().toString().startsWith("values")) continue;
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    String text = Files.readString(f);
                    Matcher m = MACRO.matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        for (Path d : dirs) {
            Matcher v = VERSION_QUALIFIER.matcher(d.getFileName().toString());
            // For example, values-v31 is skipped whole while drawable-v24 is copied; the digits
            // must be followed by '-' or the end of the name.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;             // fix 6: newer -vNN dirs
            boolean values = d.getFileName().toString().startsWith("values");
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : (Iterable<Path>) s::iterator) {
                    Path dest = out.resolve(d.getFileName().toString()).resolve(f.getFileName().toString());
                    Files.createDirectories(dest.getParent());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
                    String text = Files.readString(f);
                    // Only quoted attribute values and bare element text are expanded: with macro
                    // m = "@string/s", text="@macro/m" becomes text="@string/s".
                    for (Map.Entry<String, String> e : macros.entrySet())             // fix 5: macros
                        text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                                .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
                    if (values) text = fixValues(text, declaredIds);
                    Files.writeString(dest, text);
                }
            }
        }
        if (rTxt != null) {                                                          // fix 3: ids used before @+id
            // Adds an id item for each "int id NAME" in R.txt that no values file declared, so ids
            // referenced before their @+id still resolve.
            StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ");
                if (p.length >= 3 && p[0].equals("int") && p[1].equals("id") && !declaredIds.contains(p[2]))
                    ids.append("  <item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
            }
            Path values = out.resolve("values");
            Files.createDirectories(values);
            Files.writeString(values.resolve("zz_ids_from_rtxt.xml"), ids.append("</resources>\n").toString());
        }
    }

    static String fixValues(String text, Set<String> declaredIds) {
        // Definitions are dropped here because fixRes has already collected and expanded them.
        text = MACRO.matcher(text).replaceAll("");
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");   // fix 4
        // A percentage dimen such as 50% becomes a fraction item with the same name and value.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",                         // fix 7
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Runs after the <id> rewrite so that converted ids are recorded; both attribute orders
        // are matched.
        Matcher idm = Pattern.compile("<item (?:type=\"id\" name=\"([^\"]+)\"|name=\"([^\"]+)\" type=\"id\")").matcher(text);
        while (idm.find()) declaredIds.add(idm.group(1) != null ? idm.group(1) : idm.group(2));
        StringBuilder out = new StringBuilder();
        Set<String> seen = null;
        // The -1 limit keeps trailing empty strings, so rejoining restores the original line
        // breaks.
        for (String line : text.split("\n", -1)) {
            Matcher a = ANDROID_ATTR.matcher(line);
            boolean unknown = false;
            while (a.find())
                if (line.contains("name=\"android:" + a.group(1) + "\"") && !publicFrameworkAttrs.contains(a.group(1))) unknown = true;
            if (unknown) continue;                                                   // fix 6: attrs newer than API 29
            // seen is null outside a declare-styleable, so attrs outside one are never treated as
            // repeats.
            if (line.contains("<declare-styleable")) seen = new HashSet<>();
            if (line.contains("</declare-styleable")) seen = null;
            if (seen != null && line.trim().startsWith("<attr")) {
                Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(line);
                if (n.find()) {
                    // Only repeated self-closing attrs are dropped. android: attrs also lose their
                    // format attribute, e.g. <attr name="android:textSize" format="dimension"/>
                    // becomes <attr name="android:textSize"/>.
                    if (line.trim().endsWith("/>") && !seen.add(n.group(1))) continue;   // fix 2: duplicate attr
                    if (n.group(1).startsWith("android:"))                           // fix 1: format on android: attr
                        line = line.replaceAll("\\s+format=\"[^\"]*\"", "");
                }
            }
            out.append(line).append('\n');
        }
        // Removes the newline that was appended after the last line.
        return out.substring(0, out.length() - 1);
    }

    static void loadFrameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Only attr spec lines with exactly this flags value are collected, and only the name
        // after android:attr/ is kept.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) publicFrameworkAttrs.add(m.group(1));
            }
        }
        // stderr is merged so that reading stdout to its end drains both streams. The exit code is
        // ignored, so a failed dump leaves the set empty.
        p.waitFor();
    }

    // ---- R classes of the libraries, from their R.txt with the ids aapt gave ----

    static void readSymbols(Path rTxt, Map<String, String> symbols) throws IOException {
        for (String line : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps array values such as "{ 0x1, 0x2 }" whole; int[] lines fail the
            // "int" check and are skipped.
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[0].equals("int")) symbols.put(p[1] + " " + p[2], p[3]);
        }
    }

    static List<String> parseArray(String s) {
        // "{ 0x1, 0x2 }" gives ["0x1", "0x2"], and "{ }" gives an empty list.
        String body = s.replaceAll("[{}]", "").trim();
        List<String> ids = new ArrayList<>();
        for (String x : body.split(",")) if (!x.isBlank()) ids.add(x.trim());
        return ids;
    }

    /**
     * Plain resources take aapt's id for the same type and name, or 0 when aapt has none. Each
     * styleable array is rebuilt from its children's ids and sorted, and its index constants are
     * renumbered to match the sorted order.
     */
    static void writeLibraryR(Lib lib, Path rDir, Map<String, String> app) throws IOException {
        Map<String, List<String[]>> byType = new TreeMap<>();
        Map<String, List<String>> libArrays = new LinkedHashMap<>();
        Map<String, List<String>> children = new HashMap<>();
        String current = null;   // R.txt lists each styleable's children right after its array
        for (String line : Files.readAllLines(lib.rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) { libArrays.put(current = p[2], parseArray(p[3])); continue; }
            if (p[1].equals("styleable")) {
                List<String> c = children.computeIfAbsent(current, k -> new ArrayList<>());
                // "int styleable Foo_bar 2" after array Foo puts "bar" in slot 2, padding any
                // earlier slots with null.
                int i = Integer.parseInt(p[3]);
                while (c.size() <= i) c.add(null);
                c.set(i, p[2].substring(current.length() + 1));
                continue;
            }
            // For example, "int string title 0x7f0e0001" is filed under string; the TreeMap writes
            // the nested classes in type-name order.
            byType.computeIfAbsent(p[1], k -> new ArrayList<>()).add(new String[]{p[2], app.getOrDefault(p[1] + " " + p[2], "0")});
        }
        StringBuilder sb = new StringBuilder("package " + lib.pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String[]>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String[] f : t.getValue()) sb.append("    public static int ").append(f[0]).append(" = ").append(f[1]).append(";\n");
            sb.append("  }\n");
        }
        sb.append("  public static final class styleable {\n");
        for (Map.Entry<String, List<String>> s : libArrays.entrySet()) {
            List<String> names = children.getOrDefault(s.getKey(), List.of());
            List<String[]> entries = new ArrayList<>();   // {child, id}
            for (int i = 0; i < names.size(); i++) {
                String child = names.get(i);
                if (child == null) continue;
                // An android_ child whose original value has top byte 1 keeps that value
                // (0x01010034 >>> 24 == 1); other children take the app's attr id, or 0.
                String id = child.startsWith("android_") && Long.decode(s.getValue().get(i)) >>> 24 == 1
                        ? String.format("0x%08x", Long.decode(s.getValue().get(i))) : app.getOrDefault("attr " + child, "0");
                entries.add(new String[]{child, id});
            }
            // The index constants follow this sorted order; children with id 0 sort first.
            entries.sort(Comparator.comparingLong(e -> Long.decode(e[1])));
            sb.append("    public static int[] ").append(s.getKey()).append(" = { ")
                    .append(entries.stream().map(e -> e[1]).collect(Collectors.joining(", "))).append(" };\n");
            for (int i = 0; i < entries.size(); i++)
                sb.append("    public static int ").append(s.getKey()).append('_').append(entries.get(i)[0]).append(" = ").append(i).append(";\n");
        }
        sb.append("  }\n}\n");
        // Package a.b.c is written to a/b/c/R.java under rDir.
        Path out = rDir.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    // ---- files ----

    static List<Path> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // Sorted, so the unpack order does not depend on the order of the list.
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).sorted().collect(Collectors.toList());
    }

    static boolean hasFiles(Path dir) throws IOException {
        // A res tree that holds only empty directories counts as having no files, and so adds no
        // -S.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path dest = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
