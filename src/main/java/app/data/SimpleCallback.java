package app.data;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 19: the consent update failed; the error is logged and the app goes on without a form.
 * Kind 20: no consent form could be loaded; logged the same way.
 * Kind 21: back from the notification settings; nothing to do.
 */
public final class SimpleCallback implements ActivityResultCallback, ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("TAG", error.getErrorCode() + ": " + error.getMessage());
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        Log.w("TAG", error.getErrorCode() + ": " + error.getMessage());
    }
}
