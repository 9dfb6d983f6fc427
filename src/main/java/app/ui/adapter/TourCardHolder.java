/*
 * Declares the views of a tour card row but looks none of them up. Every field stays null until
 * other code assigns it, so binding code must fill the fields before using them.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class TourCardHolder extends RecyclerHolder {
    public TextView titleView, subtitleView, countView, dateView;
    public ImageView thumbnailLeft, imageTop, imageLeft, imageRight, imageBottom, thumbnailRight;
    public CircularImageView profileImage;
    public ConstraintLayout rootLayout;

    public TourCardHolder(@NonNull View itemView) {
        super(itemView);
    }
}
