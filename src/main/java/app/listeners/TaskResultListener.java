/*
 * Success callback whose kind picks one of five handlers, using three untyped objects. Kinds 0 to
 * 2 turn a query snapshot into Forecast objects and split them into the active list (first) and
 * inactive list (second). Each list is shuffled, and active is appended before inactive to an
 * activity list. Kinds 0 and 1 then rebuild a banner pager with one TourDetailFragment per tour
 * and restart an 8-second timer. Kind 3 chains a continuation into a TaskCompletionSource. Any
 * other kind publishes parsed rollouts state to a config subscriber.
 */
package app.listeners;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executor;

import app.configerror.PublishException;
import config.ConfigContainer;
import app.data.QuerySnapshot;
import app.data.DocumentEntry;
import app.dispatch2.RolloutsDispatcher;
import app.dispatch2.TaggedHolder;
import base.BaseFragment;
import androidx.fragment.app.FragmentManager;
import app.notify.RolloutsNotifier;
import rollouts.RolloutsState;
import app.subscription.ConfigSubscriber;
import app.timeago.Forecast;

/**
 * Which casts are valid depends on kind; each case spells out what target, first and second must
 * hold.
 */
public final class TaskResultListener implements OnSuccessListener {

    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Argument order is target, first, second, kind. In kinds 0 to 2, first and second are
     * ArrayLists that get filled, not replaced.
     */
    public TaskResultListener(Object o, Object o1, Object o2, int i) {
        kind = i;
        target = o;
        first = o1;
        second = o2;
    }

    @Override
    public final void onSuccess(Object value) {
        Object target = this.target;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0: target is HomeActivity, and value is the query snapshot.
            case 0:
                QuerySnapshot dataList = (QuerySnapshot) value;
                int noContentId = HomeActivity.NO_CONTENT_ID;
                HomeActivity activity = (HomeActivity) target;
                activity.getClass();
                // Each document must hold areaCode, contentId and type. If one is missing,
                // requireNonNull throws and the loop stops partway, keeping the items already
                // added. The longs are narrowed with intValue, so values beyond int range wrap.
                for (DocumentEntry item : dataList) {
                    Long areaCodeValue = item.getLong("areaCode");
                    Objects.requireNonNull(areaCodeValue);
                    int areaCode = areaCodeValue.intValue();
                    Long contentIdValue = item.getLong("contentId");
                    Objects.requireNonNull(contentIdValue);
                    int contentId = contentIdValue.intValue();
                    Long typeValue = item.getLong("type");
                    Objects.requireNonNull(typeValue);
                    int type = typeValue.intValue();
                    String title = item.getString("title");
                    String imagePath = item.getString("imagePath");
                    // selectedItem is overwritten for every document, so after the loop it holds
                    // the last one.
                    activity.selectedItem = new Forecast(areaCode, contentId, type, title, imagePath);
                    if (activity.selectedItem.isActive()) {
                        ((ArrayList<Forecast>) first).add(activity.selectedItem);
                    } else {
                        ((ArrayList<Forecast>) second).add(activity.selectedItem);
                    }
                }
                // Each group is shuffled on its own, so order is random within a group and every
                // active tour stays ahead of every inactive one. For example, active [A,B] and
                // inactive [C,D] can give [B,A,C,D] or [A,B,D,C], but never C before A.
                Collections.shuffle((List<?>) first);
                Collections.shuffle((List<?>) second);
                // The tours are appended to whatever bannerItems already holds; nothing here
                // clears it first.
                activity.bannerItems.addAll((List<Forecast>) first);
                activity.bannerItems.addAll((List<Forecast>) second);
                // spareCounter2 takes the full banner count, and spareCounter1 restarts at 0.
                activity.spareCounter2 = activity.bannerItems.size();
                activity.spareCounter1 = 0;
                // The old timer is cancelled before a new one is created at the end, so only one
                // rotation timer stays scheduled.
                if (activity.bannerTimer != null) {
                    activity.bannerTimer.cancel();
                }
                // One TourDetailFragment per banner tour, in list order, each given its Forecast
                // under the "tourInfo" argument key.
                ArrayList<BaseFragment> tourList = new ArrayList<>();
                for (int i = 0; i < activity.bannerItems.size(); ++i) {
                    Forecast tour = (Forecast) activity.bannerItems.get(i);
                    BaseFragment fragment = new TourDetailFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("tourInfo", tour);
                    fragment.setArguments(args);
                    tourList.add(fragment);
                }
                FragmentManager fragmentHost = activity.getSupportFragmentManager();
                // The last constructor argument is 2 here, while kind 1 passes 3.
                TourPagerAdapter adapter = new TourPagerAdapter(fragmentHost, tourList, 2);
                activity.bannerPager.setAdapter(adapter);
                // Passing false jumps to page 0 without a scroll animation.
                activity.bannerPager.setCurrentItem(0, false);
                // The first tour decides the header. An active tour shows the active-tours label
                // in headlineText and hides headerView; an inactive one hides the label and shows
                // headerView. Because active tours come first, page 0 is active whenever any
                // active tour exists.
                if (activity.bannerItems.size() > 0) {
                    activity.captionText.setText(((Forecast) activity.bannerItems.get(0)).name);
                    // Visibility 0 is View.VISIBLE, and 8 is View.GONE.
                    activity.captionText.setVisibility(0);
                    if (((Forecast) activity.bannerItems.get(0)).isActive()) {
                        activity.headlineText.setText(activity.getString(R.string.label_active_tours));
                        activity.headerView.setVisibility(8);
                        activity.headlineText.setVisibility(0);
                    } else {
                        activity.headlineText.setVisibility(8);
                        activity.headerView.setVisibility(0);
                    }
                } else {
                    // With no tours, all three banner text and header views are hidden.
                    activity.headlineText.setVisibility(8);
                    activity.captionText.setVisibility(8);
                    activity.headerView.setVisibility(8);
                }
                activity.bannerTimer = new Timer();
                // HomeRefreshTask kind 1 first runs after 8000 ms and then every 8000 ms, posting
                // refreshRunnable to the UI handler each time.
                activity.bannerTimer.schedule(new HomeRefreshTask(activity, 1), 8000, 8000);
                // The pending flag is cleared and the tutorial shown only after the pager is in
                // place.
                activity.isRegionRequestPending = false;
                activity.showTutorial();
                return;
            // Kind 1 repeats kind 0 for NewActivity. It writes tours, displayedCount and counter,
            // and the views sit inside appBar. Here headlineText gets the tour name and
            // captionText the active label, the reverse of kind 0.
            case 1:
                QuerySnapshot dataList2 = (QuerySnapshot) value;
                int noContentId2 = NewActivity.NO_CONTENT_ID;
                NewActivity newActivity = (NewActivity) target;
                newActivity.getClass();
                for (DocumentEntry item : dataList2) {
                    Long areaCodeValue = item.getLong("areaCode");
                    Objects.requireNonNull(areaCodeValue);
                    int areaCode = areaCodeValue.intValue();
                    Long contentIdValue = item.getLong("contentId");
                    Objects.requireNonNull(contentIdValue);
                    int contentId = contentIdValue.intValue();
                    Long typeValue = item.getLong("type");
                    Objects.requireNonNull(typeValue);
                    int type = typeValue.intValue();
                    String title = item.getString("title");
                    String imagePath = item.getString("imagePath");
                    newActivity.selectedItem = new Forecast(areaCode, contentId, type, title, imagePath);
                    if (newActivity.selectedItem.isActive()) {
                        ((ArrayList<Forecast>) first).add(newActivity.selectedItem);
                    } else {
                        ((ArrayList<Forecast>) second).add(newActivity.selectedItem);
                    }
                }

                Collections.shuffle((List<?>) first);
                Collections.shuffle((List<?>) second);
                // Appended to the tours already in the list, active group first.
                newActivity.tours.addAll((List<Forecast>) first);
                newActivity.tours.addAll((List<Forecast>) second);
                newActivity.displayedCount = newActivity.tours.size();
                newActivity.counter = 0;
                if (newActivity.bannerTimer != null) {
                    newActivity.bannerTimer.cancel();
                }
                ArrayList<BaseFragment> tourList2 = new ArrayList<>();
                for (int i = 0; i < newActivity.tours.size(); ++i) {
                    Forecast tour = (Forecast) newActivity.tours.get(i);
                    BaseFragment fragment = new TourDetailFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("tourInfo", tour);
                    fragment.setArguments(args);
                    tourList2.add(fragment);
                }

                FragmentManager fragmentHost2 = newActivity.getSupportFragmentManager();
                TourPagerAdapter adapter2 = new TourPagerAdapter(fragmentHost2, tourList2, 3);
                // The pager is made visible again below only when there is at least one tour.
                newActivity.appBar.bannerPager.setAdapter(adapter2);
                newActivity.appBar.bannerPager.setCurrentItem(0, false);
                if (newActivity.tours.size() > 0) {
                    newActivity.appBar.bannerPager.setVisibility(0);
                    newActivity.appBar.headlineText.setText(((Forecast) newActivity.tours.get(0)).name);
                    newActivity.appBar.headlineText.setVisibility(0);
                    if (((Forecast) newActivity.tours.get(0)).isActive()) {
                        newActivity.appBar.captionText.setText(newActivity.getString(R.string.label_active_tours));
                        newActivity.appBar.headerView.setVisibility(8);
                        newActivity.appBar.captionText.setVisibility(0);
                    } else {
                        newActivity.appBar.captionText.setVisibility(8);
                        newActivity.appBar.headerView.setVisibility(0);
                    }
                } else {
                    // With no tours this case also hides the pager itself (shown again above when tours come).
                    newActivity.appBar.bannerPager.setVisibility(8);
                    newActivity.appBar.captionText.setVisibility(8);
                    newActivity.appBar.headlineText.setVisibility(8);
                    newActivity.appBar.headerView.setVisibility(8);
                }
                newActivity.bannerTimer = new Timer();
                // NewRefreshTask kind 0 uses the same 8000 ms delay and period.
                newActivity.bannerTimer.schedule(new NewRefreshTask(newActivity, 0), 8000, 8000);
                newActivity.regionRequestPending = false;
                // Where kind 0 shows the tutorial, this kind ends with refresh(false).
                newActivity.refresh(false);
                return;
            // Kind 2 builds the same active-first list into MainActivity.tourList, with no pager
            // or timer.
            case 2:
                QuerySnapshot dataList3 = (QuerySnapshot) value;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                for (DocumentEntry item : dataList3) {
                    Long areaCodeValue = item.getLong("areaCode");
                    Objects.requireNonNull(areaCodeValue);
                    int areaCode = areaCodeValue.intValue();
                    Long contentIdValue = item.getLong("contentId");
                    Objects.requireNonNull(contentIdValue);
                    int contentId = contentIdValue.intValue();
                    Long typeValue = item.getLong("type");
                    Objects.requireNonNull(typeValue);
                    int type = typeValue.intValue();
                    String title = item.getString("title");
                    String imagePath = item.getString("imagePath");
                    // selectedTour ends up holding the last document's tour.
                    mainActivity.selectedTour = new Forecast(areaCode, contentId, type, title, imagePath);
                    if (mainActivity.selectedTour.isActive()) {
                        ((ArrayList<Forecast>) first).add(mainActivity.selectedTour);
                    } else {
                        ((ArrayList<Forecast>) second).add(mainActivity.selectedTour);
                    }
                }
                Collections.shuffle((List<?>) first);
                Collections.shuffle((List<?>) second);
                mainActivity.tourList.addAll((List<Forecast>) first);
                mainActivity.tourList.addAll((List<Forecast>) second);
                // Filtering runs once, after every document has been added.
                mainActivity.filterToursByArea();
                return;
            // Kind 3: target is a SuccessContinuation, first the TaskCompletionSource that
            // receives the outcome, and second a CancellationTokenSource. The success value is
            // passed to then().
            case 3:
                Task task;
                SuccessContinuation continuation = (SuccessContinuation) target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
                com.google.firebase.storage.m_2 snapshot = (com.google.firebase.storage.m_2) value;
                try {
                    task = continuation.then(snapshot);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException wraps a task failure. A cause that is an
                    // Exception is unwrapped, so the source fails with that cause; otherwise the
                    // wrapper itself is set.
                    if (e.getCause() instanceof Exception) {
                        taskCompletionSource.setException((Exception) e.getCause());
                        return;
                    }
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
                // If then() returns null, the next line throws a NullPointerException outside the
                // try, and the source is never completed.
                Objects.requireNonNull(taskCompletionSource);
                // The returned task's outcome is forwarded. Success and failure go to the source
                // through handler kinds 10 and 5, and cancellation cancels the token.
                task.addOnSuccessListener(new CallbackHandler(taskCompletionSource, 10));
                task.addOnFailureListener(new FailureCallback(taskCompletionSource, 5));
                task.addOnCanceledListener(((CancellationTokenSource) second)::cancel);
                return;
            // Any other kind: target is a RolloutsDispatcher, first a completed Task, and second
            // the ConfigSubscriber. The value passed in is cast but not used; the container is
            // read from the task instead.
            default:
                Task task2;
                ConfigSubscriber configSubscriber;
                ConfigContainer container;
                RolloutsDispatcher dispatcher;
                ConfigContainer configContainer;
                task2 = (Task) first;
                configSubscriber = (ConfigSubscriber) second;
                container = (ConfigContainer) value;
                dispatcher = (RolloutsDispatcher) target;
                dispatcher.getClass();
                try {
                    configContainer = (ConfigContainer) task2.getResult();
                    // A null container publishes nothing to the subscriber.
                    if (configContainer != null) {
                        // Parsing runs on the calling thread. Only the notify step,
                        // RolloutsNotifier kind 1, runs on the dispatcher's executor.
                        RolloutsState state = ((TaggedHolder) dispatcher.holder).parseRollouts(configContainer);
                        ((Executor) dispatcher.executor).execute(new RolloutsNotifier(configSubscriber, state, 1));
                        return;
                    }
                    return;
                } catch (PublishException ex) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", ex);
                    return;
                }
        }
    }
}
