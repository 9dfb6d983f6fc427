// Stand-in for play-services-base ConnectionErrorMessages (R8 name): the text of a Play services error status.
package com.google.android.gms.common.internal;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class y_2 {
    public static String c(Context context, int status) {
        return GoogleApiAvailabilityLight.getInstance().getErrorString(status);
    }

    public static String b(Context context, int status) {
        return status == 2 ? "Update" : "Install";
    }
}
