/*
 * Handles a click on a review row by calling openPhoto on the hosting ReviewAllActivity. The
 * owning CardAdapter's context and items are read at click time, and the holder's current adapter
 * position picks the CampDetail passed along with the photos array. The action number fixed at
 * construction selects only the last int argument of openPhoto.
 */
package app.ui.adapter;

import app.timeago.CampDetail;

import android.view.View;

import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;

/**
 * The row position is not stored; it is read from the holder on each click, so it follows the row
 * when rows move.
 */
public final class ReviewClickListener implements View.OnClickListener {
   public final int action;
   public final CardAdapter owner;
   public final ProfileHolder holder;
   public final String[] photos;

   /**
    * One instance is made per clickable view, and the photos array is kept as the reference given.
    */
   public ReviewClickListener(CardAdapter owner, ProfileHolder holder, String[] photos, int action) {
      this.action = action;
      this.owner = owner;
      this.holder = holder;
      this.photos = photos;
   }

   @Override
   public final void onClick(View view) {
      CardAdapter adapter;
      // -1 is RecyclerView.NO_POSITION, meaning the holder has no adapter position at that moment.
      // The click is then ignored rather than indexing items with -1.
      if (this.holder.getAdapterPosition() == -1) {
         return;
      }
      // The action maps to openPhoto's last argument: 2, 5, 8, 10, 13 and 18 give 0; 4, 6, 9, 14
      // and 19 give 1; 7, 11 and 15 give 2; 0, 12 and 16 give 3; 1 and 17 give 4; 3 gives 5. The
      // adapter's context must be a ReviewAllActivity, or the cast throws.
      switch(this.action) {
         case 0:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 3);
            break;
         case 1:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 4);
            break;
         case 2:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 3:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 5);
            break;
         case 4:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 1);
            break;
         case 5:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 6:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 1);
            break;
         case 7:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 2);
            break;
         case 8:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 9:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 1);
            break;
         case 10:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 11:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 2);
            break;
         case 12:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 3);
            break;
         case 13:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 14:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 1);
            break;
         case 15:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 2);
            break;
         case 16:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 3);
            break;
         case 17:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 4);
            break;
         case 18:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 0);
            break;
         case 19:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 1);
            break;
         // Any action outside 0 to 19 passes 2.
         default:
            adapter = this.owner;
            ((ReviewAllActivity)adapter.context).openPhoto((CampDetail)adapter.items.get(this.holder.getAdapterPosition()), this.photos, 2);
      }

   }
}
