package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.CityActivity;

public final class DrawableTarget2 extends loading.Callback {
    public final int kind;
    public final CityActivity activity;
    /**
     * Optional; when it is null, nothing is notified after the image is stored.
     */
    public final M3.c_2 callback;

    public DrawableTarget2(CityActivity activity,
                           M3.c_2 callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    private final void onPlaceholderSet(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object object) {
        // Any resource that is not a Drawable throws ClassCastException here, before any field
        // changes.
        Drawable drawable = (Drawable) object;
        switch (kind) {
            case 0: {
                CityActivity cityActivity = this.activity;
                // The image is stored before c() runs, so the callback can already read the new
                // placeholderImage.
                cityActivity.placeholderImage = drawable;
                M3.c_2 callback = this.callback;
                if (callback != null) {
                    callback.c();
                    return;
                }
                return;
            }
            case 1: {
                CityActivity cityActivity2 = this.activity;
                cityActivity2.placeholderImage = drawable;
                M3.c_2 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.c();
                    return;
                }
                return;
            }
            case 2: {
                CityActivity cityActivity3 = this.activity;
                cityActivity3.placeholderImage = drawable;
                M3.c_2 callback3 = this.callback;
                if (callback3 != null) {
                    callback3.c();
                    return;
                }
                return;
            }
            default: {
                CityActivity cityActivity4 = this.activity;
                cityActivity4.placeholderImage = drawable;
                M3.c_2 callback4 = this.callback;
                if (callback4 != null) {
                    callback4.c();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int i = this.kind;
    }

}
