package app.listeners;

import com.cyletia.android.jalmetra.Ui.ListActivity;

import showcase.SequenceListener;

/**
 * ListActivity's guide: the list stays usable between the steps, so a step needs nothing more.
 */
public final class ListSequenceListener implements SequenceListener {
    public final ListActivity activity;

    public ListSequenceListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(int position) {
    }
}
