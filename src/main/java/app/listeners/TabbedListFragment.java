package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;

import base.BaseFragment;

/**
 * Page 3 of the oldest home screen: the reviews, with the home screen's two tabs choosing
 * all reviews (tab 0) or only those with photos (tab 1).
 */
public class TabbedListFragment extends BaseFragment {
    public Context context;
    public ReviewFragment reviewFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        ((MainActivity) context).fourthFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(context);
        root.setId(R.id.tabbed_list_container);
        if (reviewFragment == null) {
            reviewFragment = new ReviewFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.tabbed_list_container, reviewFragment).commit();
        }
        return root;
    }

    /** The home screen's tab changed. */
    public final void selectTab(int position) {
        showTab(position);
    }

    public final void showTab(int position) {
        if (reviewFragment == null) return;
        reviewFragment.filterMode = position;
        reviewFragment.showReviews(false);
    }
}
