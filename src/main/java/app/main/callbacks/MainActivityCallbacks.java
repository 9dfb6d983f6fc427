/*
 * Gathers several MainActivity listeners into one class: a LiveData observer, an activity-result
 * handler, the bottom-navigation selection listener, two consent SDK success listeners and a
 * native-ad listener. Each one reads or writes fields on the shared activity. The consent
 * listeners chain together: a successful info update leads to the SDK call, a loaded form is
 * stored and shown when consent is required, and ConsentCallback handles its dismissal.
 */
package app.main.callbacks;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentForm;
import com.google.android.gms.ads.nativead.NativeAd;
import app.data.SimpleCallback;



import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.consent_sdk.zza;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

public final class MainActivityCallbacks
implements Observer, ActivityResultCallback, NavigationBarView.OnItemSelectedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Ignores the observed value and refreshes the tour list for the area. It filters first and
     * then repopulates the sub-areas, in that order.
     */
    @Override
    public void onChanged(Object obj) {
        Integer areaId = (Integer) obj;
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity activity = this.activity;
        activity.filterToursByArea();
        activity.populateSubAreas();
    }

    /**
     * Maps the four menu ids to ViewPager pages 0 to 3. PageChangeListener does the reverse
     * mapping from page to menu item. The item is checked by hand here because the method returns
     * false in every case.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity activity = this.activity;
        activity.getClass();
        item.setChecked(true);
        switch (item.getItemId()) {
            case R.id.destinations:
                activity.binding.viewPager.setCurrentItem(1);
                return false;
            case R.id.home:
                activity.binding.viewPager.setCurrentItem(0);
                return false;
            case R.id.packages:
                activity.binding.viewPager.setCurrentItem(2);
                return false;
            case R.id.lodging:
                activity.binding.viewPager.setCurrentItem(3);
                return false;
            default:
                return false;
        }
    }

    /**
     * Acts only on RESULT_OK (-1). If no interstitial is loaded, it requests one and neither shows
     * an ad nor advances.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int i = MainActivity.DEFAULT_INDEX;
        MainActivity activity = this.activity;
        activity.getClass();
        if (result.getResultCode() != -1) {
            return;
        }
        if (activity.interstitialAd != null) {
            // Shows the interstitial on roughly one in eight results
            if (!(((int) (Math.random() * 100)) % 8 == 0)) {
                activity.goToNextDestination();
                return;
            }
            activity.interstitialAd.show(activity);
            return;
        }
        activity.loadInterstitialAd(activity.getString(R.string.ad_interstitial_id));
    }

    /**
     * Keeps the loaded form on the activity. It shows the form only when the status is 2, which is
     * ConsentStatus.REQUIRED in UMP, and ConsentCallback handles the dismissal.
     */
    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        MainActivity activity = this.activity;
        activity.consentForm = consentForm;
        if (activity.consentInformation.getConsentStatus() == 2) {
            ConsentForm consentForm2 = activity.consentForm;
            consentForm2.show(activity, new ConsentCallback(activity));
        }
    }

    /**
     * When no form is available, nothing further happens after the info update.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        MainActivity activity = this.activity;
        if (activity.consentInformation.isConsentFormAvailable()) {
            MainActivityCallbacks callbacks = new MainActivityCallbacks(activity);
            SimpleCallback params = new SimpleCallback(20);
            zza.zza(activity).zzc().zzb(callbacks, params);
        }
    }

    /**
     * Stores the native ad in adRequestHelper, the same field that AdLoadListener in mode 0 clears
     * when a load fails.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        this.activity.adRequestHelper = nativeAd;
    }
}
