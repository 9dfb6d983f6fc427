// Stand-in for the UMP ConsentInformation implementation (zzj). No consent server: an update always
// succeeds with "not required" and no form, so the app goes on as for a user outside the consent area.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class zzj implements ConsentInformation {
    public int status = UNKNOWN;

    public int getConsentStatus() { return status; }

    public boolean isConsentFormAvailable() { return false; }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, final OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        status = NOT_REQUIRED;
        new Handler(Looper.getMainLooper()).post(success::onConsentInfoUpdateSuccess);
    }
}
