// Stand-in for the file-provider path table: the shareable roots by name and the provider authority.
package paths;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

public class RootPaths {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPaths(String authority) {
        this.authority = authority;
    }

    // The app's files, cache and external storage roots.
    public static RootPaths forAuthority(Context context, String authority) {
        RootPaths paths = new RootPaths(authority);
        paths.roots.put("files", context.getFilesDir());
        paths.roots.put("cache", context.getCacheDir());
        paths.roots.put("external", Environment.getExternalStorageDirectory());
        return paths;
    }

    public static boolean isUnderRoot(String path, String root) {
        String r = root.endsWith("/") ? root : root + "/";
        return path.equals(root) || path.startsWith(r);
    }
}
