/*
 * Handles a finished image load by storing the loaded Drawable on the fragment's context, cast to
 * MainActivity, and then calling showInfoWindow on one entry of that activity's markers list. The
 * constructor's kind decides how that entry's position is found, while the fragment supplies the
 * context and the selection state.
 */
package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.MainActivity;
import loading.Callback;

public final class ImageLoadCallback extends Callback {

    public final int kind;
    public final FestivalListFragment fragment;

    public ImageLoadCallback(final FestivalListFragment fragment, final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(final Object o) {
        final Drawable drawable = (Drawable) o;
        final FestivalListFragment fragment = this.fragment;
        // Kind 0 uses selectedIndex directly, and any other kind looks up selectedFestival in
        // visibleFestivals. An out-of-range position is only printed, and the Drawable stays
        // stored.
        switch (kind) {
            case 0: {
                final Context context = fragment.context;
                ((MainActivity) context).drawable = drawable;
                try {
                    ((M3.c_2) ((MainActivity) context).markers.get(fragment.selectedIndex)).showInfoWindow();
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                final Context context = fragment.context;
                ((MainActivity) context).drawable = drawable;
                try {
                    ((M3.c_2) ((MainActivity) context).markers.get(fragment.visibleFestivals.indexOf(fragment.selectedFestival))).showInfoWindow();
                } catch (IndexOutOfBoundsException ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
}
