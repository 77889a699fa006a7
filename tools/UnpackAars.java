/*
 * Runs as a build step with key=value arguments: main walks the class path named in a file, opens
 * each .aar as a zip and routes its entries by path, sending class jars through unjar into one
 * shared folder and res and assets files through copy, and reading the manifest's package with a
 * regex. The aars.txt lines it writes, a res folder or '-' then a package or '-', are what
 * LinkResources reads.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the Android libraries (AARs) of a class path: their classes (classes.jar and libs/*.jar)
 * into one classes folder, their res/ folders into android/res/NN-name, their assets into
 * android/assets, and lists each res folder with its library package in android/aars.txt.
 */
public class UnpackAars {
  public static void main(String[] args) throws IOException {
    Map<String, String> opts = new HashMap<>();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      opts.put(arg.substring(0, eq), arg.substring(eq + 1));
    }
    Path classes = Paths.get(opts.get("classes"));
    Path android = Paths.get(opts.get("android"));
    // The file holds a single class path; trim drops a trailing newline before the split.
    String cp = Files.readString(Paths.get(opts.get("classpath"))).trim();
    deleteTree(classes);
    deleteTree(android.resolve("res"));
    deleteTree(android.resolve("assets"));
    Files.createDirectories(classes);
    List<String> listing = new ArrayList<>();
    int n = 0;
    Pattern pkg = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
    for (String entry : cp.split(java.io.File.pathSeparator)) {
      if (!entry.endsWith(".aar")) {
        continue;
      }
      String name = Paths.get(entry).getFileName().toString().replaceAll("\\.aar$", "");
      // n grows for every AAR, with or without resources, so prefixes follow class path order: a
      // third AAR named core.aar unpacks to 002-core.
      Path res = android.resolve("res").resolve(String.format("%03d-%s", n++, name));
      String packageName = null;
      boolean hasRes = false;
      try (ZipFile aar = new ZipFile(entry)) {
        for (ZipEntry e : java.util.Collections.list(aar.entries())) {
          String path = e.getName();
          if (e.isDirectory()) {
            continue;
          }
          // Jars from all AARs merge into one folder, and an entry written by an earlier jar is
          // replaced by a later one.
          if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
            try (InputStream in = aar.getInputStream(e)) {
              unjar(in, classes);
            }
          } else if (path.startsWith("res/")) {
            copy(aar.getInputStream(e), res.resolve(path.substring(4)));
            hasRes = true;
          } else if (path.startsWith("assets/")) {
            // All AARs share one assets folder, so a later AAR's file replaces an earlier one's at
            // the same path.
            copy(aar.getInputStream(e), android.resolve(path));
          } else if (path.equals("AndroidManifest.xml")) {
            // Decoded with the platform charset; the first package attribute in the text wins.
            Matcher m = pkg.matcher(new String(aar.getInputStream(e).readAllBytes()));
            if (m.find()) {
              packageName = m.group(1);
            }
          }
        }
      }
      listing.add((hasRes ? res.toString() : "-") + " " + (packageName == null ? "-" : packageName));
    }
    Files.write(android.resolve("aars.txt"), listing);
  }

  private static void unjar(InputStream in, Path to) throws IOException {
    // Not closed here, since closing it would close the caller's stream, which the caller's try
    // closes.
    ZipInputStream jar = new ZipInputStream(in);
    for (ZipEntry e = jar.getNextEntry(); e != null; e = jar.getNextEntry()) {
      String path = e.getName();
      // Every jar's module-info.class would land on the same path in the merged folder, so it is
      // skipped.
      if (e.isDirectory() || path.equals("module-info.class") || path.endsWith("/module-info.class")) {
        continue;
      }
      // Other META-INF files, such as MANIFEST.MF or signature files, are dropped; Kotlin module
      // files and service registrations are kept.
      if (path.startsWith("META-INF/") && !path.endsWith(".kotlin_module")
          && !path.startsWith("META-INF/services/")) {
        continue;
      }
      Path target = to.resolve(path);
      Files.createDirectories(target.getParent());
      // Copies only the current entry's bytes, stopping at that entry's end.
      Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private static void copy(InputStream in, Path target) throws IOException {
    try (in) {
      Files.createDirectories(target.getParent());
      Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  private static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) {
      return;
    }
    try (var walk = Files.walk(dir)) {
      for (Path p : walk.sorted(java.util.Comparator.reverseOrder()).toList()) {
        Files.delete(p);
      }
    }
  }
}
