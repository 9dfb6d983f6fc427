package app.listeners;

import android.os.Handler;
import android.widget.FrameLayout;

import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.PhotoActivity;
import com.cyletia.android.jalmetra.Ui.ReviewActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

import app.dispatch.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;

/** Ad listener shared by the screens; the kind selects the screen it updates. */
public final class AdEventListener extends J2.c_2 {
    /**
     * The kind fixes which activity class the holder must be. A mismatched pair throws
     * ClassCastException on the first ad event. The mapping is: 0 Camp, 1 City, 2 Course2, 3
     * Detail, 4 List, 5 Map1, 6 Map2, 7 Map3, 8 MyPage, 9 New, 10 Photo, 11 Review, 12 ReviewAll,
     * 13 Search1, 14 Search2, 15 Temp, 16 Course, 17 Map, 18 Near, 19 my_page MyPage, 20 Search.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public AdEventListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kinds 4, 7, 11 and 12 skip the base handler for this event, as they also do in onAdOpened
     * and onAdLoaded.
     */
    @Override
    public void onAdClosed() {
        switch (kind) {
            case 4:
            case 7:
            case 11:
            case 12: {
                break;
            }
            default: {
                super.onAdClosed();
                break;
            }
        }
    }

    /**
     * A failed load hides the container with 8, which is View.GONE. Kinds 4, 7, 11 and 12, and
     * unknown kinds, do nothing, so their container keeps whatever visibility it had.
     */
    @Override
    public void onAdFailedToLoad(J2.l_2 loadAdError) {
        switch (kind) {
            case 0: {
                CampActivity activity = (CampActivity) this.activity;
                activity.binding.adContainer.setVisibility(8);
                break;
            }
            case 1: {
                CityActivity activity = (CityActivity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 2: {
                Course2Activity activity = (Course2Activity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 3: {
                DetailActivity activity = (DetailActivity) this.activity;
                activity.binding.adContainer.setVisibility(8);
                break;
            }
            case 5: {
                Map1Activity activity = (Map1Activity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 6: {
                Map2Activity activity = (Map2Activity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 8: {
                MyPageActivity activity = (MyPageActivity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            // Each failure increments retryCount. The retry is a DispatchRunnable of kind 18
            // wrapping this listener, posted 5000 ms later. new Handler() binds to the calling
            // thread's looper and throws on a thread without one.
            case 9: {
                // Drop the failed ad and retry loading after a delay
                NewActivity activity = (NewActivity) this.activity;
                activity.retryCount++;
                activity.interstitialAd = null;
                new Handler().postDelayed(new DispatchRunnable(this, 18), 5000L);
                break;
            }
            case 10: {
                PhotoActivity activity = (PhotoActivity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 13: {
                Search1Activity activity = (Search1Activity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 14: {
                Search2Activity activity = (Search2Activity) this.activity;
                activity.adContainer.setVisibility(8);
                break;
            }
            case 15: {
                TempActivity activity = (TempActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 16: {
                CourseActivity activity = (CourseActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 17: {
                MapActivity activity = (MapActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 18: {
                NearActivity activity = (NearActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 19: {
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity activity = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(8);
                break;
            }
            case 20: {
                SearchActivity activity = (SearchActivity) this.activity;
                activity.binding.adContainer.setVisibility(8);
                break;
            }
        }
    }

    /**
     * A loaded ad shows the container with 0, which is View.VISIBLE. Most kinds call the base
     * handler first.
     */
    @Override
    public void onAdLoaded() {
        switch (kind) {
            case 0: {
                super.onAdLoaded();
                CampActivity activity = (CampActivity) this.activity;
                activity.binding.adContainer.setVisibility(0);
                break;
            }
            case 1: {
                super.onAdLoaded();
                CityActivity activity = (CityActivity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 2: {
                super.onAdLoaded();
                Course2Activity activity = (Course2Activity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 3: {
                super.onAdLoaded();
                DetailActivity activity = (DetailActivity) this.activity;
                activity.binding.adContainer.setVisibility(0);
                break;
            }
            // This kind does not call the base handler. The container is made visible before the
            // guide is built, so it stays visible even if building the guide throws.
            case 4: {
                ListActivity listActivity = (ListActivity) activity;
                listActivity.adContainer.setVisibility(0);
                // Guide sequence over the list screen controls
                s8.i_2 sequenceConfig = new s8.i_2();
                sequenceConfig.e = Boolean.TRUE;
                sequenceConfig.a = 0L;
                // The guide steps appear in the order they are added: search button, category
                // tabs, item list, map button, top button.
                s8.g_2 sequence = new s8.g_2(listActivity, "sequence4");
                sequence.e = sequenceConfig;
                try {
                    j1.c_2 builder = new j1.c_2(listActivity);
                    // The step is read from the builder before w sets its target. Every step uses
                    // the same second string and the same two colors, and only its own first
                    // string differs.
                    s8.h_2 step = (s8.h_2) builder.b;
                    builder.w(listActivity.searchButton);
                    s8.h_2.e(step, listActivity.getString(2131952392));
                    s8.h_2.d(step, listActivity.getString(2131951697));
                    s8.h_2.b(step, listActivity.getResources().getColor(2131099681));
                    s8.h_2.c(step, listActivity.getResources().getColor(2131099682));
                    s8.h_2.a(step);
                    sequence.a(builder.a());
                    j1.c_2 builder2 = new j1.c_2(listActivity);
                    s8.h_2 step2 = (s8.h_2) builder2.b;
                    builder2.w(listActivity.categoryTabs);
                    s8.h_2.e(step2, listActivity.getString(2131952393));
                    s8.h_2.d(step2, listActivity.getString(2131951697));
                    s8.h_2.b(step2, listActivity.getResources().getColor(2131099681));
                    s8.h_2.c(step2, listActivity.getResources().getColor(2131099682));
                    s8.h_2.a(step2);
                    sequence.a(builder2.a());
                    j1.c_2 builder3 = new j1.c_2(listActivity);
                    s8.h_2 step3 = (s8.h_2) builder3.b;
                    builder3.w(listActivity.itemList);
                    s8.h_2.e(step3, listActivity.getString(2131952394));
                    s8.h_2.d(step3, listActivity.getString(2131951697));
                    s8.h_2.b(step3, listActivity.getResources().getColor(2131099681));
                    s8.h_2.c(step3, listActivity.getResources().getColor(2131099682));
                    s8.h_2.a(step3);
                    sequence.a(builder3.a());
                    j1.c_2 builder4 = new j1.c_2(listActivity);
                    s8.h_2 step4 = (s8.h_2) builder4.b;
                    builder4.w(listActivity.mapButton);
                    s8.h_2.e(step4, listActivity.getString(2131952396));
                    s8.h_2.d(step4, listActivity.getString(2131951697));
                    s8.h_2.b(step4, listActivity.getResources().getColor(2131099681));
                    s8.h_2.c(step4, listActivity.getResources().getColor(2131099682));
                    s8.h_2.a(step4);
                    sequence.a(builder4.a());
                    j1.c_2 builder5 = new j1.c_2(listActivity);
                    s8.h_2 step5 = (s8.h_2) builder5.b;
                    builder5.w(listActivity.topButton);
                    s8.h_2.e(step5, listActivity.getString(2131952397));
                    s8.h_2.d(step5, listActivity.getString(2131951697));
                    s8.h_2.b(step5, listActivity.getResources().getColor(2131099681));
                    s8.h_2.c(step5, listActivity.getResources().getColor(2131099682));
                    s8.h_2.a(step5);
                    sequence.a(builder5.a());
                    // g and h each get a separate ListSequenceListener for the same activity.
                    sequence.g = new ListSequenceListener(listActivity);
                    sequence.h = new ListSequenceListener(listActivity);
                    // Any exception while building or starting the guide is only printed, and the
                    // list screen then shows no guide.
                    sequence.c();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 5: {
                super.onAdLoaded();
                Map1Activity activity = (Map1Activity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 6: {
                super.onAdLoaded();
                Map2Activity activity = (Map2Activity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            // This screen's container field is adView rather than adContainer, and the base
            // handler is not called.
            case 7: {
                Map3Activity map3Activity = (Map3Activity) activity;
                map3Activity.adView.setVisibility(0);
                // Guide sequence over the map screen controls
                s8.i_2 sequenceConfig = new s8.i_2();
                sequenceConfig.e = Boolean.TRUE;
                sequenceConfig.a = 0L;
                // Six steps, in this order: category tabs, tour list, map view, previous chip,
                // next chip, location button.
                s8.g_2 sequence = new s8.g_2(map3Activity, "sequence3");
                sequence.e = sequenceConfig;
                try {
                    j1.c_2 builder = new j1.c_2(map3Activity);
                    s8.h_2 step = (s8.h_2) builder.b;
                    builder.w(map3Activity.categoryTabs);
                    s8.h_2.e(step, map3Activity.getString(2131952398));
                    s8.h_2.d(step, map3Activity.getString(2131951697));
                    s8.h_2.b(step, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step);
                    sequence.a(builder.a());
                    j1.c_2 builder2 = new j1.c_2(map3Activity);
                    s8.h_2 step2 = (s8.h_2) builder2.b;
                    builder2.w(map3Activity.tourList);
                    s8.h_2.e(step2, map3Activity.getString(2131952399));
                    s8.h_2.d(step2, map3Activity.getString(2131951697));
                    s8.h_2.b(step2, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step2, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step2);
                    sequence.a(builder2.a());
                    j1.c_2 builder3 = new j1.c_2(map3Activity);
                    s8.h_2 step3 = (s8.h_2) builder3.b;
                    builder3.w(map3Activity.mapView);
                    s8.h_2.e(step3, map3Activity.getString(2131952400));
                    s8.h_2.d(step3, map3Activity.getString(2131951697));
                    s8.h_2.b(step3, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step3, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step3);
                    sequence.a(builder3.a());
                    j1.c_2 builder4 = new j1.c_2(map3Activity);
                    s8.h_2 step4 = (s8.h_2) builder4.b;
                    builder4.w(map3Activity.prevChip);
                    s8.h_2.e(step4, map3Activity.getString(2131952386));
                    s8.h_2.d(step4, map3Activity.getString(2131951697));
                    s8.h_2.b(step4, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step4, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step4);
                    sequence.a(builder4.a());
                    j1.c_2 builder5 = new j1.c_2(map3Activity);
                    s8.h_2 step5 = (s8.h_2) builder5.b;
                    builder5.w(map3Activity.nextChip);
                    s8.h_2.e(step5, map3Activity.getString(2131952387));
                    s8.h_2.d(step5, map3Activity.getString(2131951697));
                    s8.h_2.b(step5, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step5, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step5);
                    sequence.a(builder5.a());
                    j1.c_2 builder6 = new j1.c_2(map3Activity);
                    s8.h_2 step6 = (s8.h_2) builder6.b;
                    builder6.w(map3Activity.locationButton);
                    s8.h_2.e(step6, map3Activity.getString(2131952388));
                    s8.h_2.d(step6, map3Activity.getString(2131951697));
                    s8.h_2.b(step6, map3Activity.getResources().getColor(2131099681));
                    s8.h_2.c(step6, map3Activity.getResources().getColor(2131099682));
                    s8.h_2.a(step6);
                    sequence.a(builder6.a());
                    sequence.g = new SequenceCompleteListener(map3Activity);
                    sequence.h = new SequenceCompleteListener(map3Activity);
                    sequence.c();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // ensureLocationPermission still runs when building or starting the guide
                    // throws.
                    map3Activity.ensureLocationPermission();
                }
                break;
            }
            case 8: {
                super.onAdLoaded();
                MyPageActivity activity = (MyPageActivity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 10: {
                super.onAdLoaded();
                PhotoActivity activity = (PhotoActivity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            // Kinds 11 and 12 only show the container and never call the base handler.
            case 11: {
                ReviewActivity activity = (ReviewActivity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 12: {
                ReviewAllActivity activity = (ReviewAllActivity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 13: {
                super.onAdLoaded();
                Search1Activity activity = (Search1Activity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 14: {
                super.onAdLoaded();
                Search2Activity activity = (Search2Activity) this.activity;
                activity.adContainer.setVisibility(0);
                break;
            }
            case 15: {
                super.onAdLoaded();
                TempActivity activity = (TempActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 16: {
                super.onAdLoaded();
                CourseActivity activity = (CourseActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 17: {
                super.onAdLoaded();
                MapActivity activity = (MapActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 18: {
                super.onAdLoaded();
                NearActivity activity = (NearActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 19: {
                super.onAdLoaded();
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity activity = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) this.activity;
                ((FrameLayout) activity.binding.adContainer).setVisibility(0);
                break;
            }
            case 20: {
                super.onAdLoaded();
                SearchActivity activity = (SearchActivity) this.activity;
                activity.binding.adContainer.setVisibility(0);
                break;
            }
            // Kind 9 lands here. It loads into interstitialAd rather than a container, so only the
            // base handler runs.
            default: {
                super.onAdLoaded();
                break;
            }
        }
    }

    /**
     * This uses the same skip set as onAdClosed, and every other kind falls through to the base
     * handler.
     */
    @Override
    public void onAdOpened() {
        switch (kind) {
            case 4:
            case 7:
            case 11:
            case 12: {
                break;
            }
            default: {
                super.onAdOpened();
                break;
            }
        }
    }

}
