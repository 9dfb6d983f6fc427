// Stand-in for Firebase Crashlytics internals: plain, only the members MultiTypeHandler uses.
package crashreport;

import java.io.FileInputStream;

public class FileUtils {
    public static void closeQuietly(FileInputStream in, String message) {
        if (in == null) return;
        try { in.close(); } catch (java.io.IOException e) { android.util.Log.e("FirebaseCrashlytics", message, e); }
    }
    public static String readStream(FileInputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
