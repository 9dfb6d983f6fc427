/*
 * Reacts to finished Play services tasks started from the detail screen. Kind 0 shares a link
 * taken from the task's result through the system share sheet. Any other kind, after a successful
 * task, builds a profile for the current user, keeps it on the activity and writes it in a
 * transaction on activity.firestore under the User collection. Unsuccessful tasks are ignored in
 * both branches.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.DetailActivity;

import a5.d_2;
import Z4.l_2;
import data.ServerTimestamps;
import u5.n_2;
import app.timeago.UserInfo;
import transactions.UserWriteTransaction;

import java.util.HashMap;
import java.util.Objects;

public final class DetailTaskListener implements OnCompleteListener {
    /**
     * 0 selects the share branch, and every other value selects the user-record branch.
     */
    public final int kind;
    public final DetailActivity activity;

    public DetailTaskListener(DetailActivity activity, int didExit) {
        this.kind = didExit;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                int i = DetailActivity.DEFAULT_INT;
                activity.getClass();
                if (task.isSuccessful()) {
                    n_2 result = (n_2) task.getResult();
                    Objects.requireNonNull(result);
                    // The link is read from field a of the result. The requireNonNull below runs
                    // inside the try, so a missing link is printed and nothing is shared. A null
                    // result, in contrast, throws before the try.
                    Uri shortLink = result.a;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        Objects.requireNonNull(shortLink);
                        intent.putExtra("android.intent.extra.TEXT", shortLink.toString());
                        intent.setType("text/plain");
                        activity.startActivity(Intent.createChooser(intent, "Share"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            default:
                int i1 = DetailActivity.DEFAULT_INT;
                activity.getClass();
                if (task.isSuccessful()) {
                    l_2 firebaseUser = activity.firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        d_2 impl = (d_2) firebaseUser;
                        String email = impl.b.f;
                        // The email must be present, otherwise requireNonNull
                        // throws. A missing photo URL is stored as an empty string.
                        Objects.requireNonNull(email);
                        String sameEmail = impl.b.f;
                        Objects.requireNonNull(sameEmail);
                        String nickName = email.substring(0, sameEmail.indexOf("@"));
                        Uri photoUrl = firebaseUser.d();
                        activity.userInfo = new UserInfo(nickName, impl.b.f, impl.b.a,
                                photoUrl != null ? photoUrl.toString() : "");
                        // The nickname is set again after construction, so the map below reads
                        // this value whatever the constructor stored.
                        activity.userInfo.nickname = nickName;
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("user_name", activity.userInfo.displayName);
                        hashMap.put("nick_name", activity.userInfo.nickname);
                        hashMap.put("email", activity.userInfo.email);
                        hashMap.put("uid", activity.userInfo.uid);
                        // token is written as null in this branch, whereas NewSignInListener
                        // writes the activity's stored push token.
                        hashMap.put("token", null);
                        hashMap.put("photo_url", activity.userInfo.photoUrl);
                        hashMap.put("created_at", ServerTimestamps.serverTimestamp);
                        hashMap.put("updated_at", ServerTimestamps.serverTimestamp);
                        // The document reference built from the email is stored in
                        // activity.adsLoader before the transaction starts. The transaction
                        // receives the activity and the map, and its success and failure are
                        // routed to the handlers chained below.
                        activity.adsLoader = activity.firestore.collection("User").c(activity.userInfo.email);
                        activity.firestore.runTransaction(new UserWriteTransaction(7, activity, hashMap))
                                .addOnSuccessListener(new DetailSuccessHandler(activity, 0))
                                .addOnFailureListener(new RegisterFailureHandler(0));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
