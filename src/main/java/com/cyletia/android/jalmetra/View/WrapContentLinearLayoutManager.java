package com.cyletia.android.jalmetra.View;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose data changes while a layout is pending: an inconsistency the
 * RecyclerView reports as IndexOutOfBoundsException is logged instead of crashing the screen.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    /** 0 horizontal, 1 vertical. LinearLayoutManager does not use its Context, so none is asked for. */
    public WrapContentLinearLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLLM", "inconsistency in RecyclerView", e);
        }
    }
}
