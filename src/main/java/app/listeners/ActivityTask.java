/*
 * Dispatches three lifecycle callbacks, run, finish and release, from one task object to many
 * screens, with the integer kind choosing both the host class to cast to and what to do. For kinds
 * 0 to 14, run and finish make the same call on the host, a loading method that in all but kind 2
 * receives the string resource ad_unit_id, and release clears one field of the host or, for kind
 * 14, clears nothing. Kind 15 serves the splash screen: run and finish call proceed, finish and
 * release also cancel its timeoutTask, and release clears loadedAd. Any other kind works on an
 * action.ActionHolder through its static isShowing flag, which release sets and run clears before
 * reloading.
 */
package app.listeners;

import com.cyletia.android.jalmetra.R;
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

import tasks.LifecycleTask;

/**
 * One class serves three callbacks for many screens. For kinds 0 to 15, target must be an
 * InterstitialAdCallback whose host is that kind's screen class, or the cast throws
 * ClassCastException. Any other kind expects an action.ActionHolder. A task keeps one kind through
 * run, finish and release.
 */
public final class ActivityTask extends LifecycleTask {
    /**
     * Fixed at construction; each of the three switches reads it afresh, so an out-of-range value
     * such as 16 or -1 falls to the default branch in all of them.
     */
    public final int kind;
    /**
     * Declared as Object so one field fits both shapes; each branch that uses it casts it there,
     * so a wrong type fails only when that callback runs, not in the constructor.
     */
    public final Object target;

    public ActivityTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset() {}

    /**
     * Most numbered cases read host twice, once for the receiver and once to call getString, so
     * both casts must succeed; the resource string is looked up on every call rather than kept.
     */
    @Override
    public final void run() {
        // The branch picks the host class by kind alone and nothing here checks that host is
        // really of that class, so the caller must pair kind and target correctly.
        switch (this.kind) {
            case 0:
                ((CityActivity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((CityActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 1:
                ((Course2Activity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((Course2Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            // Unlike the other screens, this MainActivity's load method takes no argument, so no
            // ad_unit_id lookup happens here.
            case 2:
                ((MainActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd();
                return;
            case 3:
                ((Map1Activity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((Map1Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 4:
                ((Map2Activity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((Map2Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 5:
                ((MyPageActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((MyPageActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 6:
                ((NewActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((NewActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 7:
                ((Search1Activity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((Search1Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 8:
                ((TempActivity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((TempActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            // Kinds 9, 11, 12 and 13 call loadImage, loadTours or loadAd rather than a method
            // named for interstitials, still passing ad_unit_id; the names stand as the host
            // classes define them.
            case 9:
                ((CourseActivity) ((InterstitialAdCallback) this.target).host).loadImage(((CourseActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 10:
                ((com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 11:
                ((MapActivity) ((InterstitialAdCallback) this.target).host).loadTours(((MapActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 12:
                ((NearActivity) ((InterstitialAdCallback) this.target).host).loadAd(((NearActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 13:
                ((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host).loadImage(((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 14:
                ((SearchActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((SearchActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            // The splash screen takes no ad unit id; run only calls proceed and, unlike finish,
            // leaves timeoutTask running.
            case 15:
                ((SplashActivity) ((InterstitialAdCallback) this.target).host).proceed();
                return;
            default:
                action.ActionHolder actionHolder = (action.ActionHolder) this.target;
                // currentAd stays null from here until loadAd or later code assigns it.
                actionHolder.currentAd = null;
                // isShowing is static, so this clears the flag for every ActionHolder, not just
                // this target; release sets the same flag back to true.
                action.ActionHolder.isShowing = false;
                // Called last, after both fields are reset, so loadAd sees currentAd null and
                // isShowing false.
                actionHolder.loadAd();
                return;
        }
    }

    /**
     * For kinds 0 to 14 finish repeats run's call exactly, so a task that goes through both calls
     * the same load method twice on the same host.
     */
    @Override
    public final void finish() {
        switch (this.kind) {
            case 0:
                ((CityActivity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((CityActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 1:
                ((Course2Activity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((Course2Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 2:
                ((MainActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd();
                return;
            case 3:
                ((Map1Activity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((Map1Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 4:
                ((Map2Activity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((Map2Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 5:
                ((MyPageActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((MyPageActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 6:
                ((NewActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((NewActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 7:
                ((Search1Activity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((Search1Activity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 8:
                ((TempActivity) ((InterstitialAdCallback) this.target).host).loadInterstitial(((TempActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 9:
                ((CourseActivity) ((InterstitialAdCallback) this.target).host).loadImage(((CourseActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 10:
                ((com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 11:
                ((MapActivity) ((InterstitialAdCallback) this.target).host).loadTours(((MapActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 12:
                ((NearActivity) ((InterstitialAdCallback) this.target).host).loadAd(((NearActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 13:
                ((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host).loadImage(((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            case 14:
                ((SearchActivity) ((InterstitialAdCallback) this.target).host).loadInterstitialAd(((SearchActivity) ((InterstitialAdCallback) this.target).host).getString(R.string.ad_unit_id));
                return;
            // Cancels timeoutTask first, then proceeds; timeoutTask must be non-null here, or a
            // NullPointerException is thrown and proceed never runs.
            case 15:
                ((SplashActivity) ((InterstitialAdCallback) this.target).host).timeoutTask.cancel();
                ((SplashActivity) ((InterstitialAdCallback) this.target).host).proceed();
                return;
            // The ActionHolder case does nothing on finish; target is not even cast, so any object
            // is accepted here.
            default:
                return;
        }
    }

    /**
     * Each numbered kind except 14 drops the host's reference to one object by setting a field to
     * null; most clear interstitialAd, while kinds 7, 11 and 13 clear adHelper, tourRepository and
     * imageLoader.
     */
    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                ((CityActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 1:
                ((Course2Activity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 2:
                ((MainActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 3:
                ((Map1Activity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 4:
                ((Map2Activity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 5:
                ((MyPageActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 6:
                ((NewActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 7:
                ((Search1Activity) ((InterstitialAdCallback) this.target).host).adHelper = null;
                return;
            case 8:
                ((TempActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 9:
                ((CourseActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 10:
                ((com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 11:
                ((MapActivity) ((InterstitialAdCallback) this.target).host).tourRepository = null;
                return;
            case 12:
                ((NearActivity) ((InterstitialAdCallback) this.target).host).interstitialAd = null;
                return;
            case 13:
                ((com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host).imageLoader = null;
                return;
            // Nothing is cleared for this screen; the statement only performs the cast and
            // getClass, so its sole effects are a ClassCastException on a wrong host type or a
            // NullPointerException when host is null.
            case 14:
                ((SearchActivity) ((InterstitialAdCallback) this.target).host).getClass();
                return;
            // Release also cancels timeoutTask, as finish does, then drops loadedAd.
            case 15:
                ((SplashActivity) ((InterstitialAdCallback) this.target).host).timeoutTask.cancel();
                ((SplashActivity) ((InterstitialAdCallback) this.target).host).loadedAd = null;
                return;
            default:
                // Sets the static flag that run clears, so it reads true for all holders until
                // something clears it, such as run on a task of a default kind.
                action.ActionHolder.isShowing = true;
                return;
        }
    }
}
