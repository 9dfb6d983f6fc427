package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;

import loading.Callback;
import map.DrawableCallback;

/**
 * Stores a loaded drawable on the MainActivity, then refreshes one marker so it picks the drawable
 * up.
 */
public final class DrawableLoadCallback extends Callback {
    public final int mode;
    public final ThemeMapFragment owner;

    public DrawableLoadCallback(ThemeMapFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onLoaded(Object t) {
        Drawable drawable;
        switch (mode) {
            case 0:
                Drawable drawable2 = (Drawable) t;
                ThemeMapFragment dorlaTecFragment = owner;
                ((MainActivity) dorlaTecFragment.context).drawable = drawable2;
                // The drawable is already stored above, so it stays set even when no marker is
                // found.
                try {
                    // Marker positions are taken to follow filteredPlaces. indexOf gives -1 when
                    // selectedPlace is not in it, and an IndexOutOfBoundsException from
                    // markers.get is caught and logged.
                    DrawableCallback drawableCallback = (DrawableCallback) ((MainActivity) dorlaTecFragment.context).markers.get(dorlaTecFragment.filteredPlaces.indexOf(dorlaTecFragment.selectedPlace));
                    drawableCallback.refresh();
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
                    // Uses selectedIndex directly; an out-of-range index is caught the same way.
                    DrawableCallback callback = (DrawableCallback) ((MainActivity) mapFragment.context).markers.get(mapFragment.selectedIndex);
                    callback.refresh();
                    return;
                } catch (IndexOutOfBoundsException e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
