/*
 * Looks up the profile image, the thumbnail and seven text views of a card row once, so the card
 * adapter can bind them directly.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyletia.android.jalmetra.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class PhotoCardHolder extends RecyclerHolder {
    public final CircularImageView photoView;
    public final TextView titleView, subtitleView, dateView,
            addressView, categoryView, distanceView, ratingView;
    public final ImageView thumbnailView;

    public PhotoCardHolder(CardAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.photoView = itemView.findViewById(R.id.tour_image_profile);
        this.titleView = itemView.findViewById(R.id.tour_primary_name);
        this.subtitleView = itemView.findViewById(R.id.tour_primary_address);
        // Several fields differ from their ids: addressView holds tour_primary_category, dateView
        // tour_primary_tag_name and categoryView tour_primary_level.
        this.addressView = itemView.findViewById(R.id.tour_primary_category);
        this.dateView = itemView.findViewById(R.id.tour_primary_tag_name);
        this.categoryView = itemView.findViewById(R.id.tour_primary_level);
        this.thumbnailView = itemView.findViewById(R.id.thumbnail);
        // The thumbnail takes its layout params from the adapter at construction, so the adapter,
        // not the layout file, decides its size.
        this.thumbnailView.setLayoutParams(adapter.itemLayoutParams);

        this.distanceView = itemView.findViewById(R.id.tour_primary_value);
        // distanceView holds tour_primary_value and ratingView holds tour_ic_count.
        this.ratingView = itemView.findViewById(R.id.tour_ic_count);
    }
}
