/*
 * Holds the camp detail fragment's scroll root and its text views as final references supplied by
 * the constructor; getRoot returns the NestedScrollView to be displayed.
 */
package databinding;

import androidx.core.widget.NestedScrollView;
import android.widget.TextView;
import android.view.View;

/** View binding of the fragment_camp_detail layout. */
public final class CampDetailBinding {
    public final NestedScrollView root;
    public final TextView introText;
    public final TextView addressText;
    public final TextView operatingDaysText;
    public final TextView extraFacilitiesText;
    public final TextView toiletCountText;
    public final TextView showerCountText;
    public final TextView sinkCountText;
    public final TextView noticeText;
    public final TextView phoneText;
    public final TextView homepageText;
    public final TextView themesText;
    public final TextView facilitiesText;
    public final TextView availableText;
    public final TextView nearbyText;
    public final TextView floorTypesText;
    public final TextView operatingSeasonText;
    public final View bottomView;

    /**
     * Sixteen of the seventeen view parameters after root are TextView, bound only by position. An
     * argument shifted by one place still compiles and fills, for example, phoneText with the
     * homepage view. No parameter is checked for null.
     */
    public CampDetailBinding(NestedScrollView root, TextView introText, TextView addressText, TextView operatingDaysText, TextView extraFacilitiesText, TextView toiletCountText, TextView showerCountText, TextView sinkCountText, TextView noticeText, TextView phoneText, TextView homepageText, TextView themesText, TextView facilitiesText, TextView availableText, TextView nearbyText, TextView floorTypesText, TextView operatingSeasonText, View bottomView) {
        this.root = root;
        this.introText = introText;
        this.addressText = addressText;
        this.operatingDaysText = operatingDaysText;
        this.extraFacilitiesText = extraFacilitiesText;
        this.toiletCountText = toiletCountText;
        this.showerCountText = showerCountText;
        this.sinkCountText = sinkCountText;
        this.noticeText = noticeText;
        this.phoneText = phoneText;
        this.homepageText = homepageText;
        this.themesText = themesText;
        this.facilitiesText = facilitiesText;
        this.availableText = availableText;
        this.nearbyText = nearbyText;
        this.floorTypesText = floorTypesText;
        this.operatingSeasonText = operatingSeasonText;
        // bottomView is typed as a plain View, so only View methods such as setVisibility are
        // reachable on it without a cast.
        this.bottomView = bottomView;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
