// Stand-in for Firebase Auth: signs in with a Google id token made by the GoogleSignIn stand-in (its
// payload carries the account) and keeps the signed-in user for the run.
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.util.UUID;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static Object owner;
    public Z4.l_2 currentUser;

    /** One per running application, like the Firestore stand-in. */
    public static synchronized FirebaseAuth getInstance() {
        Object app = com.google.firebase.firestore.FirebaseFirestore.currentApplication();
        if (instance == null || owner != app) {
            owner = app;
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Z4.l_2 getCurrentUser() {
        return currentUser;
    }

    public Task<Z4.l_2> signInWithCredential(Z4.o_2 credential) {
        try {
            String payload = credential.idToken.split("\\.")[1];
            JSONObject account = new JSONObject(new String(Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8"));
            String uid = UUID.nameUUIDFromBytes(account.getString("sub").getBytes("UTF-8")).toString().replace("-", "").substring(0, 28);
            currentUser = new a5.d_2(new a5.B_2(uid, account.optString("name", null), account.getString("email"), account.optString("picture", null)));
            return Tasks.forResult(currentUser);
        } catch (Exception e) {
            return Tasks.forException(new FirebaseException("The supplied auth credential is malformed: " + e));
        }
    }

    // addIdTokenListener, as Firebase Storage's credentials provider calls it: no token changes here.
    public void a(Object listener) {
    }
}
