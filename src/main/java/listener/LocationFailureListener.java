package listener;

import android.app.Activity;

import app.detail.handlers.DetailFailureListener;

/** DetailFailureListener under the name the map and camp screens create it with. */
public class LocationFailureListener extends DetailFailureListener {
    public LocationFailureListener(Activity activity, int kind) {
        super(activity, kind);
    }
}
