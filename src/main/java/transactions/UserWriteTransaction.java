/*
 * Inside a Firestore transaction, picks the document reference held by the activity that the kind
 * names and writes the stored map to it. Transaction.set without merge options replaces that
 * document's fields.
 */
package transactions;

import app.data.TransactionCallback;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.google.firebase.firestore.Transaction;

import java.util.Map;

/**
 * Writes the signed-in user's record to the activity's User document: kind 7 DetailActivity, 8
 * HomeActivity, 9 NewActivity.
 */
public final class UserWriteTransaction implements TransactionCallback {
    public final int kind;
    public final Object activity;
    /**
     * The constructor keeps the caller's map itself, so the map's contents when the transaction
     * runs are what get written.
     */
    public final Map<String, Object> data;

    public UserWriteTransaction(int kind, Object activity, Map data) {
        this.kind = kind;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void applyTransaction(Transaction transaction) {
        B5.g_2 document;
        switch (kind) {
            case 7:
                document = ((DetailActivity) activity).adsLoader;
                break;
            case 8:
                document = ((HomeActivity) activity).subscriptionHelper;
                break;
            // Any kind other than 7 or 8 is handled as 9, so the activity must then be a
            // NewActivity or the cast fails.
            default:
                document = ((NewActivity) activity).userDocument;
                break;
        }
        transaction.set(document, data);
    }
}
