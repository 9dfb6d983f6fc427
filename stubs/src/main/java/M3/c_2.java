// Stand-in for play-services-maps Marker (R8 name). Two markers are equal when they share the map's delegate.
package M3;

import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.maps.model.LatLng;

public class c_2 {
    public final zzad a;

    public c_2(zzad delegate) {
        this.a = delegate;
    }

    public LatLng getPosition() {
        return a.options.position;
    }

    public String getTitle() {
        return a.options.title;
    }

    public String getSnippet() {
        return a.options.snippet;
    }

    public void setIcon(K3.a_2 icon) {
        a.options.icon = icon;
    }

    public void setTag(Object tag) {
        a.tag = tag;
    }

    public Object getTag() {
        return a.tag;
    }

    public void showInfoWindow() {
        a.map.showInfoWindow(a);
    }

    /** R8 names: c = showInfoWindow, b = getTitle, a = getSnippet. */
    public void c() {
        showInfoWindow();
    }

    public String b() {
        return getTitle();
    }

    public String a() {
        return getSnippet();
    }

    public void hideInfoWindow() {
        a.infoWindowShown = false;
    }

    public void remove() {
        a.map.markers.remove(a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a);
    }
}
