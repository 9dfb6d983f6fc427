// Stand-in for play-services-maps BitmapDescriptorFactory: an icon wraps its Bitmap, or a Float hue for the default pin.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    public static K3.a_2 fromBitmap(Bitmap bitmap) {
        return new K3.a_2(new C3.b_2(bitmap));
    }

    public static K3.a_2 defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static K3.a_2 defaultMarker(float hue) {
        return new K3.a_2(new C3.b_2(Float.valueOf(hue)));
    }
}
