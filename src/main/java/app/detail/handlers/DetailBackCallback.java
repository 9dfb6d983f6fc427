package app.detail.handlers;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

/**
 * Back on the detail screen: from another tab it returns to the first tab; from the first tab the
 * screen closes with RESULT_OK, which lets the caller show its interstitial.
 */
public final class DetailBackCallback extends OnBackPressedCallback {
    public final DetailActivity activity;
    public final int kind;

    public DetailBackCallback(DetailActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.binding.viewPager.getCurrentItem() != 0) {
            activity.binding.viewPager.setCurrentItem(0);
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
