/*
 * Runs when the consent form is closed. If consent was obtained, it loads the interstitial and
 * banner ads, shows a success message and notifies the application instance. In every case it then
 * makes the same consent SDK call that MainActivityCallbacks makes after a consent info update.
 */
package app.main.callbacks;

import com.google.android.ump.ConsentForm;
import app.data.SimpleCallback;


import com.google.android.gms.internal.consent_sdk.zza;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed() {
        MainActivity activity = this.activity;
        // In the UMP library, status 3 is ConsentStatus.OBTAINED, so ads are only requested once
        // the user has consented.
        if (activity.consentInformation.getConsentStatus() == 3) {
            activity.loadInterstitialAd(activity.getString(R.string.ad_interstitial_id));
            activity.loadBannerAd(activity.getString(R.string.ad_banner_id));
            activity.showMessage(0, activity.getString(R.string.consent_success));
            MyApplication.instance.onConsentObtained();
        }
        // This runs whether or not consent was given, and it hands a fresh MainActivityCallbacks
        // together with a SimpleCallback built with 20.
        MainActivityCallbacks callbacks = new MainActivityCallbacks(activity);
        SimpleCallback params = new SimpleCallback(20);
        zza.zza(activity).zzc().zzb(callbacks, params);
    }
}
