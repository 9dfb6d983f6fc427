/*
 * Drops every result that is not RESULT_OK, then switches on the kind fixed at construction. Each
 * case casts target to one screen class, so the kind and target given together must match. The
 * one-argument constructor leaves target null, which fits only kinds the switch does not handle.
 */
package listing;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

import java.util.ArrayList;

/**
 * Activity results of the newer screens, by kind. 3, 5, 6 and 8: back from a detail screen, the
 * loaded interstitial is shown (CourseActivity, MapActivity, NearActivity, MyPageActivity). 9: the
 * speech input of SearchActivity becomes the search word. Other kinds ignore the result.
 */
public final class ListingResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ListingResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ListingResultCallback(int kind) {
        this(null, kind);
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Cancelled returns end here for every kind, so a cancelled speech prompt leaves the
        // search box untouched.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        switch (kind) {
            case 3:
                show(((CourseActivity) target).interstitialAd, (Activity) target);
                break;
            case 5:
                // Here the interstitial is the field tourRepository, and in case 8 it is
                // imageLoader; show takes both as InterstitialAd.
                show(((MapActivity) target).tourRepository, (Activity) target);
                break;
            case 6:
                show(((NearActivity) target).interstitialAd, (Activity) target);
                break;
            case 8:
                show(((MyPageActivity) target).imageLoader, (Activity) target);
                break;
            case 9: {
                SearchActivity activity = (SearchActivity) target;
                Intent data = result.getData();
                // With no data or an empty result list, nothing changes; otherwise only the first
                // entry is used.
                ArrayList<String> words = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (words != null && !words.isEmpty()) {
                    activity.binding.searchInput.setText(words.get(0));
                    // The box shows the words untrimmed while the search gets them trimmed, so "
                    // Seoul " is displayed with its spaces and searched as "Seoul".
                    activity.search(words.get(0).trim());
                }
                break;
            }
        }
    }

    /**
     * The ad is null when none has loaded yet, and then the return passes without showing
     * anything.
     */
    private static void show(InterstitialAd ad, Activity activity) {
        if (ad != null) {
            ad.show(activity);
        }
    }
}
