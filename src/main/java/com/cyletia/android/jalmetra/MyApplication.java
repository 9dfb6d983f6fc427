/*
 * Application object that starts the Mobile Ads setup once for the process and then publishes
 * shared helpers and settings in static fields read elsewhere in the app. The start guard uses the
 * AdManagerController's loading and loaded flags under stateLock, so a later caller either queues
 * its handler or flushes listeners. Only the first caller runs the setup, under contextLock, on a
 * background executor, a foreground executor or the calling thread. The static fields stay null
 * until onCreate has run, and onConsentObtained depends on the appHelper set there.
 */
package com.cyletia.android.jalmetra;

import action.ActionHolder;

import app.util2.ApiClient;

import logging.AdsLogger;
import logging.TaskExecutors;

import ads.manager.AdManagerController;
import ads.manager.AdsSettings;
import ads.manager.InitTask;
import ads.manager.LoadCallback;

import listener.RequestHandler;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;

import java.util.ArrayList;

public class MyApplication extends Application {

    /**
     * Set first in onCreate so code reached from the ad setup below can already see it; it is null
     * before the application is created.
     */
    public static MyApplication instance;
    public static ActionHolder appHelper;
    public static SharedPreferences preferences;
    public static String languageCode;
    public static String appTitle;

    public static ArrayList cachedItems;

    static {
        new MutableLiveData(null);
    }

    public final static MutableLiveData countA = new MutableLiveData(0);

    public final static MutableLiveData countB = new MutableLiveData(0);

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        RequestHandler callbackAdapter = new RequestHandler();
        AdManagerController adManager = AdManagerController.getInstance();
        // Mobile Ads SDK initialization; skipped when it was already started
        initAds:
        {
            synchronized (adManager.stateLock) {
                // A setup is already in progress, so this handler only waits in pendingHandlers
                // for it to finish.
                if (adManager.loading) {
                    adManager.pendingHandlers.add(callbackAdapter);
                    break initAds;
                }

                // Setup has already finished, so queued listeners are notified right away and no
                // second setup starts.
                if (adManager.loaded) {
                    adManager.flushListeners();
                    break initAds;
                }

                // Claiming loading inside the lock means only one caller goes on to the setup
                // below.
                adManager.loading = true;
                adManager.pendingHandlers.add(callbackAdapter);
            }

            synchronized (adManager.contextLock) {
                try {
                    adManager.attach(this);
                    adManager.adService.zzs(new LoadCallback(adManager));
                    adManager.adService.zzo(new zzbqk());
                } catch (RemoteException remoteException) {
                    // A failing remote call is only logged; the thread choice and initialization
                    // below still run.
                    AdsLogger.error("MobileAdsSettingManager initialization failed", remoteException);
                }

                zzbdz.zza(this);
                // Both branches also need the same AdsSettings flag. The first pair sends setup to
                // the background executor and the second to the foreground one; otherwise it runs
                // here and blocks onCreate until it is done.
                if (((Boolean) zzbfr.zza.zze()).booleanValue() && ((Boolean) AdsSettings.instance.flags.zza(zzbdz.zzkO)).booleanValue()) {
                    AdsLogger.debug("Initializing on bg thread");
                    TaskExecutors.background.execute(new InitTask(adManager, this, 0));
                } else if (((Boolean) zzbfr.zzb.zze()).booleanValue() && ((Boolean) AdsSettings.instance.flags.zza(zzbdz.zzkO)).booleanValue()) {
                    TaskExecutors.foreground.execute(new InitTask(adManager, this, 1));
                } else {
                    AdsLogger.debug("Initializing on calling thread");

                    adManager.initWithContext(this);
                }
            }
        }

        // onConsentObtained calls loadAd on this, so consent must not arrive before this
        // assignment.
        appHelper = new ActionHolder(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        languageCode = ApiClient.getServiceNameForLocale();
        appTitle = getString(R.string.service_key);

        cachedItems = new ArrayList();

    }

    /**
     * Called by ConsentCallback once the user has given consent: the app-open ad manager may now
     * fetch its ad.
     */
    public final void onConsentObtained() {
        appHelper.loadAd();
    }
}
