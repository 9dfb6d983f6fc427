package app.listeners;

import android.view.ViewTreeObserver;

import com.cyletia.android.jalmetra.Ui.NewActivity;

public final class NewActivityScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final NewActivity activity;

    public NewActivityScrollListener(NewActivity newActivity) {
        this.activity = newActivity;
    }

    @Override
    public final void onScrollChanged() {
        NewActivity newActivity = this.activity;
        // Load the next page once the scroll view reaches its bottom
        if (newActivity.binding.scrollView.getChildAt(0).getBottom() <= newActivity.binding.scrollView.getHeight() + newActivity.binding.scrollView.getScrollY() && !newActivity.isPageLoading && !newActivity.isRefreshing) {
            newActivity.setLoading(true);
            // Incremented before the switch, so the field already holds the next page when the
            // loader is called. PageSelectedListener resets it to 1 when the tab changes.
            newActivity.pageNumber = newActivity.pageNumber + 1;
            switch (newActivity.selectedTabId) {
                case 2131361997:
                    newActivity.loadItems();
                    return;
                case 2131362001:
                    newActivity.loadNewest();
                    return;
                case 2131362005:
                    newActivity.loadNearby();
                    return;
                case 2131362006:
                    newActivity.loadPopular();
                    return;
                case 2131362009:
                    newActivity.loadRecent();
                    return;
                case 2131362015:
                    newActivity.loadTours();
                    return;
                case 2131362016:
                    newActivity.loadTopRated();
                    return;
                case 2131362017:
                    newActivity.loadTrending();
                    return;
                case 2131362019:
                    newActivity.loadCategory();
                    return;
                case 2131362026:
                    newActivity.loadRegion();
                    return;
                case 2131362027:
                    newActivity.loadSpecial();
                    return;
                case 2131362028:
                    newActivity.loadFeatured();
                    return;
                default:
                    return;
            }
        }
    }
}
