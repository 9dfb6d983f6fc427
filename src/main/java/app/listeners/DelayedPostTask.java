/*
 * Timer task that, when fired, posts a Runnable held by its target activity to that activity's
 * Handler, so the work runs on the handler's thread rather than the timer thread.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TimerTask;

public final class DelayedPostTask extends TimerTask {
   public final int kind;
   public final AppCompatActivity target;

   public DelayedPostTask(AppCompatActivity target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      // Kind 0 expects a NewActivity target and any other kind a MainActivity; a mismatched pair
      // throws ClassCastException inside run.
      switch (this.kind) {
         case 0:
            NewActivity newActivity = (NewActivity)this.target;
            newActivity.slideHandler.post(newActivity.slideRunnable);
            break;
         default:
            MainActivity mainActivity = (MainActivity)this.target;
            mainActivity.handler.post(mainActivity.refreshRunnable);
      }

   }
}
