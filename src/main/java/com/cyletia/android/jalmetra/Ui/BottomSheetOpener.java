/*
 * Click listener that shows the given activity's fragment as a bottom sheet tagged "bottom_sheet";
 * that fragment must be set before any click.
 */
package com.cyletia.android.jalmetra.Ui;

import android.view.View;

public final class BottomSheetOpener implements View.OnClickListener {
    public final ExActivity activity;

    public BottomSheetOpener(ExActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fragment.show(this.activity.getSupportFragmentManager(), "bottom_sheet");
    }
}
