/*
 * Failure callback for Play services tasks on the detail screen: kind 0 shows a short toast built
 * from a string resource, and any other kind starts the API's own resolution flow when the failure
 * offers one.
 */
package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.cyletia.android.jalmetra.Ui.DetailActivity;

public final class DetailFailureHandler implements OnFailureListener {
   public final int kind;
   public final DetailActivity activity;

   public DetailFailureHandler(DetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onFailure(Exception e) {
      DetailActivity activity = this.activity;
      switch (this.kind) {
         case 0:
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, activity.getString(2131952044), 0).show();
            return;
         default:
            // Let the user resolve the failure when the API offers a resolution.
            if (e instanceof ResolvableApiException) {
               // The resolution's result comes back to the activity under request code 9003; if
               // the intent cannot be sent, the failure is only logged.
               try {
                  ((ResolvableApiException) e).startResolutionForResult(activity, 9003);
               } catch (IntentSender.SendIntentException e1) {
                  e1.printStackTrace();
               }
            }
            return;
      }
   }
}
