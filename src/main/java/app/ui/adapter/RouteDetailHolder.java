/*
 * Holds the image and five text views of one route detail row, looking each one up by id once in
 * the constructor so binding code can reuse them. Unlike the other holders here, its fields are
 * final and set at construction. An id missing from the layout leaves that field null.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;

public final class RouteDetailHolder extends RecyclerHolder {
   public final ImageView thumbnail;
   public final TextView title;
   public final TextView subtitle;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final TextView footerText;

   public RouteDetailHolder(View view) {
      super(view);
      this.thumbnail = (ImageView)view.findViewById(R.id.route_detail_image_view);
      this.title = (TextView)view.findViewById(R.id.route_detail_item_day_text_view);
      this.subtitle = (TextView)view.findViewById(R.id.route_detail_item_title_text_view);
      this.primaryText = (TextView)view.findViewById(R.id.route_detail_item_main_text_view);
      this.secondaryText = (TextView)view.findViewById(R.id.route_detail_item_secondary_text_view);
      this.footerText = (TextView)view.findViewById(R.id.route_detail_item_footer_text_view);
   }
}
