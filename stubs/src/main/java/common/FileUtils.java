// Stand-in for Crashlytics' CommonUtils.getResourcesIdentifier: a resource id by name and type in the app's package.
package common;

import android.content.Context;

public class FileUtils {
    public static int findResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
