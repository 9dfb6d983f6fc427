// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

import java.io.FileInputStream;

public class FileUtils {
    public static void closeQuietly(FileInputStream a0, String a1) {}
    public static String readStream(FileInputStream a0) { return null; }
}
