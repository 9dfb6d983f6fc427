/*
 * Handles activity results returned to the detail screen. Kind 0 takes a Google sign-in result
 * and, on RESULT_OK, builds a credential from the account's ID token and passes it to
 * firebaseAuth.signInWithCredential. Completion of that call is reported to DetailTaskListener
 * kind 1 on the activity. Any other kind reads a review returned under "extra_review_info",
 * appends it to allReviews and re-runs the filter for the checked chip.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.timeago.CampDetail;

import Z4.o_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.DetailActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class DetailResultHandler implements ActivityResultCallback {
   public final int kind;
   public final DetailActivity activity;

   public DetailResultHandler(DetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      DetailActivity activity = this.activity;
      ActivityResult outcome = (ActivityResult) value;
      switch (this.kind) {
         case 0:
            // -1 is Activity.RESULT_OK; cancelled or failed results are ignored without any
            // message.
            if (outcome.getResultCode() == -1) {
               Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(outcome.getData());
               try {
                  // getResult rethrows a sign-in failure as ApiException, which is logged and
                  // reported with a connection-failure toast. A null account does nothing.
                  GoogleSignInAccount result = task.getResult(ApiException.class);
                  if (result != null) {
                     String idToken = result.getIdToken();
                     o_2 credential = new o_2(idToken, null);
                     activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new DetailTaskListener(activity, 1));
                  }
               } catch (ApiException e) {
                  e.printStackTrace();
                  Toast.makeText(activity, activity.getString(com.cyletia.android.jalmetra.R.string.message_connection_failure), Toast.LENGTH_SHORT).show();
               }
            }
            return;
         default:
            if (outcome.getResultCode() == -1) {
               Intent data = outcome.getData();
               // A missing intent or a missing extra is skipped silently, so allReviews only grows
               // when a review actually arrives.
               if (data != null) {
                  CampDetail review = (CampDetail) data.getSerializableExtra("extra_review_info");
                  if (review != null) {
                     activity.allReviews.add(review);
                     // The filter is re-applied with the chip that is checked now, so the list
                     // reflects the added review under the current selection.
                     activity.filterReviewsByType(activity.binding.chipGroup.getCheckedChipId());
                  }
               }
            }
            return;
      }
   }
}
