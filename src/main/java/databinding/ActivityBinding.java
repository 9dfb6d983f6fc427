package databinding;

import android.view.View;

/**
 * View binding filled field by field by the screen that inflates it (kind 0 = NearActivity's
 * activity_near layout). Fields are plain views; callers cast them.
 */
public final class ActivityBinding {
    public final int kind;
    public View adContainer, detailButton, nextButton, prevButton, nextPageButton, prevPageButton;
    public View dividerView, lineView, pageIndicator, mapView, recyclerView, emptyText;

    public ActivityBinding(int kind) {
        this.kind = kind;
    }
}
