/*
 * Reacts to ad load results for MainActivity, with the constructor's mode choosing the behaviour.
 * In mode 0 a failure increments pageState, clears adRequestHelper and posts a DispatchRunnable
 * after 5000 ms. Any other mode hides the banner on failure. On success, mode 1 makes the banner
 * visible and every other mode only calls the base method.
 */
package app.main.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import app.dispatch.DispatchRunnable;


import android.os.Handler;

import com.cyletia.android.jalmetra.Ui.main.MainActivity;

public final class AdLoadListener extends AdListener {
    public final MainActivity activity;
    public final int mode;

    public AdLoadListener(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0:
                MainActivity activity = this.activity;
                activity.pageState++;
                activity.adRequestHelper = null;
                // The Handler is built without a Looper argument, so it binds to the calling
                // thread's looper.
                new Handler().postDelayed(new DispatchRunnable(this, 24), 5000);
                return;
            default:
                // 8 is View.GONE, so the hidden banner also gives up its layout space; 0 below is
                // View.VISIBLE.
                this.activity.binding.adBanner.setVisibility(8);
                return;
        }
    }

    @Override // AdListener
    public void onAdLoaded() {
        switch (this.mode) {
            case 1:
                super.onAdLoaded();
                this.activity.binding.adBanner.setVisibility(0);
                return;
            default:
                super.onAdLoaded();
                return;
        }
    }
}
