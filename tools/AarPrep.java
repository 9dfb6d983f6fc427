/*
 * Prepares Android library archives and resources for a plain Maven build, driven by key=value
 * arguments held in one static map that every step reads. main first unpacks each archive, copies
 * its jar classes into the classes directory, records its manifest package and R.txt, and rewrites
 * its res folder in place through sanitize. Only then does it run aapt once over the app and all
 * collected res dirs. The slim library R classes are built afterwards from the R.txt that aapt
 * writes into the work directory, so that step must follow a successful aapt run. A nonzero aapt
 * exit stops the build and reports the full command line.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven (exec-maven-plugin, phase generate-sources) as
 *   java tools/AarPrep.java key=value ...     (Java 11+ runs a single source file directly)
 *  - unpacks every .aar in aars=DIR into work=DIR/<name>/
 *  - copies the classes of each classes.jar and libs/*.jar into classes=DIR (target/classes, so that
 *    javac and surefire see them: Maven itself never puts an AAR on a class path)
 *  - rewrites the few aapt2-only resource constructs that aapt v1 rejects (see sanitize)
 *  - runs aapt v1 over res=DIR (app first) plus every library res dir (--auto-add-overlay):
 *    app R.java into gen=DIR, compiled resources into apk=FILE (resources.ap_)
 *  - writes one slim R.java per library package (symbols of its R.txt, ids from the app's R.txt);
 *    fullR=true instead lets aapt write a full R per package (--extra-packages: ~30x more source)
 *  - framework=FILE.apk, or a DIR holding AndroidManifest.xml + resources.arsc (zipped here)
 *  - writes testConfig=FILE (com/android/tools/test_config.properties) that points Robolectric
 *    at the resources apk (android_resource_apk), the manifest and the package
 *  - testAars=DIR testClasses=DIR: classes of test-scope AARs (androidx.test:monitor) into test-classes
 *  - aapt=PATH (default: aapt on the PATH)
 */
public class AarPrep {
    /**
     * Argument map, filled once by main; a missing key gives null, so a required key such as work,
     * classes or gen fails with a NullPointerException in Paths.get.
     */
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Splits at the first '=' only, so a value may itself contain '=' (path=a=b gives key
        // path, value a=b); an argument with no '=' makes indexOf return -1 and substring throw. A
        // repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(a.get("work"));
        Path classes = Paths.get(a.get("classes"));
        List<String> resArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Map<String, List<Path>> libSymbols = new LinkedHashMap<>();
        // Archives are handled in path order because list sorts them, which fixes the order of the
        // -S overlays given to aapt and of the packages list.
        for (Path aar : list(a.get("aars"), ".aar")) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = work.resolve(name);
            // Removes any earlier unpack of the same name so files from a prior run cannot mix in.
            deleteTree(dir);
            unzip(aar, dir);
            extractClasses(dir, classes);
            String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // The app's own package and libraries with an empty or absent R.txt are skipped;
            // several archives sharing one package add their R.txt files to the same list and are
            // merged into one R class later.
            if (libPkg != null && !libPkg.equals(a.get("package")) && Files.exists(rtxt) && Files.size(rtxt) > 0)
                libSymbols.computeIfAbsent(libPkg, k -> new ArrayList<>()).add(rtxt);
            Path res = dir.resolve("res");
            // A res directory holding only empty folders is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // sanitize edits the unpacked files in place, so it must come after unzip and
                // before aapt reads them.
                sanitize(res);
                resArgs.add("-S"); resArgs.add(res.toString());
                if (libPkg != null && !libPkg.equals(a.get("package")) && !packages.contains(libPkg)) packages.add(libPkg);
            }
        }
        if (a.containsKey("testAars")) {
            for (Path aar : list(a.get("testAars"), ".aar")) {
                // The test- prefix keeps these unpack folders apart from a main-scope archive of
                // the same name.
                Path dir = work.resolve("test-" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                deleteTree(dir);
                unzip(aar, dir);
                extractClasses(dir, Paths.get(a.get("testClasses")));
            }
        }
        String framework = frameworkApk(a.get("framework"), work);
        Path gen = Paths.get(a.get("gen"));
        Files.createDirectories(gen);
        Path apk = Paths.get(a.get("apk"));
        Files.createDirectories(apk.toAbsolutePath().getParent());
        // -m makes aapt create package folders under gen; --auto-add-overlay lets library dirs add
        // resources the app lacks. The app res dir is the first -S, so it takes precedence over
        // the libraries.
        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-J", gen.toString(), "-M", a.get("manifest"), "-S", a.get("res")));
        cmd.addAll(resArgs);
        boolean fullR = Boolean.parseBoolean(a.getOrDefault("fullR", "false"));
        // aapt expects several extra packages joined with ':'; with no library packages the flag
        // is left out.
        if (fullR && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // In slim mode aapt writes the app's R.txt into work, the file writeLibraryR reads next.
        if (!fullR) { cmd.add("--output-text-symbols"); cmd.add(work.toString()); }
        cmd.addAll(List.of("-I", framework, "-F", apk.toString()));
        // inheritIO sends aapt's output straight to the build console; waitFor blocks until it
        // ends.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new RuntimeException("aapt failed (exit " + rc + "): " + String.join(" ", cmd));
        if (!fullR) writeLibraryR(work.resolve("R.txt"), libSymbols, gen);
        if (a.containsKey("testConfig")) {
            Path tc = Paths.get(a.get("testConfig"));
            Files.createDirectories(tc.getParent());
            // Absolute paths let Robolectric find the files whatever its working directory is.
            Files.writeString(tc, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                    + "android_merged_manifest=" + Paths.get(a.get("manifest")).toAbsolutePath() + "\n"
                    + "android_custom_package=" + a.get("package") + "\n");
        }
        // Each library res dir added two arguments, hence the halving; the +1 counts the app's own
        // R.
        System.out.println("[AarPrep] " + resArgs.size() / 2 + " library res dirs, R for " + (libSymbols.size() + 1)
                + " packages, " + (System.currentTimeMillis() - t0) + " ms");
    }

    /**
     * One R class per library package holding only the symbols in that library's R.txt,
     * with the ids aapt gave them in the app (app R.txt): what the Android Gradle plugin does.
     */
    static void writeLibraryR(Path appRtxt, Map<String, List<Path>> libs, Path gen) throws IOException {
        // R.txt lines read as value kind, resource type, name, value, e.g. "int string app_name
        // 0x7f0e001b", keyed here as "string app_name".
        Map<String, String> values = new HashMap<>();   // "type name" -> full R.txt line of the app
        for (String line : Files.readAllLines(appRtxt)) {
            // The limit of 4 keeps everything after the name, such as an int[] brace list with
            // spaces, in one piece; shorter lines are skipped.
            String[] t = line.split(" ", 4);
            if (t.length >= 4) values.put(t[1] + " " + t[2], line);
        }
        for (Map.Entry<String, List<Path>> lib : libs.entrySet()) {
            // TreeMap and TreeSet sort types and lines, so the output is identical on every run
            // and a symbol listed in several R.txt files collapses to one field.
            Map<String, Set<String>> byType = new TreeMap<>();
            for (Path rtxt : lib.getValue()) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] t = line.split(" ", 4);
                    if (t.length < 4) continue;
                    // The library's own value is ignored and only the id aapt gave in the app is
                    // used; a symbol the app table lacks is dropped.
                    String appLine = values.get(t[1] + " " + t[2]);
                    if (appLine != null) byType.computeIfAbsent(t[1], k -> new TreeSet<>()).add(appLine);
                }
            }
            StringBuilder b = new StringBuilder("/* generated by tools/AarPrep.java from R.txt */\npackage ")
                    .append(lib.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : byType.entrySet()) {
                b.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String line : type.getValue()) {
                    // t[0] is int or int[]; for int[] the brace list is copied as the array
                    // initializer.
                    String[] t = line.split(" ", 4);   // int|int[] type name value
                    if (t[0].equals("int[]")) {
                        b.append("    public static final int[] ").append(t[2]).append(" = ")
                         .append(t[3]).append(";\n");
                    } else {
                        b.append("    public static final int ").append(t[2]).append(" = ").append(t[3]).append(";\n");
                    }
                }
                b.append("  }\n");
            }
            b.append("}\n");
            // Package dots become folders, e.g. com.example.lib gives gen/com/example/lib/R.java.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b.toString());
        }
    }

    /** framework= is an .apk, or a directory with AndroidManifest.xml + resources.arsc (from android-all): zip it. */
    static String frameworkApk(String fw, Path work) throws IOException {
        Path f = Paths.get(fw);
        // Any non-directory path is passed through as is.
        if (!Files.isDirectory(f)) return fw;
        Path out = work.resolve("framework-res.apk");
        Files.createDirectories(work);
        try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(out))) {
            for (String n : List.of("AndroidManifest.xml", "resources.arsc")) {
                // A missing file throws NoSuchFileException and stops the build.
                byte[] b = Files.readAllBytes(f.resolve(n));
                ZipEntry e = new ZipEntry(n);
                // A STORED entry needs its size and CRC set before putNextEntry, or
                // ZipOutputStream throws; it also keeps resources.arsc uncompressed.
                e.setMethod(ZipEntry.STORED);
                e.setSize(b.length);
                CRC32 crc = new CRC32();
                crc.update(b);
                e.setCrc(crc.getValue());
                z.putNextEntry(e);
                z.write(b);
                z.closeEntry();
            }
        }
        return out.toString();
    }

    static List<Path> list(String dir, String ext) throws IOException {
        Path d = Paths.get(dir);
        // A missing directory gives an empty list rather than an error, so an absent aars or libs
        // folder is simply skipped.
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) {
            return s.filter(x -> x.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static boolean hasFiles(Path d) throws IOException {
        try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            unzipStream(in, dest, false);
        }
    }

    static void unzipStream(ZipInputStream in, Path dest, boolean classesOnly) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            // Names containing .. are skipped, as are directory entries, since folders are created
            // from each file's parent path.
            if (e.isDirectory() || n.contains("..")) continue;
            // For jar contents, META-INF and module-info.class are left out, so one jar's manifest
            // or module descriptor does not overwrite another's in the shared classes directory.
            if (classesOnly && (n.startsWith("META-INF/") || n.equals("module-info.class"))) continue;
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes, since the zip stream ends at each entry's
            // boundary; a later jar with the same class name replaces the earlier file.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar goes first and libs jars follow in name order, so on a clash the libs jar
        // wins.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs").toString(), ".jar"));
        for (Path j : jars) {
            try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(j)))) {
                unzipStream(in, classes, true);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A regex over the raw text where the first match wins; a manifest without package= gives
        // null and the archive gets no R class.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches a whole definition with its leading indent and one trailing newline, so removing it
     * leaves no blank line; DOTALL lets the body span lines, and the lazy .*? stops at the first
     * closing tag.
     */
    static final Pattern MACRO_DEF = Pattern.compile("[ \\t]*<macro name=\"([^\"]+)\">(.*?)</macro>[ \\t]*\\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * A dimen whose value is a number followed by % or %p, e.g. 50%p, which is rewritten as a
     * fraction-format item.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * The two patterns cover format before name and name before format on an android: attr; both
     * drop the format and keep the name.
     */
    static final Pattern ATTR_FMT1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
    static final Pattern ATTR_FMT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");

    /** aapt2's <macro> is a compile-time alias: substitute its body for every @macro/name. */
    static String expandMacros(String s, Map<String, String> macros, int depth) {
        // Past depth 10 the text is returned as it stands, so a macro that refers to itself cannot
        // recurse forever.
        if (depth > 10 || !s.contains("@macro/")) return s;
        Matcher m = MACRO_REF.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) {
            String body = macros.get(m.group(1));
            // An unknown macro name stops the build with its name.
            if (body == null) throw new IllegalStateException("undefined macro " + m.group(1));
            // quoteReplacement keeps any $ or backslash in a macro body literal instead of letting
            // it be read as a group reference.
            m.appendReplacement(b, Matcher.quoteReplacement(expandMacros(body, macros, depth + 1)));
        }
        m.appendTail(b);
        return b.toString();
    }

    /** Rewrites what aapt v1 rejects: <id name=x/>, format= on android: attrs in styleables, forward @id/ refs. */
    static void sanitize(Path res) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            // Macros are collected from every values* folder before any file is rewritten, so a
            // reference may come before its definition or sit in another file.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(f, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
            if (dir.startsWith("values")) {
                // e.g. <id name="x"/> becomes <item type="id" name="x"/>.
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ATTR_FMT1.matcher(s).replaceAll("<attr name=\"$1\"");
                s = ATTR_FMT2.matcher(s).replaceAll("<attr name=\"$1\"");
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // Definitions are deleted only when macros exist, after the first pass has already
                // read them.
                if (!macros.isEmpty()) s = MACRO_DEF.matcher(s).replaceAll("");
            } else {
                // In layouts and other non-values XML every @id/ reference becomes @+id/,
                // declaring the id where it is first used.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Runs on every kind of file, so macro references in layouts are expanded too.
            if (!macros.isEmpty()) s = expandMacros(s, macros, 0);
            // A file is rewritten only when something changed.
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }
}
