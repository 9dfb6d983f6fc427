// Stand-in for Play services' ResolvableApiException (R8 name; a = start the resolution under the
// settings request code 9003 the screens check). The stand-in settings check fails with it while location is off.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

public class s_2 extends ResolvableApiException {
    public s_2(Status status) {
        super(status);
    }

    public void a(Activity activity) throws IntentSender.SendIntentException {
        startResolutionForResult(activity, 9003);
    }
}
