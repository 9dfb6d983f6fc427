/*
 * Reacts to completed tasks for HomeActivity's sign-in. Kind 0 handles the sign-in task: on
 * success it builds a UserInfo for the current user, derives a nickname and writes a user record
 * through a transaction, and on failure it shows a toast. Any other kind stores a successful
 * task's string result in cachedOverview. Kind 0 later writes that value under the token key, so
 * it is included only if that task has finished first.
 */
package app.listeners;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.HomeActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.timeago.UserInfo;
import transactions.UserWriteTransaction;

public final class HomeLoginHandler implements OnCompleteListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeLoginHandler(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {

        switch (kind) {

            case 0:
                if (task.isSuccessful()) {
                    Z4.l_2 user = activity.firebaseAuth.getCurrentUser();
                    if (user != null) {
                        a5.d_2 googleProfile = (a5.d_2) user;
                        String userName = googleProfile.b.f;
                        Objects.requireNonNull(userName);
                        // The nickname keeps the text before the first at sign. For example, with
                        // the sign at index 3, substring(0, 3) keeps three characters; with no at
                        // sign, indexOf returns -1 and substring throws.
                        userName = userName.substring(0, googleProfile.b.f.indexOf("@"));
                        a5.B_2 profile = googleProfile.b;
                        String s1 = profile.c;
                        Uri uri = user.d();
                        // A missing photo URI leaves the photo string null instead of failing.
                        String s3 = uri != null ? uri.toString() : null;
                        String s2 = profile.f;
                        String s4 = profile.a;
                        activity.userInfo = new UserInfo(s1, s2, s4, s3);
                        activity.userInfo.nickname = userName;

                        Map<String, Object> map = new HashMap<>();
                        map.put("user_name", activity.userInfo.displayName);
                        map.put("nick_name", activity.userInfo.nickname);
                        map.put("email", activity.userInfo.email);
                        map.put("uid", activity.userInfo.uid);
                        map.put("token", activity.cachedOverview);
                        map.put("photo_url", activity.userInfo.photoUrl);
                        // Both created_at and updated_at receive the same serverTimestamp value.
                        data.ServerTimestamps timestamp = data.ServerTimestamps.serverTimestamp;
                        map.put("created_at", timestamp);
                        map.put("updated_at", timestamp);
                        // subscriptionHelper is assigned before runTransaction is called and is
                        // keyed by userInfo.email.
                        activity.subscriptionHelper = activity.firestore.collection("User").c(activity.userInfo.email);
                        // Success of the write opens the profile page through HomeContentListener
                        // kind 0, and failure goes to RegisterFailureHandler.
                        activity.firestore.runTransaction(new UserWriteTransaction(8, activity, map))
                                .addOnSuccessListener(new HomeContentListener(activity, 0)).addOnFailureListener(new RegisterFailureHandler(0));
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.wrong_email_password_warning),
                            Toast.LENGTH_LONG).show();
                }
                break;

            default:
                // Only a successful result replaces cachedOverview; a failed task keeps the
                // previous value.
                if (task.isSuccessful())
                    activity.cachedOverview = (String) task.getResult();

        }
    }
}
