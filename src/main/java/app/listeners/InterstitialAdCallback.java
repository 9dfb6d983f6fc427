package app.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import android.app.Activity;
import android.os.Handler;

import app.dispatch.DispatchRunnable;
import jalmetra.ui.handlers.RunnableDispatcher;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import com.cyletia.android.jalmetra.Ui.splash.SplashActivity;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the branch in both callbacks; any kind above 14 or below 0 falls to the
     * SplashActivity branch.
     */
    public final int kind;
    /**
     * Typed as Activity so that one class can serve every screen; each branch narrows it with a
     * cast.
     */
    public final Activity host;

    public InterstitialAdCallback(Activity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0: {
                // The counter incremented here is reset to 0 in onAdLoaded, so it holds the number
                // of failures since the last successful load; for example, two failures followed
                // by a success take it to 1, then 2, then 0.
                CityActivity activity = (CityActivity) this.host;
                activity.lastIndex++;
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // run on a thread that has one. The runnable receives this callback and a dispatch
                // code, 10 here, which differs from kind.
                new Handler().postDelayed(new DispatchRunnable(this, 10), 5000);
                return;
            }
            case 1: {
                Course2Activity course2Activity = (Course2Activity) this.host;
                course2Activity.extraInt++;
                new Handler().postDelayed(new DispatchRunnable(this, 11), 5000);
                return;
            }
            // This MainActivity drops any earlier ad and schedules nothing, unlike the other
            // hosts.
            case 2: {
                ((MainActivity) this.host).interstitialAd = null;
                return;
            }
            case 3: {
                Map1Activity map1Activity = (Map1Activity) this.host;
                // Map1Activity counts failures in unusedCount, which is reset to 0 on success like
                // the others.
                map1Activity.unusedCount++;
                new Handler().postDelayed(new DispatchRunnable(this, 14), 5000);
                return;
            }
            case 4: {
                Map2Activity map2Activity = (Map2Activity) this.host;
                map2Activity.pendingOffset++;
                new Handler().postDelayed(new DispatchRunnable(this, 15), 5000);
                return;
            }
            case 5: {
                MyPageActivity myPageActivity = (MyPageActivity) this.host;
                myPageActivity.scrollPosition++;
                new Handler().postDelayed(new DispatchRunnable(this, 16), 5000);
                return;
            }
            case 6: {
                NewActivity newActivity = (NewActivity) this.host;
                newActivity.adRetryCount++;
                new Handler().postDelayed(new DispatchRunnable(this, 17), 5000);
                return;
            }
            case 7: {
                Search1Activity search1Activity = (Search1Activity) this.host;
                search1Activity.retryCount++;
                new Handler().postDelayed(new DispatchRunnable(this, 19), 5000);
                return;
            }
            case 8: {
                TempActivity temp = (TempActivity) this.host;
                temp.lastIndex++;
                new Handler().postDelayed(new DispatchRunnable(this, 20), 5000);
                return;
            }
            case 9: {
                CourseActivity courseActivity = (CourseActivity) this.host;
                courseActivity.counter++;
                new Handler().postDelayed(new DispatchRunnable(this, 21), 5000);
                return;
            }
            case 10: {
                // A different MainActivity class from kind 2, in the main subpackage, with its own
                // counter.
                com.cyletia.android.jalmetra.Ui.main.MainActivity mainActivity = (com.cyletia.android.jalmetra.Ui.main.MainActivity) this.host;
                mainActivity.lastTourIndex++;
                new Handler().postDelayed(new DispatchRunnable(this, 23), 5000);
                return;
            }
            case 11: {
                MapActivity mapActivity = (MapActivity) this.host;
                mapActivity.pageCount++;
                new Handler().postDelayed(new DispatchRunnable(this, 27), 5000);
                return;
            }
            case 12: {
                NearActivity nearActivity = (NearActivity) this.host;
                nearActivity.lastIndex++;
                new Handler().postDelayed(new DispatchRunnable(this, 28), 5000);
                return;
            }
            case 13: {
                // Also a distinct MyPageActivity, from the my_page subpackage; kind 5 uses the
                // top-level one.
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity myPageActivity2 = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) this.host;
                myPageActivity2._unused_count++;
                new Handler().postDelayed(new DispatchRunnable(this, 29), 5000);
                return;
            }
            case 14: {
                SearchActivity searchActivity = (SearchActivity) this.host;
                searchActivity.lastIndex++;
                // The SearchActivity branch posts a RunnableDispatcher with code 0 instead of a
                // DispatchRunnable.
                new Handler().postDelayed(new RunnableDispatcher(this, 0), 5000);
                return;
            }
            // Failures on the splash screen show a message instead of scheduling a runnable, and
            // nothing is shown once the activity is finishing or destroyed.
            default: {
                SplashActivity splashActivity = (SplashActivity) this.host;
                // Incremented even when the activity is going away, so the count stays in step
                // with the failures.
                splashActivity.messageCount++;
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    // The count picks one of three messages in rotation: counts 1, 2, 3 and 4 give
                    // remainders 1, 2, 0 and 1, so the second, third, first and second strings are
                    // shown. Only a negative count, reached after int overflow, gives a negative
                    // remainder and shows nothing.
                    int modAdRetry = splashActivity.messageCount % 3;
                    if (modAdRetry == 0) {
                        splashActivity.showMessage(splashActivity.getString(2131951827));
                        return;
                    } else if (modAdRetry == 1) {
                        splashActivity.showMessage(splashActivity.getString(2131951828));
                        return;
                    } else if (modAdRetry != 2) {
                        return;
                    } else {
                        splashActivity.showMessage(splashActivity.getString(2131951829));
                    }
                }
            }
        }
    }

    /**
     * Receives the loaded ad. Each branch resets its host's failure counter and attaches an
     * ActivityTask built from this callback and an index, and every branch except SearchActivity's
     * also keeps the ad on the host.
     */
    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The loaded object must be an InterstitialAd; any other type throws ClassCastException here.
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        switch (this.kind) {
            case 0:
                CityActivity cityActivity = (CityActivity) this.host;
                cityActivity.interstitialAd = interstitialAd;
                // Resetting to 0 restarts the failure count that onAdFailedToLoad keeps for this
                // host.
                cityActivity.lastIndex = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 0));
                return;
            case 1:
                Course2Activity course2Activity = (Course2Activity) this.host;
                course2Activity.interstitialAd = interstitialAd;
                course2Activity.extraInt = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 1));
                return;
            case 2:
                ((MainActivity) this.host).interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 2));
                return;
            case 3:
                Map1Activity map1Activity = (Map1Activity) this.host;
                map1Activity.interstitialAd = interstitialAd;
                map1Activity.unusedCount = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 3));
                return;
            case 4:
                Map2Activity map2Activity = (Map2Activity) this.host;
                map2Activity.interstitialAd = interstitialAd;
                map2Activity.pendingOffset = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 4));
                return;
            case 5:
                MyPageActivity myPageActivity = (MyPageActivity) this.host;
                myPageActivity.interstitialAd = interstitialAd;
                myPageActivity.scrollPosition = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 5));
                return;
            case 6:
                NewActivity newActivity = (NewActivity) this.host;
                newActivity.interstitialAd = interstitialAd;
                newActivity.adRetryCount = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 6));
                return;
            case 7:
                Search1Activity search1Activity = (Search1Activity) this.host;
                // Search1Activity keeps the ad in its adHelper field.
                search1Activity.adHelper = interstitialAd;
                search1Activity.retryCount = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 7));
                return;
            case 8:
                TempActivity temp = (TempActivity) this.host;
                temp.interstitialAd = interstitialAd;
                temp.lastIndex = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 8));
                return;
            case 9:
                CourseActivity courseActivity = (CourseActivity) this.host;
                // CourseActivity keeps the ad in interstitialAd.
                courseActivity.interstitialAd = interstitialAd;
                courseActivity.counter = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 9));
                return;
            case 10:
                com.cyletia.android.jalmetra.Ui.main.MainActivity mainActivity = (com.cyletia.android.jalmetra.Ui.main.MainActivity) this.host;
                mainActivity.interstitialAd = interstitialAd;
                mainActivity.lastTourIndex = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 10));
                return;
            case 11:
                MapActivity mapActivity = (MapActivity) this.host;
                // MapActivity keeps the ad in its tourRepository field.
                mapActivity.tourRepository = interstitialAd;
                mapActivity.pageCount = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 11));
                return;
            case 12:
                NearActivity nearActivity = (NearActivity) this.host;
                nearActivity.interstitialAd = interstitialAd;
                nearActivity.lastIndex = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 12));
                return;
            case 13:
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity myPageActivity2 = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) this.host;
                // This MyPageActivity keeps the ad in its imageLoader field.
                myPageActivity2.imageLoader = interstitialAd;
                myPageActivity2._unused_count = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 13));
                return;
            case 14:
                SearchActivity searchActivity = (SearchActivity) this.host;
                // The ad is not assigned to any SearchActivity field here; only the counter is
                // reset and the content callback attached.
                searchActivity.getClass();
                searchActivity.lastIndex = 0;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 14));
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.host;
                // The splash screen marks adLoaded before showing, and its full-screen callback
                // uses index 15, one past the highest explicit kind.
                splashActivity.interstitialAd = interstitialAd;
                splashActivity.messageCount = 0;
                splashActivity.adLoaded = true;
                interstitialAd.setFullScreenContentCallback(new ActivityTask(this, 15));
                // Showing is skipped on a finishing or destroyed activity, which leaves the ad
                // stored but not shown.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    splashActivity.interstitialAd.show(splashActivity);
                    return;
                }
                return;
        }
    }
}
