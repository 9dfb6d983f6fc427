/*
 * Serves TempActivity as both its bottom navigation listener and an activity result callback. A
 * menu selection maps to a pager page (explore 0, festival 1, tour 2, camp 3), stores that page in
 * navPosition and moves the pager there. A returned activity result may show the interstitial ad.
 */
package app.listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.TempActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.material.navigation.NavigationBarView;

public final class TempNavListener implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback {
    public final TempActivity activity;

    public TempNavListener(TempActivity tempActivity) {
        this.activity = tempActivity;
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        TempActivity tempActivity = activity;

        // An unknown item id leaves navPosition as it was, yet the pager is still set to it and
        // true is returned, so the item still shows as selected.
        switch (menuItem.getItemId()) {
            case R.id.navigation_camp:
                tempActivity.navPosition = 3;
                break;
            case R.id.navigation_tour:
                tempActivity.navPosition = 2;
                break;
            case R.id.navigation_explore:
                tempActivity.navPosition = 0;
                break;
            case R.id.navigation_festival:
                tempActivity.navPosition = 1;
                break;
        }

        // Update ViewPager2
        ((ViewPager2) tempActivity.binding.viewPager).setCurrentItem(tempActivity.navPosition);

        return true;
    }

    /**
     * Called with the result of an activity launched through this callback; only the result code
     * is read.
     */
    @Override // ActivityResultCallback
    public void onActivityResult(Object activityResult) {
        ActivityResult result = (ActivityResult) activityResult;
        TempActivity tempActivity = activity;

        // Show the interstitial ad on roughly one in four successful results
        if (
                result.getResultCode() == Activity.RESULT_OK &&
                        tempActivity.interstitialAd != null &&
                        (int) (Math.random() * 100) % 4 == 0
        ) {
            // The int cast yields 0 to 99, and 25 of those values are multiples of 4, so the
            // chance is exactly one in four. Any result other than RESULT_OK, or a null ad, skips
            // it.
            tempActivity.interstitialAd.show(tempActivity);
        }
    }
}
