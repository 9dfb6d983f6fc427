package app.listeners;

import android.graphics.drawable.Drawable;

import app.dorlatec.DorlaTecFragment;

import loading.Callback;

import com.cyletia.android.jalmetra.Ui.ListActivity;


/**
 * Callback that receives a marker icon drawable, stores it in the target and
 * refreshes the matching marker.
 * Mode 0: ListActivity, marker of the selected place.
 * Mode 1: ListActivity, first marker.
 * Other modes: DorlaTecFragment, first marker.
 */
public final class DrawableCallback extends Callback {
    /** Operation mode: 0 = selected place, 1 = first list marker, other = map fragment marker */
    public final int mode;

    /** Activity or fragment that owns the marker list */
    public final Object target;

    /**
     * Creates a new drawable callback.
     *
     * @param target Activity or fragment holding the marker list.
     * @param mode   Mode constant selecting the drawable refresh strategy.
     */
    public DrawableCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Stores the loaded drawable into the target and refreshes the marker.
     *
     * @param result Loaded drawable.
     */
    @Override
    public final void onResourceReady(Object result) {
        // The mode decides how target and result are cast, and only IndexOutOfBoundsException is
        // caught. A mode paired with the wrong target type therefore throws ClassCastException to
        // the caller.
        switch (mode) {
            case 0 -> {
                Drawable drawable = (Drawable) result;
                ListActivity listTarget = (ListActivity) target;
                // The icon is stored before the marker lookup, so it stays set even when no marker
                // gets refreshed.
                listTarget.markerIcon = drawable;
                try {
                    // pos is -1 when the selected place is not among visibleItems.
                    int pos = listTarget.visibleItems.indexOf(listTarget.selectedPlace);
                    ((M3.c_2) listTarget.markers.get(pos)).showInfoWindow();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            case 1 -> {
                Drawable drawable = (Drawable) result;
                ListActivity listTarget = (ListActivity) target;
                listTarget.markerIcon = drawable;
                try {
                    // An empty marker list ends in the catch below, and the stored icon is kept.
                    int pos = 0;
                    ((M3.c_2) listTarget.markers.get(pos)).showInfoWindow();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            default -> {
                Drawable drawable = (Drawable) result;
                DorlaTecFragment mapTarget = (DorlaTecFragment) target;
                mapTarget.markerDrawable = drawable;
                try {
                    int pos = 0;
                    ((M3.c_2) mapTarget.markers.get(pos)).showInfoWindow();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
