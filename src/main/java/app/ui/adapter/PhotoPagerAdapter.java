/*
 * Pages through a fixed array of image URLs in a ViewPager. It inflates one zoomable PhotoView
 * page per URL and loads the image with Glide. The inflated view is itself the key object returned
 * for each page, which is how isViewFromObject and destroyItem find the page again.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyletia.android.jalmetra.R;

import androidx.viewpager.widget.PagerAdapter;

public final class PhotoPagerAdapter extends PagerAdapter {

    public final Context context;
    public final LayoutInflater inflater;
    public final String[] imageUrls;

    public PhotoPagerAdapter(Context context, String[] urls) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageUrls = urls;
    }

    @Override
    public final int getCount() {
        // A null array gives zero pages instead of failing.
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The item_photo root must be a LinearLayout, because the key object is cast to one before
        // it is removed.
        container.removeView((LinearLayout) object);
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so that the addView call below adds the page to the container
        // exactly once.
        View itemView = inflater.inflate(R.layout.item_photo, container, false);
        PhotoView photoView = itemView.findViewById(R.id.item_photo_view);

        // Load the image for this page
        com.bumptech.glide.Glide.with(context)
                .load(imageUrls[position])
                .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).priority(com.bumptech.glide.Priority.HIGH))
                .into(photoView);

        container.addView(itemView);
        return itemView;
    }
}
