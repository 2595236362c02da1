/*
 * Builds an APK resource table from an app's res and a folder of unpacked AARs by running the
 * aapt2 command line in a fixed order. main first reads the framework's attr names and every AAR's
 * <macro> values into static fields. copyLibRes and rewrite then read those fields while copying
 * each AAR's res, and they record in renamedAttrs each framework attr they turn into an app attr,
 * so both collection passes must finish before any copy starts. Each res tree is compiled to a
 * zip, the zips are linked with ids from stableIds, and writeLibraryRs then reads the R.txt that
 * the link writes.
 */
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Links the app's and the AARs' resources with Debian's aapt2 (Android 10) into resources.ap_.
 * The app's ids are pinned to the hand-written R.java (--stable-ids); each AAR gets an R class of
 * its own symbols with the linked ids, as the Android Gradle plugin writes them. AAR resources are
 * copied with the rewrites aapt2 10 needs: no <macro> (material 1.9+), no -v30+ folders, and
 * framework attrs it does not know (android:lStar) turned into app attrs named android_X.
 *
 * Args: framework.apk AndroidManifest.xml appRes R.java aarsDir outDir genDir
 */
public class AndroidRes {
    /**
     * Group 1 is the macro name and group 2 its body, which may not contain '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ANDROID_ATTR = Pattern.compile("android:([A-Za-z0-9_]+)");
    /**
     * Matches folder names that end in a -v API qualifier, e.g. values-night-v31 gives group 1
     * "31".
     */
    static final Pattern NEW_QUALIFIER = Pattern.compile(".*-v(\\d+)$");

    /**
     * Attr names the framework defines, taken from aapt2 dump; rewrite leaves android:X alone when
     * X is in this set.
     */
    static Set<String> frameworkAttrs = new TreeSet<>();
    /**
     * Maps each macro name to its trimmed body across all AARs; when two AARs define one name, the
     * one later in sorted folder order wins, because put overwrites.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Framework attr names that rewrite turned into app attrs; a sorted set, so the generated
     * attrs.xml lists each name once, in a stable order.
     */
    static Set<String> renamedAttrs = new TreeSet<>();

    public static void main(String[] a) throws Exception {
        Path framework = Paths.get(a[0]), manifest = Paths.get(a[1]), appRes = Paths.get(a[2]), rJava = Paths.get(a[3]);
        Path aars = Paths.get(a[4]), out = Paths.get(a[5]), gen = Paths.get(a[6]);
        Files.createDirectories(out.resolve("compiled"));
        // Each dump line of the form resource 0x<id> attr/<name> adds <name>; lines for other
        // resource types don't match.
        for (String line : run(List.of("aapt2", "dump", "resources", framework.toString())).split("\n")) {
            Matcher m = Pattern.compile("resource 0x\\w+ attr/(\\S+)").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        List<Path> libs;
        try (Stream<Path> s = Files.list(aars)) {
            // Only subfolders count as AARs, and they are sorted so that macro overrides, compile
            // order and -R order are the same on every run.
            libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        // Macros are gathered from all AARs before any copy, so a @macro/ reference in one AAR can
        // resolve to a definition in another.
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (Files.isDirectory(res)) for (Path f : files(res)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<String> zips = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each AAR's rewritten res goes to out/res/<AAR folder name>.
            Path copy = out.resolve("res").resolve(lib.getFileName().toString());
            // An AAR whose res holds only -v30+ folders leaves no copy, so nothing is compiled for
            // it.
            if (copyLibRes(res, copy)) zips.add(compile(copy, out.resolve("compiled").resolve(lib.getFileName() + ".zip")));
        }
        // renamedAttrs is filled by the rewrites in the loop above, so this step has to come after
        // it.
        if (!renamedAttrs.isEmpty()) {
            Path compat = out.resolve("res/_compat/values");
            Files.createDirectories(compat);
            StringBuilder sb = new StringBuilder("<resources>\n");
            // Each renamed attr is declared as an app attr of float format, e.g. lStar becomes
            // android_lStar.
            for (String n : renamedAttrs) sb.append("  <attr name=\"android_").append(n).append("\" format=\"float\"/>\n");
            Files.writeString(compat.resolve("attrs.xml"), sb.append("</resources>\n"));
            // aapt2 compile --dir takes the res folder, so the parent of values is passed; this
            // zip goes first in the -R order.
            zips.add(0, compile(compat.getParent(), out.resolve("compiled/_compat.zip")));
        }
        // The app's res is linked last; aapt2 links -R inputs as overlays where the later input
        // wins, so app resources override AAR resources of the same type and name.
        if (Files.isDirectory(appRes)) zips.add(compile(appRes, out.resolve("compiled/_app.zip")));

        Path ids = out.resolve("stable-ids.txt");
        // The ids file pins every app resource that R.java declares to its id, in the manifest's
        // package.
        Files.writeString(ids, stableIds(rJava, appRes, packageOf(manifest)));
        // --auto-add-overlay lets overlay inputs add resources the base lacks instead of failing;
        // --output-text-symbols writes the R.txt that writeLibraryRs reads once the link is done.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", framework.toString(), "--manifest",
                manifest.toString(), "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "21",
                "--stable-ids", ids.toString(), "--output-text-symbols", out.resolve("R.txt").toString(),
                "-o", out.resolve("resources.ap_").toString()));
        for (String z : zips) { link.add("-R"); link.add(z); }
        run(link);
        // Needs R.txt, which exists only after the link above has succeeded.
        writeLibraryRs(libs, out.resolve("R.txt"), gen, packageOf(manifest));
    }

    /** Copies an AAR's res with the rewrites; false when nothing is left. */
    static boolean copyLibRes(Path res, Path copy) throws IOException {
        boolean any = false;
        for (Path f : files(res)) {
            String dir = f.getParent().getFileName().toString();
            Matcher q = NEW_QUALIFIER.matcher(dir);
            // Skips whole API 30+ qualifier folders: layout-v30 and values-v31 are dropped, while
            // values-v21 and plain values are copied.
            if (q.matches() && Integer.parseInt(q.group(1)) >= 30) continue;
            // Keeps the path below res, e.g. res/values/values.xml lands at
            // copy/values/values.xml.
            Path target = copy.resolve(res.relativize(f));
            Files.createDirectories(target.getParent());
            // Only XML goes through rewrite; images and other files are copied byte for byte,
            // replacing any earlier copy.
            if (f.toString().endsWith(".xml")) {
                Files.writeString(target, rewrite(Files.readString(f)));
            } else {
                Files.copy(f, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            any = true;
        }
        return any;
    }

    /**
     * Returns the AAR XML with macro definitions removed, macro references resolved and unknown
     * framework attrs renamed or deleted. It reads frameworkAttrs and macros and adds to
     * renamedAttrs, so main's collection passes must run first.
     */
    static String rewrite(String xml) {
        xml = MACRO.matcher(xml).replaceAll("");
        // Runs up to five passes, since a macro body can itself hold @macro/ references; a name
        // with no definition becomes @null, and references still left after the fifth pass stay as
        // they are.
        for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
            // quoteReplacement keeps any $ and \ in a macro body literal instead of treating them
            // as group references.
            xml = MACRO_REF.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
        }
        StringBuilder sb = new StringBuilder();
        Matcher m = ANDROID_ATTR.matcher(xml);
        while (m.find()) {
            String name = m.group(1), repl = m.group();
            int s = m.start();
            // A declaration is android:X directly after name=", as in <attr name="android:lStar"/>
            // or <item name="android:lStar">.
            boolean isDecl = s >= 6 && xml.startsWith("name=\"", s - 6);
            // Touches only names the framework lacks, and only as a declaration or as an attribute
            // assignment followed by '='; references such as ?android:attr/lStar are left as they
            // are.
            if (!frameworkAttrs.contains(name) && !xml.startsWith("xmlns", s) && (isDecl || xml.startsWith("=", m.end()))) {
                // The match is inside an <attr> start tag when the last "<attr" before it comes
                // after the last '>', so a styleable's attr is renamed to android_X and recorded
                // for the compat attrs.xml.
                if (isDecl && xml.lastIndexOf("<attr", s) > xml.lastIndexOf('>', s)) {
                    renamedAttrs.add(name);
                    repl = "android_" + name;
                } else if (isDecl) {
                    repl = "DROPPED_" + name;
                } else {
                    repl = "DROPPED_" + name;
                }
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        m.appendTail(sb);
        xml = sb.toString();
        // Deletes whole marked items whose value has no markup, e.g. <item
        // name="DROPPED_lStar">0.5</item>.
        xml = xml.replaceAll("<item name=\"DROPPED_[^\"]*\"[^>]*>[^<]*</item>", "");
        // Deletes marked attribute assignments together with the whitespace before them, e.g. what
        // was android:lStar="0.5" on a color entry.
        xml = xml.replaceAll("\\s+DROPPED_\\w+=\"[^\"]*\"", "");
        return xml;
    }

    static String compile(Path res, Path zip) {
        // Compiles every file under the res folder into one zip and returns its path for a -R
        // argument; a failing compile throws from run.
        run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
        return zip.toString();
    }

    /**
     * "package:type/name = 0x7f..." for every resource of R.java that the app's res defines, in the
     * linked manifest's package (a host app links the SDK's resources into its own package).
     */
    static String stableIds(Path rJava, Path appRes, String pkg) throws IOException {
        // Maps R.java's key (type/name with '.' turned into '_') back to the name as written, e.g.
        // style/Theme_App to Theme.App, since R fields cannot contain dots.
        Map<String, String> defined = new HashMap<>();
        if (Files.isDirectory(appRes)) for (Path f : files(appRes)) {
            // The resource type is the folder name before its first qualifier, e.g. drawable-hdpi
            // gives drawable.
            String dir = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            // Outside values the file itself is a resource, named up to its first dot, e.g.
            // layout/main.xml gives layout/main and drawable/ic.9.png gives drawable/ic.
            if (!dir.equals("values")) {
                String base = file.indexOf('.') < 0 ? file : file.substring(0, file.indexOf('.'));
                defined.put(dir + "/" + base.replace('.', '_'), base);
            }
            if (file.endsWith(".xml")) {
                String x = Files.readString(f);
                // Finds each tag that has a name attribute; the \s before name keeps
                // android:name="..." from matching, and <string name="ok"> gives string/ok.
                Matcher m = Pattern.compile("<([\\w-]+)[^>]*?\\sname=\"([^\"]+)\"").matcher(x);
                while (m.find()) {
                    // An <item> takes its type from its type attribute, or is left as item.
                    String tag = m.group(1), type = tag.equals("item") ? typeOfItem(x, m.start()) : tag;
                    // Styleables are skipped, because their R.java fields are not pinned below.
                    if (type.equals("declare-styleable")) continue;
                    // Both array tags map to the array type in R, e.g. <string-array name="days">
                    // gives array/days.
                    if (type.equals("string-array") || type.equals("integer-array")) type = "array";
                    defined.put(type + "/" + m.group(2).replace('.', '_'), m.group(2));
                }
                // Any @+id/ in any XML file defines an id, because layouts declare ids inline.
                Matcher id = Pattern.compile("@\\+id/(\\w+)").matcher(x);
                while (id.find()) defined.put("id/" + id.group(1), id.group(1));
            }
        }
        StringBuilder sb = new StringBuilder();
        // Name of the R.java nested class the scan is currently in; each field line belongs to the
        // most recent class line.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = Pattern.compile("static final int (\\w+) = (0x\\w+|\\d+);").matcher(line);
            // Styleable fields are attr indexes, not resource ids, so they get no stable id.
            if (f.find() && !"styleable".equals(type)) {
                // A field that the app's res does not define keeps its R.java name.
                String real = defined.getOrDefault(type + "/" + f.group(1), f.group(1));
                // parseUnsignedInt accepts ids at or above 0x80000000; 0x7f010000 parses to
                // 2130771968 and prints back as 7f010000.
                int id = f.group(2).startsWith("0x") ? Integer.parseUnsignedInt(f.group(2).substring(2), 16) : Integer.parseInt(f.group(2));
                // Writes lines such as <pkg>:string/ok = 0x7f010000.
                sb.append(pkg).append(':').append(type).append('/').append(real)
                        .append(" = 0x").append(Integer.toHexString(id)).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * Reads type="..." only within the tag that starts at at, up to its first '>', e.g. <item
     * name="x" type="id"/> gives id; a tag without one gives item.
     */
    static String typeOfItem(String xml, int at) {
        Matcher t = Pattern.compile("type=\"(\\w+)\"").matcher(xml.substring(at, xml.indexOf('>', at)));
        return t.find() ? t.group(1) : "item";
    }

    /** One R class per AAR package: the AAR's own R.txt symbols, with the ids of the linked table. */
    static void writeLibraryRs(List<Path> libs, Path linkedR, Path gen, String appPackage) throws IOException {
        // Holds each linked R.txt line keyed by "type name". Lines look like int id title
        // 0x7f0a0001 or int[] styleable Foo { 0x..., 0x... }, and the split limit keeps the whole
        // value in the fourth field.
        Map<String, String> linked = new HashMap<>();
        for (String line : Files.readAllLines(linkedR)) {
            String[] p = line.split(" ", 4);
            linked.put(p[1] + " " + p[2], line);
        }
        // Maps package, then R type, then field name to its Java declaration; the tree maps give
        // sorted, repeatable output.
        Map<String, Map<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            // AARs without an R.txt or a manifest get no R class.
            if (!Files.exists(rTxt) || !Files.exists(man)) continue;
            String pkg = packageOf(man);
            // No library R is written for the app's own package.
            if (pkg.equals(appPackage)) continue;
            // AARs that share a package share one R class.
            Map<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String l = linked.get(p[1] + " " + p[2]);
                // Symbols missing from the linked table are left out of the library R.
                if (l == null) continue;
                String[] q = l.split(" ", 4);
                // The declaration uses the linked line's type, name and value, so the AAR's R
                // carries the final ids; an array value { 0x1, 0x2 } is written as {0x1, 0x2}.
                String decl = q[0].equals("int[]")
                        ? "public static final int[] " + q[2] + " = " + q[3].replace(" }", "}").replace("{ ", "{") + ";"
                        : "public static final int " + q[2] + " = " + q[3] + ";";
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(q[2], decl);
            }
        }
        for (Map.Entry<String, Map<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
                sb.append("  }\n");
            }
            // For example, package com.example.lib is written to gen/com/example/lib/R.java.
            Path dir = gen.resolve(e.getKey().replace('.', '/'));
            Files.createDirectories(dir);
            Files.writeString(dir.resolve("R.java"), sb.append("}\n"));
        }
    }

    static String packageOf(Path manifest) throws IOException {
        // Uses the first package attribute in the file; returns an empty string when there is
        // none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static List<Path> files(Path dir) throws IOException {
        // Lists every regular file below dir at any depth, sorted so that runs are repeatable.
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String run(List<String> cmd) {
        try {
            // stderr is merged into stdout and read to its end before waitFor, so the tool's
            // output cannot fill a pipe and stall it.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            // A non-zero exit throws with the first two words of the command, e.g. aapt2 link
            // failed:, followed by the tool's output.
            if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
