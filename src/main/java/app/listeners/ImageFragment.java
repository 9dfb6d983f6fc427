package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyletia.android.jalmetra.R;

import app.cache.CacheStrategy;
import app.clicks.FragmentClickListener;
import app.decode.BitmapFormat;
import app.fragment.BaseFragment;
import app.fragment.HostActivity;
import app.imageload.ImageOptions;
import app.util.AppUtils;

/**
 * Shows a single image loaded from the path given to newInstance.
 */
public class ImageFragment extends BaseFragment {

    public String imagePath;

    /**
     * Create it through this factory. onCreate reads the path from the arguments, so an instance
     * without arguments fails there.
     */
    public static ImageFragment newInstance(String path) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("imagePath", path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imagePath = this.getArguments().getString("imagePath");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_image, container, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);

        // A tap anywhere on the root view goes to FragmentClickListener with kind 1.
        inflate.setOnClickListener(new FragmentClickListener(this, 1));

        HostActivity host = this.requireActivity();
        com.bumptech.glide.k_2 request = com.bumptech.glide.b_2.c(host).d(host).k(this.imagePath);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory at the
        // cost of alpha and color depth.
        ImageOptions options =
                (ImageOptions) ((ImageOptions) com.apm.insight.k.n_2.l(BitmapFormat.PREFER_RGB_565)).withCacheStrategy(CacheStrategy.DEFAULT);
        AppUtils.loadInto(options, com.bumptech.glide.g_2.HIGH, request, imageView);

        return inflate;
    }
}
