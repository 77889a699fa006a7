/*
 * Builds the resources in one aapt run driven by key=value arguments. main gathers the framework's
 * attribute names, copies each res folder through copyRes, which fixes values XML with fixValues
 * and collects @+id names, writes a generated values folder declaring those ids and the pinned
 * ones, and then runs aapt. Afterwards it checks each pinned id against aapt's R output, deletes
 * that output and writes the properties file.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Links the app's resources and every library's with Debian's aapt (v1) against the framework
 * apk: copies each res folder (with the fixes aapt v1 needs on library values), generates the R
 * classes and the resource apk, checks the pinned ids against the R classes the sources hold, and
 * writes Robolectric's test_config.properties.
 */
public class LinkResources {
  /**
   * DOTALL lets a block span lines, and the lazy quantifier ends each match at its own closing
   * tag, so neighbouring blocks stay separate.
   */
  private static final Pattern STYLEABLE =
      Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Group 1 is the name after android: and group 2 is the slash of a self-closing tag or nothing,
   * so a rewrite keeps the tag's form.
   */
  private static final Pattern ANDROID_ATTR =
      Pattern.compile("<attr\\s[^>]*?name=\"android:([A-Za-z_]+)\"[^>]*?(/?)>");
  private static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
  /**
   * Reads decimal values only; a hex literal in a kept R class is not matched.
   */
  private static final Pattern GIVEN_ID =
      Pattern.compile("public static final int ([A-Za-z0-9_]+) = (\\d+);");

  public static void main(String[] args) throws Exception {
    Map<String, String> opts = new HashMap<>();
    for (String arg : args) {
      // Splits at the first '=', so a value may itself hold '='; an argument without one makes
      // substring throw.
      int eq = arg.indexOf('=');
      opts.put(arg.substring(0, eq), arg.substring(eq + 1));
    }
    Path out = Paths.get(opts.get("out"));
    Path gen = Paths.get(opts.get("gen"));
    Path framework = Paths.get(opts.get("framework"));
    Path sources = Paths.get(opts.get("sources"));
    // Both outputs are wiped first, so no file from an earlier run, such as a stale R class or a
    // deleted resource, survives.
    deleteTree(out);
    deleteTree(gen);
    Files.createDirectories(gen);

    Set<String> frameworkAttrs = frameworkAttrs(framework);
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    Set<String> ids = new TreeSet<>();
    Path appRes = out.resolve("res/app");
    copyRes(Paths.get(opts.get("res")), appRes, frameworkAttrs, ids);
    resDirs.add(appRes);
    int n = 0;
    for (String line : Files.readAllLines(Paths.get(opts.get("aars")))) {
      // Each line is a res folder and a package split by one space, with '-' for an absent part,
      // as UnpackAars writes aars.txt; n grows only when a folder is copied, so lib numbers have
      // no gaps.
      String[] parts = line.split(" ");
      if (!parts[1].equals("-")) {
        packages.add(parts[1]);
      }
      if (!parts[0].equals("-")) {
        Path copy = out.resolve(String.format("res/lib%03d", n++));
        copyRes(Paths.get(parts[0]), copy, frameworkAttrs, ids);
        resDirs.add(copy);
      }
    }
    for (String extra : opts.getOrDefault("extraPackages", "").split(":")) {
      if (!extra.isEmpty()) {
        packages.add(extra);
      }
    }
    // The app's own package already gets its R class through --custom-package.
    packages.remove(opts.get("package"));

    Map<String, Map<String, Integer>> pinned = pinnedIds(sources, opts.get("pinned"));
    // Every collected id is declared, and each pinned id is fixed through a public entry, for
    // example 2131230720 written as 0x7f080000.
    StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) {
      values.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    }
    for (Map<String, Integer> pins : pinned.values()) {
      for (Map.Entry<String, Integer> pin : pins.entrySet()) {
        values.append(String.format("  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>%n",
            pin.getKey(), pin.getValue()));
      }
    }
    values.append("</resources>\n");
    Path generatedValues = out.resolve("res/generated/values/generated_ids.xml");
    Files.createDirectories(generatedValues.getParent());
    Files.writeString(generatedValues, values.toString());
    // aapt takes the first match among -S folders from left to right, so generated ids rank first
    // and the app's resources beat the libraries'; --auto-add-overlay admits resources that only
    // later folders have.
    resDirs.add(0, out.resolve("res/generated"));

    Path apk = out.resolve("resources.apk");
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", opts.get("manifest"), "-I", framework.toString(), "-J", gen.toString(),
        "-F", apk.toString(), "--custom-package", opts.get("package")));
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      cmd.add(String.join(":", packages));
    }
    for (Path dir : resDirs) {
      cmd.add("-S");
      cmd.add(dir.toString());
    }
    cmd.add("-A");
    cmd.add(opts.get("assets"));
    Process aapt = new ProcessBuilder(cmd).inheritIO().start();
    if (aapt.waitFor() != 0) {
      throw new IllegalStateException("aapt failed");
    }

    // A pinned file's path relative to the source root must equal aapt's path under gen, such as
    // com/example/R.java, or readString throws.
    for (Map.Entry<String, Map<String, Integer>> given : pinned.entrySet()) {
      Path generated = gen.resolve(given.getKey());
      String text = Files.readString(generated);
      for (Map.Entry<String, Integer> pin : given.getValue().entrySet()) {
        // The first declaration of the name anywhere in the file is checked, whichever inner class
        // holds it; Integer.decode accepts both hex and decimal.
        Matcher m = Pattern.compile("int " + pin.getKey() + "\\s*=\\s*(0x[0-9a-f]+|\\d+);").matcher(text);
        if (!m.find() || Integer.decode(m.group(1)).intValue() != pin.getValue()) {
          throw new IllegalStateException(pin.getKey() + " is not " + pin.getValue() + " in " + generated);
        }
      }
      // Deleting aapt's copy leaves the R class kept in the sources as the only one for that path.
      Files.delete(generated);
    }

    Path assets = Paths.get(opts.get("assets"));
    Path config = Paths.get(opts.get("testConfig"));
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
        + "android_merged_manifest=" + Paths.get(opts.get("manifest")).toAbsolutePath() + "\n"
        + "android_custom_package=" + opts.get("package") + "\n"
        + "android_merged_assets=" + assets.toAbsolutePath() + "\n");
  }

  /** The R classes given in the sources (paths relative to the source root) and their ids. */
  private static Map<String, Map<String, Integer>> pinnedIds(Path sources, String list) throws IOException {
    Map<String, Map<String, Integer>> pinned = new HashMap<>();
    // No list pins nothing, which also skips the check after aapt.
    if (list == null || list.isEmpty()) {
      return pinned;
    }
    for (String file : list.split(":")) {
      Map<String, Integer> ids = new HashMap<>();
      Matcher m = GIVEN_ID.matcher(Files.readString(sources.resolve(file)));
      while (m.find()) {
        ids.put(m.group(1), Integer.parseInt(m.group(2)));
      }
      pinned.put(file, ids);
    }
    return pinned;
  }

  /**
   * Collects the attr names the framework apk defines from aapt's resource dump; the output is
   * read fully before waitFor so a full pipe cannot stall aapt, and the exit code is not looked
   * at, so a failing dump only gives fewer names.
   */
  private static Set<String> frameworkAttrs(Path framework) throws Exception {
    Process dump = new ProcessBuilder("aapt", "dump", "resources", framework.toString())
        .redirectErrorStream(true).start();
    Set<String> attrs = new TreeSet<>();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z_]+):")
        .matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) {
      attrs.add(m.group(1));
    }
    dump.waitFor();
    return attrs;
  }

  /**
   * XML under a values folder, such as values-v21, goes through fixValues; other XML is scanned
   * for @+id names and then copied unchanged, like every other file. A from folder that does not
   * exist copies nothing.
   */
  private static void copyRes(Path from, Path to, Set<String> frameworkAttrs, Set<String> ids)
      throws IOException {
    if (!Files.isDirectory(from)) {
      return;
    }
    try (var walk = Files.walk(from)) {
      for (Path file : walk.filter(Files::isRegularFile).toList()) {
        Path target = to.resolve(from.relativize(file).toString());
        Files.createDirectories(target.getParent());
        String folder = file.getParent().getFileName().toString();
        if (file.toString().endsWith(".xml") && folder.startsWith("values")) {
          Files.writeString(target, fixValues(Files.readString(file), frameworkAttrs));
        } else {
          if (file.toString().endsWith(".xml")) {
            Matcher m = PLUS_ID.matcher(Files.readString(file));
            while (m.find()) {
              ids.add(m.group(1));
            }
          }
          Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * Turns each short id element into an item of type id, then, only inside declare-styleable
   * blocks, rewrites each attr whose name starts with android: so that a name the framework
   * defines becomes a bare reference that loses attributes such as format, and any other name
   * becomes a local float attr, so an unknown android:foo becomes android_foo with format float.
   */
  private static String fixValues(String xml, Set<String> frameworkAttrs) {
    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
    Matcher styleable = STYLEABLE.matcher(xml);
    StringBuilder sb = new StringBuilder();
    while (styleable.find()) {
      Matcher attr = ANDROID_ATTR.matcher(styleable.group());
      StringBuilder fixed = new StringBuilder();
      while (attr.find()) {
        String name = attr.group(1);
        String replacement = frameworkAttrs.contains(name)
            ? "<attr name=\"android:" + name + "\"" + attr.group(2) + ">"
            : "<attr name=\"android_" + name + "\" format=\"float\"" + attr.group(2) + ">";
        // quoteReplacement keeps dollar signs and backslashes in the text from being read as group
        // references.
        attr.appendReplacement(fixed, Matcher.quoteReplacement(replacement));
      }
      attr.appendTail(fixed);
      styleable.appendReplacement(sb, Matcher.quoteReplacement(fixed.toString()));
    }
    styleable.appendTail(sb);
    return sb.toString();
  }

  private static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) {
      return;
    }
    try (var walk = Files.walk(dir)) {
      // Reverse order puts children before their parent, so each folder is already empty when it
      // is deleted.
      for (Path p : walk.sorted(java.util.Comparator.reverseOrder()).toList()) {
        Files.delete(p);
      }
    }
  }
}
