// Stand-in for Play services' GoogleSignInAccount.
package com.google.android.gms.auth.api.signin;

/**
 * Lacks the Play services getters besides getIdToken.
 */
public class GoogleSignInAccount {
    public final String idToken, email, displayName, photoUrl;

    public GoogleSignInAccount(String idToken, String email, String displayName, String photoUrl) {
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    public String getIdToken() {
        return idToken;
    }
}
