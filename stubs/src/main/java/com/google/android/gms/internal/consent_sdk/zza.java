// Stand-in for the UMP entry (zza): zzb() = consent information, zzc() = form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class zza {
    private static zza instance;
    public final zzj information = new zzj();
    public final FormLoader loader = new FormLoader();

    public static synchronized zza zza(Context context) {
        if (instance == null) instance = new zza();
        return instance;
    }

    public zzj zzb() { return information; }

    public FormLoader zzc() { return loader; }

    /** There is no form to load: the failure listener hears so. */
    public static final class FormLoader {
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener success, UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
            failure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
        }
    }
}
