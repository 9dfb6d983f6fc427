// Stand-in for the Mobile Ads SDK ad controller holding its web view.
package app.ads;

import com.google.android.gms.internal.ads.zzcgm;

public class AdController {
    public zzcgm adWebView;
}
