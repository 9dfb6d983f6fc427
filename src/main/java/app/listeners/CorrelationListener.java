package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;

import loading.Callback;

/**
 * Image of the selected festival of FestivalListFragment: stored on MainActivity, then the marker
 * shows its info window again with it. Kind 0 finds the marker by selectedIndex, kind 1 by the
 * festival's place in visibleFestivals.
 */
public final class CorrelationListener extends Callback {
    public final int mode;
    public final FestivalListFragment owner;

    public CorrelationListener(FestivalListFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResourceReady(Object t) {
        MainActivity activity = (MainActivity) owner.context;
        activity.drawable = (Drawable) t;
        int index = mode == 0 ? owner.selectedIndex : owner.visibleFestivals.indexOf(owner.selectedFestival);
        try {
            ((M3.c_2) activity.markers.get(index)).showInfoWindow();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
