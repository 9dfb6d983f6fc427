package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyletia.android.jalmetra.R;

import U0.a_2;

public final class PhotoPagerAdapter extends a_2 {

    public final Context context;
    public final LayoutInflater inflater;
    public final String[] imageUrls;

    public PhotoPagerAdapter(Context context, String[] urls) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imageUrls = urls;
    }

    @Override
    public final int c() {
        // A null URL array gives zero pages instead of throwing.
        return imageUrls != null ? imageUrls.length : 0;
    }

    @Override
    public final boolean e(@NonNull View view, @NonNull Object object) {
        // d returns the page view itself, so a view and its key are the same object.
        return view == object;
    }

    @Override
    public final void a(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The root of item_photo must be a LinearLayout, or this cast throws.
        container.removeView((LinearLayout) object);
    }

    @NonNull
    @Override
    public final Object d(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added by hand just below; attaching here as
        // well would add it twice.
        View itemView = inflater.inflate(R.layout.item_photo, container, false);
        PhotoView photoView = itemView.findViewById(R.id.item_photo_view);

        // Load the image for this page
        com.bumptech.glide.b_2.c(context).c(context)
                .k(imageUrls[position])
                .a(((e2.e_2) com.apm.insight.k.n_2.l(M1.a_2.PREFER_RGB_565)).d(O1.j.d).k(com.bumptech.glide.g_2.HIGH))
                .A(photoView);

        container.addView(itemView);
        return itemView;
    }
}
