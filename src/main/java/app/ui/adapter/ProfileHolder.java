/*
 * Holds the text views, image views, circular avatar and constraint layout of one list row. The
 * constructor only passes the view to RecyclerHolder, so every field stays null until other code
 * assigns it.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileHolder extends RecyclerHolder {
   public TextView date;
   public TextView name;
   public TextView caption;
   public TextView status;
   public TextView count;
   public TextView summary;
   public CircularImageView avatar;
   public ImageView icon;
   public ImageView photo;
   public ImageView menuIcon;
   public ImageView bookmark;
   public ImageView shareIcon;
   public ImageView starIcon;
   public ImageView flag;
   public ConstraintLayout container;

   public ProfileHolder(View view) {
      super(view);
   }
}
