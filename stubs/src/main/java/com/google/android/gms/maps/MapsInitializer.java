// Stand-in for play-services-maps MapsInitializer: nothing to load, always succeeds (0 = SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
