// Stand-in for an R8 bag class that merged MapsInitializer.initialize (k), ViewBindings.findChildViewById (e)
// and Firestore's Assert.fail / hardAssert (d, h).
package K3;

import android.content.Context;
import android.view.View;

public final class g_2 {
    public static View e(View root, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    public static int k(Context context) {
        return com.google.android.gms.maps.MapsInitializer.initialize(context);
    }

    public static AssertionError d(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }

    public static void h(boolean condition, String message) {
        if (!condition) {
            d(message);
        }
    }
}
