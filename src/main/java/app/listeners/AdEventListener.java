/*
 * Adapts ad lifecycle callbacks to screens of kinds 0 to 20. Each screen creates its own instance
 * with an integer kind, and every callback switches on that kind, casts the stored activity to the
 * matching screen class and changes that screen's ad container. Failed loads hide the container
 * with visibility 8 (View.GONE), and finished loads show it with 0 (View.VISIBLE). Kinds 4 and 7
 * also build and start a step-by-step guide over the screen's controls once the ad is shown, and
 * kind 9 reacts to a failure by dropping the screen's interstitial ad and scheduling a retry. Open
 * and close events go to the base class except for kinds 4, 7, 11 and 12.
 */
package app.listeners;

import showcase.TutorialSequence;
import showcase.PromptBuilder;
import app.dispatch2.ProxyDispatcher;
import showcase.SequenceConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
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
public final class AdEventListener extends AdListener {
    /**
     * Chosen once at construction and never changed; it picks the branch in every callback. It
     * must match the concrete class of activity, because each branch casts without checking. For
     * example, kind 3 paired with anything but a DetailActivity throws ClassCastException on the
     * first load or failure event.
     */
    public final int kind;
    /**
     * Kept as the common AppCompatActivity type and downcast inside each branch; the listener
     * holds this reference for as long as the ad keeps the listener.
     */
    public final AppCompatActivity activity;

    /**
     * Stores the pairing as given; nothing checks that kind fits the activity, so a mismatch only
     * shows up when a callback fires.
     */
    public AdEventListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Kinds 4, 7, 11 and 12 drop the close event without calling the base AdListener; every
        // other kind, including values outside 0 to 20, defers to super.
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

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // There is no default branch, so kinds 4, 7, 11, 12 and any kind outside 0 to 20 ignore
        // the failure and their containers keep whatever visibility they had. The base
        // onAdFailedToLoad is not called for any kind, and no case reads loadAdError.
        switch (kind) {
            case 0: {
                // Screens differ in how the container is reached: some, like CampActivity, go
                // through a binding object, while others, like CityActivity, use a field on the
                // activity. A new case must use the path that its screen class exposes.
                CampActivity activity = (CampActivity) this.activity;
                // Hiding with GONE rather than leaving the view in place means the failed ad takes
                // no layout space.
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
            case 9: {
                // Drop the failed ad and retry loading after a delay
                NewActivity activity = (NewActivity) this.activity;
                // The counter lives on the activity, not on this listener, so it accumulates over
                // every failure reported for that screen.
                activity.retryCount++;
                // The failed ad reference is cleared before the retry is scheduled, so during the
                // 5000 ms wait the screen holds no interstitial ad from this attempt.
                activity.interstitialAd = null;
                // The retry is a DispatchRunnable built with this listener and kind 18, run 5000
                // ms later. The no-argument Handler binds to the calling thread's Looper, so this
                // callback must arrive on a thread that has one, such as the main thread, or the
                // constructor throws.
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
                // This MyPageActivity is the class from the my_page package, not the one imported
                // for kind 8, which is why it is written with its full name.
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

    @Override
    public void onAdLoaded() {
        // Most kinds call the base onAdLoaded first and then show the container. Kinds 4, 7, 11
        // and 12 skip the base call. Kind 9 and any kind outside 0 to 20 reach only the default
        // base call, so no container is touched for them.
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
            case 4: {
                // The container is made visible outside the try, so it stays shown even if
                // building the guide below throws.
                ListActivity listActivity = (ListActivity) activity;
                listActivity.adContainer.setVisibility(0);
                // Guide sequence over the list screen controls
                SequenceConfig sequenceConfig = new SequenceConfig();
                sequenceConfig.enabled = Boolean.TRUE;
                sequenceConfig.delay = 0L;
                TutorialSequence sequence = new TutorialSequence(listActivity, "sequence4");
                sequence.config = sequenceConfig;
                // All five steps are built inside one try. An exception from any of them skips
                // start() and only prints the stack trace, so the guide either starts with every
                // step or does not start.
                try {
                    // Each step follows the same order: wrap the activity in a ProxyDispatcher,
                    // cast its primary field to PromptBuilder, set the target view, set texts and
                    // colours through the static PromptBuilder setters, call prepare, then append
                    // configureView's result. Steps are added in this order: search button, tab
                    // layout, place list, map button, top button.
                    ProxyDispatcher builder = new ProxyDispatcher(listActivity);
                    PromptBuilder step = (PromptBuilder) builder.primary;
                    builder.setTargetView(listActivity.searchButton);
                    // Only the prompt text resource differs between steps; the dismiss text and
                    // both colour resources use the same ids in every step of both guides.
                    PromptBuilder.setPromptText(step, listActivity.getString(2131952392));
                    PromptBuilder.setDismissText(step, listActivity.getString(2131951697));
                    PromptBuilder.setBnColor(step, listActivity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step, listActivity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step);
                    sequence.addSequenceItem(builder.configureView());
                    ProxyDispatcher builder2 = new ProxyDispatcher(listActivity);
                    PromptBuilder step2 = (PromptBuilder) builder2.primary;
                    builder2.setTargetView(listActivity.tabLayout);
                    PromptBuilder.setPromptText(step2, listActivity.getString(2131952393));
                    PromptBuilder.setDismissText(step2, listActivity.getString(2131951697));
                    PromptBuilder.setBnColor(step2, listActivity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step2, listActivity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step2);
                    sequence.addSequenceItem(builder2.configureView());
                    ProxyDispatcher builder3 = new ProxyDispatcher(listActivity);
                    PromptBuilder step3 = (PromptBuilder) builder3.primary;
                    builder3.setTargetView(listActivity.placeList);
                    PromptBuilder.setPromptText(step3, listActivity.getString(2131952394));
                    PromptBuilder.setDismissText(step3, listActivity.getString(2131951697));
                    PromptBuilder.setBnColor(step3, listActivity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step3, listActivity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step3);
                    sequence.addSequenceItem(builder3.configureView());
                    ProxyDispatcher builder4 = new ProxyDispatcher(listActivity);
                    PromptBuilder step4 = (PromptBuilder) builder4.primary;
                    builder4.setTargetView(listActivity.mapButton);
                    PromptBuilder.setPromptText(step4, listActivity.getString(2131952396));
                    PromptBuilder.setDismissText(step4, listActivity.getString(2131951697));
                    PromptBuilder.setBnColor(step4, listActivity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step4, listActivity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step4);
                    sequence.addSequenceItem(builder4.configureView());
                    ProxyDispatcher builder5 = new ProxyDispatcher(listActivity);
                    PromptBuilder step5 = (PromptBuilder) builder5.primary;
                    builder5.setTargetView(listActivity.topButton);
                    PromptBuilder.setPromptText(step5, listActivity.getString(2131952397));
                    PromptBuilder.setDismissText(step5, listActivity.getString(2131951697));
                    PromptBuilder.setBnColor(step5, listActivity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step5, listActivity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step5);
                    sequence.addSequenceItem(builder5.configureView());
                    // Two separate ListSequenceListener instances are created, one as the sequence
                    // listener and one as the dismiss listener, both bound to the same activity.
                    sequence.listener = new ListSequenceListener(listActivity);
                    sequence.dismissListener = new ListSequenceListener(listActivity);
                    // Reached only after all five items were added; anything that throws earlier
                    // leaves the sequence unstarted.
                    sequence.start();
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
            case 7: {
                // Map3Activity exposes its ad as adView rather than adContainer. Like kind 4, this
                // branch does not call the base onAdLoaded, and it shows the ad before the guide
                // is built.
                Map3Activity map3Activity = (Map3Activity) activity;
                map3Activity.adView.setVisibility(0);
                // Guide sequence over the map screen controls
                SequenceConfig sequenceConfig = new SequenceConfig();
                sequenceConfig.enabled = Boolean.TRUE;
                sequenceConfig.delay = 0L;
                // The sequence is named "sequence3", distinct from the list screen's "sequence4".
                TutorialSequence sequence = new TutorialSequence(map3Activity, "sequence3");
                sequence.config = sequenceConfig;
                try {
                    // Six steps, each built the same way as in kind 4, in this order: category
                    // tabs, tour list, map view, previous chip, next chip, location button.
                    ProxyDispatcher builder = new ProxyDispatcher(map3Activity);
                    PromptBuilder step = (PromptBuilder) builder.primary;
                    builder.setTargetView(map3Activity.categoryTabs);
                    PromptBuilder.setPromptText(step, map3Activity.getString(2131952398));
                    PromptBuilder.setDismissText(step, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step);
                    sequence.addSequenceItem(builder.configureView());
                    ProxyDispatcher builder2 = new ProxyDispatcher(map3Activity);
                    PromptBuilder step2 = (PromptBuilder) builder2.primary;
                    builder2.setTargetView(map3Activity.tourList);
                    PromptBuilder.setPromptText(step2, map3Activity.getString(2131952399));
                    PromptBuilder.setDismissText(step2, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step2, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step2, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step2);
                    sequence.addSequenceItem(builder2.configureView());
                    ProxyDispatcher builder3 = new ProxyDispatcher(map3Activity);
                    PromptBuilder step3 = (PromptBuilder) builder3.primary;
                    builder3.setTargetView(map3Activity.mapView);
                    PromptBuilder.setPromptText(step3, map3Activity.getString(2131952400));
                    PromptBuilder.setDismissText(step3, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step3, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step3, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step3);
                    sequence.addSequenceItem(builder3.configureView());
                    ProxyDispatcher builder4 = new ProxyDispatcher(map3Activity);
                    PromptBuilder step4 = (PromptBuilder) builder4.primary;
                    builder4.setTargetView(map3Activity.prevChip);
                    PromptBuilder.setPromptText(step4, map3Activity.getString(2131952386));
                    PromptBuilder.setDismissText(step4, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step4, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step4, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step4);
                    sequence.addSequenceItem(builder4.configureView());
                    ProxyDispatcher builder5 = new ProxyDispatcher(map3Activity);
                    PromptBuilder step5 = (PromptBuilder) builder5.primary;
                    builder5.setTargetView(map3Activity.nextChip);
                    PromptBuilder.setPromptText(step5, map3Activity.getString(2131952387));
                    PromptBuilder.setDismissText(step5, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step5, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step5, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step5);
                    sequence.addSequenceItem(builder5.configureView());
                    ProxyDispatcher builder6 = new ProxyDispatcher(map3Activity);
                    PromptBuilder step6 = (PromptBuilder) builder6.primary;
                    builder6.setTargetView(map3Activity.locationButton);
                    PromptBuilder.setPromptText(step6, map3Activity.getString(2131952388));
                    PromptBuilder.setDismissText(step6, map3Activity.getString(2131951697));
                    PromptBuilder.setBnColor(step6, map3Activity.getResources().getColor(2131099681));
                    PromptBuilder.setOverlayColor(step6, map3Activity.getResources().getColor(2131099682));
                    PromptBuilder.prepare(step6);
                    sequence.addSequenceItem(builder6.configureView());
                    // SequenceCompleteListener instances serve as both the sequence listener and
                    // the dismiss listener for this guide.
                    sequence.listener = new SequenceCompleteListener(map3Activity);
                    sequence.dismissListener = new SequenceCompleteListener(map3Activity);
                    sequence.start();
                } catch (Exception exception) {
                    // Unlike kind 4, a failure while building the guide also calls
                    // ensureLocationPermission on the screen after printing the stack trace.
                    exception.printStackTrace();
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
            case 11: {
                // Kinds 11 and 12 show the container without the base onAdLoaded call, matching
                // their silent handling of open and close events.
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
            default: {
                // Covers kind 9 and unknown kinds: only the base implementation runs.
                super.onAdLoaded();
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        // Same split as onAdClosed: kinds 4, 7, 11 and 12 ignore the open event, and all others
        // pass it to the base class.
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
