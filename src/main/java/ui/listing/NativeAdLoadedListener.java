package ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills an ad row of the course list with the native ad that was loaded for it: the ad_unified
 * layout gets the headline, body and advertiser and replaces what the row showed before.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final CourseRowHolder holder;
    public final int kind;

    public NativeAdLoadedListener(CourseRowHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ViewGroup row = (ViewGroup) holder.itemView;
        NativeAdView view = (NativeAdView) LayoutInflater.from(row.getContext()).inflate(R.layout.ad_unified, row, false);
        view.setHeadlineView(view.findViewById(R.id.primary));
        view.setBodyView(view.findViewById(R.id.body));
        view.setAdvertiserView(view.findViewById(R.id.secondary));
        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        if (view.getBodyView() != null) {
            ((TextView) view.getBodyView()).setText(ad.getBody());
        }
        if (view.getAdvertiserView() != null) {
            view.getAdvertiserView().setVisibility(ad.getAdvertiser() == null ? View.INVISIBLE : View.VISIBLE);
            ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());
        }
        view.setNativeAd(ad);
        row.removeAllViews();
        row.addView(view);
    }
}
