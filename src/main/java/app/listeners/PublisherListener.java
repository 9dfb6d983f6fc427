/*
 * After a successful task, points the activity's cachedSnapshot at the Review document named by
 * the item's documentId, then starts a Firestore transaction with DeleteItemCallback kind 1, which
 * reads that field, so the assignment must come first.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;

import app.timeago.CampDetail;

public final class PublisherListener implements OnSuccessListener {
    public final MyPageActivity activity;
    public final CampDetail item;

    public PublisherListener(MyPageActivity myPageActivity, CampDetail item) {
        this.activity = myPageActivity;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object value) {
        Void result = (Void) value;
        MyPageActivity myPageActivity = this.activity;
        myPageActivity.cachedSnapshot = myPageActivity.firestore.collection("Review").c(this.item.documentId);
        myPageActivity.firestore.runTransaction(new DeleteItemCallback(myPageActivity, this.item, 1));
    }
}
