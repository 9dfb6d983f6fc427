// Stand-in for play-services-maps Marker (R8 name). Two markers are equal when they share the map's delegate.
package M3;

import com.google.android.gms.internal.maps.zzad;

public class c_2 {
    public final zzad a;

    public c_2(zzad delegate) {
        this.a = delegate;
    }

    public String getTitle() {
        return a.options.title;
    }

    public String getSnippet() {
        return a.options.snippet;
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

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a);
    }
}
