/*
 * Holds one carousel card's views, looked up by id once when the holder is built so that binding
 * needs no search. The image and the placeholder label take the adapter's image size, while the
 * five text views keep their layout sizes.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;

public final class CarouselHolder extends RecyclerHolder {
    public final ImageView photo;
    public final TextView placeholderText;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView infoText;
    public final TextView detailText;

    public CarouselHolder(CarouselAdapter carouselAdapter, View view) {
        super(view);
        // The layout must contain imageView and textLabel: a missing id gives null here, and the
        // size assignments below then throw.
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        this.photo = imageView;
        // The image and placeholder label take the size of the adapter's imageParams and fill the
        // same box; the adapter must assign imageParams before building this holder.
        imageView.getLayoutParams().width = carouselAdapter.imageParams.width;
        imageView.getLayoutParams().height = carouselAdapter.imageParams.height;
        TextView textView = (TextView) view.findViewById(R.id.textLabel);
        this.placeholderText = textView;
        textView.getLayoutParams().width = carouselAdapter.imageParams.width;
        textView.getLayoutParams().height = carouselAdapter.imageParams.height;
        // These fields keep whatever findViewById returns, and the adapter calls setText on each
        // of them when binding.
        this.titleText = (TextView) view.findViewById(R.id.titleText);
        this.nameText = (TextView) view.findViewById(R.id.nameText);
        this.subtitleText = (TextView) view.findViewById(R.id.subtitleText);
        this.infoText = (TextView) view.findViewById(R.id.infoText);
        this.detailText = (TextView) view.findViewById(R.id.detailText);
    }
}
