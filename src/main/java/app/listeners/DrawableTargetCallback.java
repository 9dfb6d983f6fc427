package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.TempActivity;

import app.drawables.DrawableCallback;

/** Stores a loaded drawable on TempActivity and notifies the callback. */
public final class DrawableTargetCallback extends f2.c_2 {
    /**
     * Both kinds behave identically.
     */
    public final int kind;
    public final TempActivity activity;
    public final DrawableCallback callback;

    public DrawableTargetCallback(TempActivity activity, DrawableCallback callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void g(Drawable drawable) {
        // Nothing to release when the load is cleared
    }

    /**
     * obj must be a Drawable, or the cast throws ClassCastException. The callback may be null, and
     * then the image is just stored.
     */
    @Override
    public final void b(Object obj) {
        switch (kind) {
            case 0: {
                // The image is stored before the callback runs, so onDrawableReady can already
                // read activity.image.
                activity.image = (Drawable) obj;

                DrawableCallback callback = this.callback;
                if (callback != null) {
                    callback.onDrawableReady();
                }
                break;
            }
            default: {
                activity.image = (Drawable) obj;

                DrawableCallback callback = this.callback;
                if (callback != null) {
                    callback.onDrawableReady();
                }
                break;
            }
        }
    }

}
