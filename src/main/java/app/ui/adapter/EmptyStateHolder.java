package app.ui.adapter;

import app.trackers.TrackersHolder;

import G0.d0_2;

import android.view.View;

public final class EmptyStateHolder extends d0_2 {
    public static final int DEFAULT_TYPE = 0;
    /**
     * The constructor does not set this; it is null until assigned.
     */
    public TrackersHolder holderData;

    public EmptyStateHolder(View view) {
        super(view);
    }
}
