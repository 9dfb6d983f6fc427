// Stand-in for a Mobile Ads banner view (show an item in a view): plain, the view becomes visible.
package banner;

import android.view.View;

public class BannerView {
    public BannerItem shown;

    public void show(BannerItem item, View view, boolean animate) {
        shown = item;
        if (view != null) view.setVisibility(View.VISIBLE);
    }
}
