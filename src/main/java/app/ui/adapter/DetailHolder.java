/*
 * Holds one thumbnail and five text views for a list row. The constructor only passes the view up,
 * so every field stays null until a caller assigns it.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailHolder extends RecyclerHolder {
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
