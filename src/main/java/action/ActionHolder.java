package action;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.dispatch3.ActionDispatcher;
import app.listeners.ActivityTask;
import messages.ActionWrapper;

import com.cyletia.android.jalmetra.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad manager (MyApplication.appHelper). It follows the current activity, keeps one loaded
 * ad and shows it when the app comes back to the foreground. Loads report to an ActionWrapper: a
 * failure bumps messageIndex and RunnableDispatcher (kind 3) retries 5 s later with one of three
 * unit ids. ActivityTask (kind 16) is the shown ad's callback: it sets isShowing and loads the
 * next ad after a dismissal.
 */
public class ActionHolder implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static boolean isShowing = false;

    public final Application context;
    public AppOpenAd currentAd;
    public Activity currentActivity;
    public boolean loading;
    public int messageIndex;

    public ActionHolder(Application context) {
        this.context = context;
        context.registerActivityLifecycleCallbacks(this);
    }

    // Called once the first screen is up: watch the app's foreground state and fetch an ad.
    public void initialize() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public void loadAd() {
        loadAd(context.getString(R.string.app_open_ad_unit_id));
    }

    public void loadAd(String adUnitId) {
        if (loading || currentAd != null) {
            return;
        }
        loading = true;
        AdRequest request = new AdRequest(new ActionDispatcher(5));
        AppOpenAd.load(context, adUnitId, request, new ActionWrapper(this));
    }

    public void showAdIfAvailable() {
        if (isShowing || currentActivity == null) {
            return;
        }
        if (currentAd == null) {
            loadAd();
            return;
        }
        currentAd.setFullScreenContentCallback(new ActivityTask(this, 16));
        currentAd.show(currentActivity);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        showAdIfAvailable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
