// Stand-in for play-services-maps Projection (R8 name; the map wrapper builds it with kind 7).
package k6;

import com.google.android.gms.maps.model.VisibleRegion;

public class c_2 {
    public final Object a;
    public final int b;

    public c_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public VisibleRegion getVisibleRegion() {
        return ((L3.c_2) a).getVisibleRegion();
    }
}
