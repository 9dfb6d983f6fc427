/*
 * Fragment that shows one image. newInstance puts the path in the arguments bundle, and onCreate
 * reads it back before the view is built. The view then loads that path with Glide, and clicks on
 * the root view go to a dispatcher.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyletia.android.jalmetra.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import base.BaseFragment;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.request.RequestOptions;
import app.util.AppUtils;

public class ImageFragment extends BaseFragment {

    public String imagePath;

    /**
     * Use this factory rather than the constructor. onCreate reads "imagePath" from
     * getArguments(), which is null for a fragment built without arguments.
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
        // A missing key yields a null path, which is then handed to Glide's load as is.
        this.imagePath = this.getArguments().getString("imagePath");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.fragment_image, container, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image);

        // A click anywhere on the root view, not only on the image, goes to dispatcher kind 1 with
        // this fragment.
        inflate.setOnClickListener(new app.ui.adapter.ClickDispatcher(this, 1));

        FragmentActivity host = this.requireActivity();
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(host).load(this.imagePath);
        // RGB_565 decodes to two bytes per pixel instead of four for ARGB_8888. That halves bitmap
        // memory but drops alpha. RESOURCE caches the decoded result on disk rather than the
        // source data.
        RequestOptions options =
                (RequestOptions) ((RequestOptions) new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        AppUtils.loadInto(options, com.bumptech.glide.Priority.HIGH, request, imageView);

        return inflate;
    }
}
