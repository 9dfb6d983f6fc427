/*
 * Reacts to a choice in a dialog, with the type fixed at construction deciding both how the stored
 * activity and item are cast and what the choice does. Type 0 treats them as a MyPageActivity and
 * a CampDetail, and either opens Review2Activity or starts a Firestore transaction on a review
 * document. Any other type hands a Forecast to a NewActivity and closes its dialog.
 */
package listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;

import app.listeners.DeleteItemCallback;
import app.timeago.CampDetail;
import app.timeago.Forecast;

import java.io.Serializable;

public final class ItemDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The casts in onClick depend on this value: type 0 needs a MyPageActivity and a CampDetail,
     * any other value a NewActivity and a Forecast, or a ClassCastException is thrown.
     */
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final Serializable item;

    public ItemDialogClickListener(androidx.appcompat.app.AppCompatActivity activity, Serializable item, int type) {
        this.type = type;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Serializable serializable = this.item;
        androidx.appcompat.app.AppCompatActivity hostActivity = this.activity;
        switch (this.type) {
            case 0:
                MyPageActivity myPageActivity = (MyPageActivity) hostActivity;
                CampDetail campDetail = (CampDetail) serializable;
                if (which == 0) {
                    Intent intent = new Intent(myPageActivity, Review2Activity.class);
                    // The CampDetail is passed as a Serializable extra under the extra_review_info
                    // key.
                    intent.putExtra("extra_review_info", campDetail);
                    myPageActivity.startActivity(intent);
                    return;
                } else {
                    if (which == 1) {
                        // Progress is turned on and cachedSnapshot set from the review's
                        // documentId before the transaction starts, so both are in place by the
                        // time its success or failure listener runs.
                        myPageActivity.toggleProgress(true);
                        myPageActivity.cachedSnapshot = myPageActivity.firestore.collection("Review").c(campDetail.documentId);
                        myPageActivity.firestore.runTransaction(new DeleteItemCallback(myPageActivity, campDetail, 0)).addOnSuccessListener(new ReviewLoadListener(myPageActivity, campDetail)).addOnFailureListener(new FailureListener(myPageActivity, 3));
                        return;
                    }
                    // Any which value other than 0 or 1 does nothing.
                    return;
                }
            default:
                NewActivity newActivity = (NewActivity) hostActivity;
                // The forecast is applied before the dialog is dismissed.
                newActivity.applyForecast((Forecast) serializable);
                newActivity.dialog.dismiss();
                return;
        }
    }
}
