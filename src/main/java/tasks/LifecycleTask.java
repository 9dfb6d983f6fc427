package tasks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Base of the app's full-screen ad callbacks (ActivityTask): run when the ad is dismissed, finish
 * when it fails to show, release when it is shown.
 */
public abstract class LifecycleTask extends FullScreenContentCallback {
    public abstract void run();

    public abstract void finish();

    public abstract void release();

    @Override
    public void onAdDismissedFullScreenContent() {
        run();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        release();
    }
}
