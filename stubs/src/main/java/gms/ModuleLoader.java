// Stand-in for play-services DynamiteModule: no dynamite modules here, so every version is 0.
package gms;

import android.content.Context;

public class ModuleLoader {
    public static int loadVersion(Context context, String name, boolean flag) { return 0; }

    public static int getLocalVersion(Context context, String name) { return 0; }
}
