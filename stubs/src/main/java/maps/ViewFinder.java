// Stand-in for an invented-name bag: ViewBindings.findChildViewById plus MapsInitializer.initialize
// (called as initialize / init / bind / register).
package maps;

import android.content.Context;
import android.view.View;

public class ViewFinder {
    public static <T extends View> T findChildViewById(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static int initialize(Context context) {
        return com.google.android.gms.maps.MapsInitializer.initialize(context);
    }

    public static int init(Context context) {
        return initialize(context);
    }

    public static int bind(Context context) {
        return initialize(context);
    }

    public static int register(Context context) {
        return initialize(context);
    }
}
