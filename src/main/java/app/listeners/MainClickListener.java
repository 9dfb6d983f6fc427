/*
 * Routes a tap on a forecast row to the main activity: mode 0 opens the camp screen by the item's
 * stationId, and any other mode opens the detail screen for the whole Forecast.
 */
package app.listeners;

import android.view.View;

import com.cyletia.android.jalmetra.Ui.MainActivity;
import app.timeago.Forecast;

public final class MainClickListener implements View.OnClickListener {
   public final int mode;
   public final MainActivity activity;
   public final Forecast item;

   public MainClickListener(MainActivity activity, Forecast item, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(View hello) {
      Forecast forecast = this.item;
      MainActivity activity = this.activity;
      if(this.mode != 0) {
         activity.openDetail(forecast);
      } else {
         activity.openCamp(forecast.stationId);
      }

   }
}
