package main;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.listeners.FestivalListFragment;
import app.listeners.TabbedListFragment;
import app.listeners.ThemeMapFragment;
import app.listeners.TourListFragment;

/**
 * The four pages of the oldest home screen (Ui.MainActivity): tours, festivals, theme map and the
 * tabbed lists. Each page registers itself on the activity when attached.
 */
public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new TourListFragment();
            case 1: return new FestivalListFragment();
            case 2: return new ThemeMapFragment();
            default: return new TabbedListFragment();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
