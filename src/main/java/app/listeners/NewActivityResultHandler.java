/*
 * Receives activity results and native-ad loads for NewActivity. Kind 0 turns a returned Google
 * sign-in into a credential and signs in with activity.firebaseAuth, passing completion to
 * NewSignInListener. Other kinds may show the stored interstitial after a successful return. A
 * loaded native ad is stored on the activity whatever the kind.
 */
package app.listeners;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import Z4.o_2;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class NewActivityResultHandler implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final NewActivity activity;

    public NewActivityResultHandler(NewActivity activity, int didExit) {
        this.kind = didExit;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i = NewActivity.DEFAULT_INT;
                NewActivity newActivity = this.activity;
                newActivity.getClass();
                // -1 is Activity.RESULT_OK, so cancelled or failed results do nothing.
                if (activityResult.getResultCode() == -1) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                    try {
                        // getResult throws ApiException when sign-in failed, so the credential is
                        // built only for an account that actually signed in. A failure shows the
                        // connection-failure toast instead.
                        GoogleSignInAccount account = task.getResult(ApiException.class);
                        o_2 signInRequest = new o_2(account.getIdToken(), null);
                        // Registering the listener with the activity removes it when the activity
                        // stops, so a completion arriving after that is not delivered.
                        newActivity.firebaseAuth.signInWithCredential(signInRequest)
                                .addOnCompleteListener(newActivity, new NewSignInListener(newActivity, 0));
                    } catch (ApiException e) {
                        e.printStackTrace();
                        Toast.makeText(newActivity, newActivity.getString(com.cyletia.android.jalmetra.R.string.message_connection_failure), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                break;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i2 = NewActivity.DEFAULT_INT;
                NewActivity newActivity2 = this.activity;
                newActivity2.getClass();
                if (activityResult2.getResultCode() == -1) {
                    // Shows the interstitial on roughly one in four returns
                    if (!(newActivity2.interstitialAd == null || ((int) (Math.random() * 100.0d)) % 4 != 0)) {
                        newActivity2.interstitialAd.show(newActivity2);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.activity.nativeAd = nativeAd;
    }
}
