/*
 * Turns four bottom-bar item ids into a position index 0 to 3 on CityActivity, then has the
 * activity refresh its visible list and map selection. The same object is the result callback of
 * the detail launcher, where a RESULT_OK return shows the activity's interstitial.
 */
package listeners;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * CityActivity's bottom bar (spots, events, courses, photo reviews) and the result of its detail
 * launcher: back from a detail screen the loaded interstitial is shown.
 */
public final class NavigationHandler implements BottomNavigationView.OnNavigationItemSelectedListener, ActivityResultCallback {
    public final CityActivity activity;

    public NavigationHandler(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.cityDetail) {
            activity.navigationPosition = 0;
        } else if (id == R.id.eventList) {
            activity.navigationPosition = 1;
        } else if (id == R.id.courseList) {
            activity.navigationPosition = 2;
        } else if (id == R.id.photoReviewList) {
            activity.navigationPosition = 3;
        } else {
            // Returning false tells the bar not to select the item, and the position and views
            // stay unchanged.
            return false;
        }
        activity.showCurrentList();
        activity.showSelectedOnMap();
        return true;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A return other than RESULT_OK, or no loaded ad, shows nothing.
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK && activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        }
    }
}
