/*
 * Shows one tour entry, read as a serialized Forecast from the "tourInfo" argument, as a view with
 * a click handler and a background image loaded by Glide. The host context and the JSON fields are
 * public so that FragmentBridge.onResponse and onError can fill them and reach the host activity.
 */
package app.tour;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import base.BaseFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ui.adapter.ClickDispatcher;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.cyletia.android.jalmetra.R;

import com.bumptech.glide.load.DecodeFormat;

import androidx.fragment.app.FragmentActivity;

import app.timeago.Forecast;

import org.json.JSONObject;

import com.bumptech.glide.request.RequestOptions;

public class TourDetailFragment extends BaseFragment {
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    public Context hostContext;
    public Forecast tourInfo;

    /**
     * The nested levels of a detail response, filled from outside in by FragmentBridge.onResponse.
     */
    public JSONObject responseJson;
    public JSONObject bodyJson;
    public JSONObject itemsJson;
    public JSONObject itemJson;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.hostContext = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws when no arguments were set; a missing key leaves tourInfo null.
        tourInfo = (Forecast) requireArguments().getSerializable("tourInfo");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_tour_detail, container, false);

        AppCompatImageView tourBg = rootView.findViewById(R.id.tour_bg);

        rootView.setOnClickListener(new ClickDispatcher(this, 15));

        final FragmentActivity fragmentActivity = requireActivity();
        // Loads tourInfo.tag into tourBg with RGB_565 decoding, caching of the decoded resource on
        // disk and high priority; a null tourInfo throws NullPointerException here.
        Glide.with(fragmentActivity).load(tourInfo.tag)
                .apply(((RequestOptions) ((RequestOptions) RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).priority(Priority.HIGH)).into(tourBg);

        return rootView;
    }
}
