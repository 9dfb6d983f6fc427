// Stand-in for play-services DynamiteModule.VersionPolicy.IVersions: module version lookups.
package gms;

import android.content.Context;

public interface ModuleVersionProvider {
    int loadVersion(Context context, String name, boolean flag);

    int getLocalVersion(Context context, String name);
}
