// Not a stand-in: reaches CollapsingToolbarLayout's package-private setScrimAlpha (the call its own scrim animator makes)
// for AnimatorUpdateHandler kind 1.
package com.google.android.material.appbar;

public final class ScrimAccess {
    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        layout.setScrimAlpha(alpha);
    }
}
