/*
 * A minimal row holder that carries a TrackersHolder payload and can report its own position.
 */
package app.ui.adapter;

import binding.TrackersHolder;

import app.ui.recycler.RecyclerHolder;

import android.view.View;

public final class EmptyStateHolder extends RecyclerHolder {
    public static final int DEFAULT_TYPE = 0;
    public TrackersHolder holderData;

    public EmptyStateHolder(View view) {
        super(view);
    }

    // the row's adapter position
    public int b() {
        // Returns RecyclerView.NO_POSITION (-1) while the row isn't bound to an adapter position.
        return getBindingAdapterPosition();
    }
}
