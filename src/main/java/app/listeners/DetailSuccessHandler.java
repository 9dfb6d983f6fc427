/*
 * Success callback for detail-screen tasks: kind 0 shows a toast formatted with the user's
 * displayName and launches RegisterActivity with the tour and user info as extras. Any other kind
 * connects googleApiClient when it is not already connected.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.RegisterActivity;

public final class DetailSuccessHandler implements OnSuccessListener {
   public final int kind;
   public final DetailActivity activity;

   public DetailSuccessHandler(DetailActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onSuccess(Object result) {
      DetailActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putExtra("extra_tour_info", activity.tourInfo);
            intent.putExtra("extra_user_info", activity.userInfo);
            // userInfo must be set by this point; a null userInfo throws when displayName is read.
            Toast.makeText(activity, String.format(activity.getString(2131952556), activity.userInfo.displayName), 0).show();
            // Launching through registerLauncher sends RegisterActivity's result to that
            // launcher's callback.
            activity.registerLauncher.launch(intent);
            return;
         }
         default: {
            if (!activity.googleApiClient.isConnected()) {
               activity.googleApiClient.connect();
            }
            return;
         }
      }
   }
}
