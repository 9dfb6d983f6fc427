/*
 * Receives a finished image load and stores the drawable on one of three activity types, chosen by
 * kind. It then calls showInfoWindow on the optional callback. One instance serves one host, and
 * kind and host must agree or the cast in onResourceReady fails.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import loading.Callback;
import androidx.appcompat.app.AppCompatActivity;

public final class ImageLoadTarget extends Callback {
   // Selects which activity type receives the loaded drawable.
   public final int kind;
   public final AppCompatActivity host;
   /**
    * May be null; every branch checks for null before calling showInfoWindow.
    */
   public final M3.c_2 callback;

   public ImageLoadTarget(AppCompatActivity host, M3.c_2 callback, int kind) {
      super();
      this.kind = kind;
      this.host = host;
      this.callback = callback;
   }

   private final void onCampImageCleared(Drawable drawable) {}

   private final void onDetailImageCleared(Drawable drawable) {}

   private final void onReviewImageCleared(Drawable drawable) {}

   @Override
   public final void onResourceReady(Object obj) {
      // Kind 0 expects a CampActivity, 1 a DetailActivity, and any other value a Review2Activity;
      // a host of another type throws ClassCastException.
      switch(this.kind) {
      case 0:
         Drawable drawable1 = (Drawable)obj;
         ((CampActivity)this.host).markerIcon = drawable1;
         M3.c_2 callback = this.callback;
         if(callback != null) {
            callback.showInfoWindow();
         }
         break;
      case 1:
         Drawable drawable2 = (Drawable)obj;
         ((DetailActivity)this.host).currentImageDrawable = drawable2;
         M3.c_2 callback1 = this.callback;
         if(callback1 != null) {
            callback1.showInfoWindow();
         }
         break;
      default:
         Drawable drawable = (Drawable)obj;
         ((Review2Activity)this.host).markerIcon = drawable;
         M3.c_2 callback2 = this.callback;
         if(callback2 != null) {
            callback2.showInfoWindow();
         }
      }

   }

   @Override
   public final void onLoadCleared(Drawable drawable) {
      int kind = this.kind;
   }
}
