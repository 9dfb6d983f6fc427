/*
 * Supplies ViewPager2 with its page fragments in one of two modes, fixed by the constructor used:
 * a numbered page set whose fragments are built fresh by position, or a caller-supplied list
 * returned as is. kind is the only switch: -1 marks the list mode, and every other value selects a
 * four-page set, with any value other than 0, 1 and 2 falling to the default set. getItemCount and
 * createFragment must agree, so a fixed set always reports four pages, and position 3 takes each
 * set's default branch.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.detail.NearbyListFragment;
import app.detail.overview.DetailMapFragment;
import app.detail.overview.DetailOverviewFragment;
import app.detail.overview.VideoTabFragment;
import app.tour.CampingFragment;
import app.tour.TravelCourseFragment;
import app.tour.TourFragment;
import camp.fragment.CampDetailFragment;
import camp.fragment.CampNewsFragment;
import camp.fragment.CampPlacesFragment;
import camp.fragment.NaverBlogFragment;

/**
 * ViewPager2 pages of the newer screens. kind picks the page set: 0 explore pager (TempActivity),
 * 1 camp tabs, 2 place detail tabs, 4 main bottom pages. The list form pages the fragments given.
 * Each page fragment registers itself on its activity when attached.
 */
public final class PagerFragmentAdapter extends FragmentStateAdapter {
    public final int kind;
    /**
     * Set only by the list constructor; null in the numbered mode, where createFragment never
     * reads it.
     */
    public final List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle, int kind) {
        super(fragmentManager, lifecycle);
        this.kind = kind;
        this.fragments = null;
    }

    /**
     * List mode: kind is forced to -1 so createFragment and getItemCount index this list, and the
     * page count is its size at each getItemCount call.
     */
    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List fragments) {
        super(fragmentManager, lifecycle);
        this.kind = -1;
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment is built on every call, so nothing is shared between pages; for example,
        // kind 1 with position 2 yields a CampNewsFragment.
        switch (kind) {
            case -1:
                return fragments.get(position);
            case 0:
                switch (position) {
                    case 0: return new PlaceListFragment();
                    case 1: return new FestivalFragment();
                    case 2: return new TourListFragment2();
                    default: return new CampListFragment();
                }
            case 1:
                switch (position) {
                    case 0: return new CampDetailFragment();
                    case 1: return new NaverBlogFragment();
                    case 2: return new CampNewsFragment();
                    default: return new CampPlacesFragment();
                }
            case 2:
                switch (position) {
                    case 0: return new DetailOverviewFragment();
                    case 1: return new DetailMapFragment();
                    case 2: return new VideoTabFragment();
                    default: return new NearbyListFragment();
                }
            default:
                switch (position) {
                    case 0: return new TourFragment();
                    case 1: return new app.tour.FestivalListFragment();
                    case 2: return new TravelCourseFragment();
                    default: return new CampingFragment();
                }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed sets always have four pages (positions 0 to 3); the list mode reports the list's
        // current size.
        return kind == -1 ? fragments.size() : 4;
    }
}
