/*
 * Receives a finished image load for TempActivity: the result is stored as the activity's
 * pendingDrawable, and then showInfoWindow is called on the M3.c_2 callback when one was supplied.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.TempActivity;


/** Stores a loaded drawable on TempActivity and notifies the callback. */
public final class DrawableTargetCallback extends loading.Callback {
    public final int kind;
    public final TempActivity activity;
    public final M3.c_2 callback;

    public DrawableTargetCallback(TempActivity activity, M3.c_2 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Nothing to release when the load is cleared
    }

    @Override
    public final void onResourceReady(Object obj) {
        // Every kind stores the drawable before calling showInfoWindow, so the callback runs with
        // pendingDrawable already set. obj is cast to Drawable unchecked, and a null callback
        // leaves only the stored drawable.
        switch (kind) {
            case 0: {
                activity.pendingDrawable = (Drawable) obj;

                M3.c_2 callback = this.callback;
                if (callback != null) {
                    callback.showInfoWindow();
                }
                break;
            }
            default: {
                activity.pendingDrawable = (Drawable) obj;

                M3.c_2 callback = this.callback;
                if (callback != null) {
                    callback.showInfoWindow();
                }
                break;
            }
        }
    }

}
