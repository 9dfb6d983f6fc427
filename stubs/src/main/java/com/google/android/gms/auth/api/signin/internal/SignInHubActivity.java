// Stand-in for Play services' Google sign-in screen: it signs in at once as the account named by the
// system properties jalmetra.signin.email (required), .name and .photo, and returns it with an id
// token whose payload carries the account. Without an email it returns as cancelled.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import org.json.JSONObject;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = System.getProperty("jalmetra.signin.email");
        if (email == null || email.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            String name = System.getProperty("jalmetra.signin.name", email.substring(0, Math.max(0, email.indexOf('@'))));
            String photo = System.getProperty("jalmetra.signin.photo");
            try {
                JSONObject payload = new JSONObject().put("sub", email).put("email", email).put("name", name).putOpt("picture", photo);
                int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
                String idToken = Base64.encodeToString("{\"alg\":\"none\"}".getBytes("UTF-8"), flags) + "."
                        + Base64.encodeToString(payload.toString().getBytes("UTF-8"), flags) + ".";
                setResult(RESULT_OK, new Intent().putExtra("idToken", idToken).putExtra("email", email)
                        .putExtra("displayName", name).putExtra("photoUrl", photo));
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
