package app.ui.adapter;

import G0.d0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The constructor binds nothing, so every field stays null until the creator assigns it.
 */
public final class DetailHolder extends d0_2 {
   public ImageView thumbnail;
   public TextView title;
   public TextView subtitle;
   public TextView primaryText;
   public TextView secondaryText;
   public TextView footerText;

   public DetailHolder(View view) {
      super(view);
   }
}
