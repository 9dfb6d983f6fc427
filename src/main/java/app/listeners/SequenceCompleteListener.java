package app.listeners;

import com.cyletia.android.jalmetra.Ui.Map3Activity;

import showcase.SequenceListener;

/**
 * Map3Activity's guide: at its last step (the location button, step 5) the location permission
 * is asked for, as when the guide cannot be shown.
 */
public final class SequenceCompleteListener implements SequenceListener {
    public final Map3Activity activity;

    public SequenceCompleteListener(Map3Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(int position) {
        if (position == 5) {
            activity.ensureLocationPermission();
        }
    }
}
