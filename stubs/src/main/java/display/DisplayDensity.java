// Stand-in for a display-density helper of the layer-rendering library app.util2.ApiClient carries.
package display;

import android.content.res.Resources;

public class DisplayDensity {
    public static float scale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
