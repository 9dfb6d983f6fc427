package app.listeners;

import android.content.Intent;

import app.timeago.CampDetail;

import auth.IdTokenCredential;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.Ui.DetailActivity;

import result.ActivityOutcome;
import result.ToolbarListener;

import signin.SignInHelper;

/**
 * Handles activity results. Kind 0 finishes Google sign-in, and any other kind adds a review
 * returned by the opened screen.
 */
public final class DetailResultHandler implements ToolbarListener {
   public final int kind;
   public final DetailActivity activity;

   public DetailResultHandler(DetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object value) {
      DetailActivity activity = this.activity;
      ActivityOutcome outcome = (ActivityOutcome) value;
      switch (this.kind) {
         case 0:
            // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
            if (outcome.resultCode == -1) {
               Task<GoogleSignInAccount> task = SignInHelper.accountFromIntent(outcome.data);
               try {
                  // getResult throws ApiException when sign-in failed. The exception is logged and
                  // no credential is built.
                  GoogleSignInAccount result = task.getResult(ApiException.class);
                  if (result != null) {
                     String idToken = result.c;
                     IdTokenCredential credential = new IdTokenCredential(idToken, null);
                     // Passing the activity ties the completion listener to the activity's
                     // lifecycle.
                     activity.auth.signIn(credential).addOnCompleteListener(activity, new DetailCompleteHandler(activity, 1));
                  }
               } catch (ApiException e) {
                  e.printStackTrace();
               }
            }
            return;
         default:
            if (outcome.resultCode == -1) {
               Intent data = outcome.data;
               if (data != null) {
                  CampDetail review = (CampDetail) data.getSerializableExtra("extra_review_info");
                  if (review != null) {
                     activity.reviews.add(review);
                     // Reapplies the currently checked chip's filter, so the new review shows
                     // under the current selection.
                     activity.filterReviews(activity.binding.chipGroup.getCheckedChipId());
                  }
               }
            }
            return;
      }
   }
}
