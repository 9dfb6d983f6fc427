/*
 * Runs when an image load finishes: it stores the loaded drawable on the MainActivity reached
 * through the fragment's context, then calls showInfoWindow on one map marker. The mode picks how
 * that marker is found. Mode 0 uses the selected place's position within filteredPlaces. Any other
 * mode uses the fragment's selectedIndex. The drawable is set before the marker lookup, so it
 * stays stored even when that lookup fails and the exception is only printed.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;

import loading.Callback;

public final class DrawableLoadCallback extends Callback {
    public final int mode;
    public final ThemeMapFragment owner;

    public DrawableLoadCallback(ThemeMapFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object t) {
        Drawable drawable;
        switch (mode) {
            case 0:
                Drawable drawable2 = (Drawable) t;
                ThemeMapFragment dorlaTecFragment = owner;
                ((MainActivity) dorlaTecFragment.context).drawable = drawable2;
                try {
                    // If selectedPlace is not in filteredPlaces, indexOf gives -1, and the marker
                    // lookup fails with the IndexOutOfBoundsException caught below, so no window
                    // opens.
                    M3.c_2 drawableCallback = (M3.c_2) ((MainActivity) dorlaTecFragment.context).markers.get(dorlaTecFragment.filteredPlaces.indexOf(dorlaTecFragment.selectedPlace));
                    drawableCallback.showInfoWindow();
                    return;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
            default:
                drawable = (Drawable) t;
                ThemeMapFragment mapFragment = owner;
                ((MainActivity) mapFragment.context).drawable = drawable;
                try {
                    // selectedIndex must be a valid position in the activity's markers; an index
                    // past the end lands in the catch below.
                    M3.c_2 callback = (M3.c_2) ((MainActivity) mapFragment.context).markers.get(mapFragment.selectedIndex);
                    callback.showInfoWindow();
                    return;
                } catch (IndexOutOfBoundsException e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
