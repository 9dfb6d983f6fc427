/*
 * Handles sign-in and token tasks for NewActivity. Kind 0 runs after signInWithCredential
 * completes. It builds the user's profile, keeps it and its document reference on the activity,
 * and writes it under the User collection in a transaction whose success goes to
 * NewActivitySuccessListener. Any other kind stores a task's string result as the activity's
 * pushToken, which kind 0 copies into the record.
 */
package app.listeners;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import a5.d_2;
import Z4.l_2;
import data.ServerTimestamps;
import app.timeago.UserInfo;
import transactions.UserWriteTransaction;

import java.util.HashMap;
import java.util.Objects;

public final class NewSignInListener implements OnCompleteListener {
    /**
     * 0 handles the sign-in result, and every other value stores the token.
     */
    public final int kind;
    public final NewActivity activity;

    public NewSignInListener(NewActivity activity, int didExit) {
        this.kind = didExit;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                int i = NewActivity.DEFAULT_INT;
                NewActivity activity = this.activity;
                activity.getClass();
                if (task.isSuccessful()) {
                    l_2 firebaseUser = activity.firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        d_2 impl = (d_2) firebaseUser;
                        String email = impl.b.f;
                        Objects.requireNonNull(email);
                        String sameEmail = impl.b.f;
                        Objects.requireNonNull(sameEmail);
                        String nickName = email.substring(0, sameEmail.indexOf("@"));
                        Uri photoUrl = firebaseUser.d();
                        activity.userInfo =
                                new UserInfo(nickName, impl.b.f, impl.b.a, photoUrl != null ? photoUrl.toString() : "");
                        activity.userInfo.nickname = nickName;
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_name", activity.userInfo.displayName);
                        hashMap.put("nick_name", activity.userInfo.nickname);
                        hashMap.put("email", activity.userInfo.email);
                        hashMap.put("uid", activity.userInfo.uid);
                        // The token is taken from whatever pushToken holds when sign-in finishes.
                        // If the token task has not completed yet, the record gets that earlier
                        // value.
                        hashMap.put("token", activity.pushToken);
                        hashMap.put("photo_url", activity.userInfo.photoUrl);
                        hashMap.put("created_at", ServerTimestamps.serverTimestamp);
                        hashMap.put("updated_at", ServerTimestamps.serverTimestamp);
                        // The reference built from the email is stored in activity.userDocument
                        // before the transaction starts.
                        activity.userDocument = activity.firestore.collection("User").c(activity.userInfo.email);
                        // Uses transaction kind 9 with this activity and map. Failures go to
                        // RegisterFailureHandler kind 0, as on the detail screen.
                        activity.firestore.runTransaction(new UserWriteTransaction(9, activity, hashMap))
                                .addOnSuccessListener(new NewActivitySuccessListener(activity, 2))
                                .addOnFailureListener(new RegisterFailureHandler(0));
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = NewActivity.DEFAULT_INT;
                NewActivity activity2 = this.activity;
                activity2.getClass();
                if (task.isSuccessful()) {
                    // The cast expects a String result. A failed task leaves pushToken unchanged.
                    activity2.pushToken = (String) task.getResult();
                    return;
                }
                return;
        }
    }
}
