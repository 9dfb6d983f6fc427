// Stand-in for Play services' GoogleSignInClient.
package p3;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class a_2 {
    public final Activity activity;
    public final GoogleSignInOptions options;

    public a_2(Activity activity, k3.a_2 api, GoogleSignInOptions options, com.google.android.gms.common.api.internal.a_2 mapper) {
        this.activity = activity;
        this.options = options;
    }

    // getSignInIntent
    public Intent c() {
        // Unlike Play services, the sign-in options never go into this intent.
        return new Intent(activity, SignInHubActivity.class);
    }
}
