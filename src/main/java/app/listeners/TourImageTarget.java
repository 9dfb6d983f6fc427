/*
 * Image load target that stores a loaded drawable on one of three activities, chosen by kind. It
 * then re-shows the info window of that activity's selected marker, if one is set. Kind 0 writes
 * Search1Activity.markerDrawable, kind 1 MyPageActivity.placeholderImage, and any other kind
 * SearchActivity.placeholderImage.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

import androidx.appcompat.app.AppCompatActivity;
import loading.Callback;

public final class TourImageTarget extends Callback {

    public final int kind;
    /**
     * Cast in onResourceReady to the activity type that matches kind; a mismatch throws
     * ClassCastException when the image arrives.
     */
    public final AppCompatActivity holder;

    public TourImageTarget(AppCompatActivity holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (kind) {
            case 0:
                Drawable drawable = (Drawable) resource;
                Search1Activity searchActivity = (Search1Activity) holder;
                // The drawable is stored before showInfoWindow is called. With no selected marker
                // it is only stored, and nothing is redrawn.
                searchActivity.markerDrawable = drawable;
                M3.c_2 marker = searchActivity.selectedMarker;
                if (marker != null) {
                    marker.showInfoWindow();
                }
                return;

            case 1:
                Drawable drawable2 = (Drawable) resource;
                MyPageActivity myPageActivity = (MyPageActivity) holder;
                myPageActivity.placeholderImage = drawable2;
                M3.c_2 marker2 = myPageActivity.selectedMarker;
                if (marker2 != null) {
                    marker2.showInfoWindow();
                }
                return;

            default:
                Drawable drawable3 = (Drawable) resource;
                SearchActivity searchActivity2 = (SearchActivity) holder;
                searchActivity2.placeholderImage = drawable3;
                M3.c_2 marker3 = searchActivity2.selectedMarker;
                if (marker3 != null) {
                    marker3.showInfoWindow();
                }
        }
    }

    /**
     * Clearing the load changes nothing: the drawable already stored on the activity stays in
     * place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        int kind = this.kind;
    }

    private void showPlaceholder(Drawable drawable) {
    }

    private void showError(Drawable drawable) {
    }

    private void clearImage(Drawable drawable) {
    }
}
