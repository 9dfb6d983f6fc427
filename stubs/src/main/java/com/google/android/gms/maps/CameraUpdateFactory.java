// Stand-in for play-services-maps CameraUpdateFactory: a camera update wraps the target CameraPosition.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class CameraUpdateFactory {
    public static K3.a_2 newLatLng(LatLng target) {
        return newLatLngZoom(target, Float.NaN);
    }

    public static K3.a_2 newLatLngZoom(LatLng target, float zoom) {
        return new K3.a_2(new C3.b_2(new CameraPosition(target, zoom, 0, 0)));
    }
}
