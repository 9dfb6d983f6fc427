// Stand-in for Mobile Ads NativeAdView: a frame that remembers its asset views and its ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * setNativeAd only stores the ad; the Mobile Ads view also registers it for tracking.
 */
public class NativeAdView extends FrameLayout {
    public View iconView, headlineView, bodyView, advertiserView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public NativeAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setIconView(View v) { iconView = v; }

    public View getIconView() { return iconView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getHeadlineView() { return headlineView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getBodyView() { return bodyView; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setNativeAd(NativeAd ad) { nativeAd = ad; }
}
