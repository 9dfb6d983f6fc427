/*
 * Marks a MyPageActivity review document as deleted inside a Firestore transaction and drops the
 * matching item from the screen's two lists. The document reference comes from the activity's
 * cachedSnapshot field, which must be set before the transaction runs.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.MyPageActivity;

import app.data.DbException;
import app.data.TransactionCallback;
import com.google.firebase.firestore.Transaction;
import app.timeago.CampDetail;

public final class DeleteItemCallback implements TransactionCallback {
    public final int kind;
    public final MyPageActivity activity;
    public final CampDetail item;

    public DeleteItemCallback(MyPageActivity myPageActivity, CampDetail item, int kind) {
        this.kind = kind;
        this.activity = myPageActivity;
        this.item = item;
    }

    @Override
    public final void applyTransaction(Transaction dbTransaction) throws DbException {
        switch (this.kind) {
            case 0:
                MyPageActivity myPageActivity = this.activity;
                // When the document does not exist, nothing is updated, removed or posted.
                if (dbTransaction.get(myPageActivity.cachedSnapshot).exists()) {
                    // Sets is_deleted to 1 rather than deleting the document.
                    dbTransaction.update(myPageActivity.cachedSnapshot, "is_deleted", 1);
                    myPageActivity.reviewItems.remove(this.item);
                    myPageActivity.filteredReviews.remove(this.item);
                    // Kind 0 posts MyPageRunnable kind 1 and the default branch posts kind 0; that
                    // work runs on the UI thread after both lists have changed.
                    myPageActivity.runOnUiThread(new MyPageRunnable(myPageActivity, 1));
                    break;
                }
                break;
            default:
                MyPageActivity pageActivity = this.activity;
                if (dbTransaction.get(pageActivity.cachedSnapshot).exists()) {
                    dbTransaction.update(pageActivity.cachedSnapshot, "is_deleted", 1);
                    pageActivity.reviewItems.remove(this.item);
                    pageActivity.filteredReviews.remove(this.item);
                    pageActivity.runOnUiThread(new MyPageRunnable(pageActivity, 0));
                    break;
                }
                break;
        }
    }
}
