package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * ViewPager pages made from a list of fragments: the image pagers of the detail and camp screens
 * (kinds 0, 1, 5, 6: ImageFragments), the tour banners of the older home screens (kinds 2 and 3)
 * and the review photos (kind 4).
 */
public final class TourPagerAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;
    public final int kind;

    public TourPagerAdapter(FragmentManager fragmentManager, List fragments, int kind) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.kind = kind;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
