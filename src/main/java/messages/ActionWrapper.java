package messages;

import android.os.Handler;

import action.ActionHolder;
import jalmetra.ui.handlers.RunnableDispatcher;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of the app-open ad. A loaded ad is kept and the failure counter reset; a failure
 * bumps the counter and RunnableDispatcher (kind 3) retries 5000 ms later.
 */
public final class ActionWrapper extends AppOpenAd.AppOpenAdLoadCallback {
    public final ActionHolder holder;

    public ActionWrapper(ActionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(Object ad) {
        holder.loading = false;
        holder.currentAd = (AppOpenAd) ad;
        holder.messageIndex = 0;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        holder.loading = false;
        holder.messageIndex++;
        new Handler().postDelayed(new RunnableDispatcher(this, 3), 5000);
    }
}
