/*
 * Runs one of many small deferred jobs, chosen by kind, against an untyped target. Kinds 0–9 and
 * 25–26 drive data and messaging work. These jobs start a transaction's update callback, recreate
 * an activity, run index backfill and garbage collection that reschedule themselves, and run a
 * one-time overlay migration. They also open a stream, handle an online-state timeout, rethrow
 * fatal errors, run a delayed queue task, persist a string queue and time out an intent. Kinds 12
 * and 22 auto-advance a pager and 13 caches a view, while the remaining kinds pick one of three
 * string resources by a counter modulo 3 and pass it to a load method on a screen. Each branch
 * casts target to the type its kind expects, so kind and target must be paired when the runnable
 * is built.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import app.listeners.AdEventListener;
import app.listeners.InterstitialAdCallback;
import app.auth.UserKey;
import app.check.ViewFinder;
import app.compat.ActivityRestarter;
import app.compat.RecreateWatcher;
import app.core.BoundCall;
import app.core.DeferredTask;
import app.data.CallbackAdapter;
import app.holder.MigrationStep;
import app.dispatch2.ValueHolder;
import app.main.callbacks.AdLoadListener;
import app.local.BackfillTask;
import app.local.CacheCollector;
import app.local.CollectParams;
import app.local.CollectResult;
import app.local.DocumentsView;
import app.local.IndexStore;
import app.local.LocalDatabase;
import app.local.RowReader;
import app.logger.DebugLog;
import app.logging.LogStore;
import app.messaging.IntentJob;
import app.model.StoredQueue;
import app.model.WriteBatchRecord;
import app.remote.OnlineMonitor;
import app.remote.RemoteConnection;
import app.remote.StreamBase;
import app.remote.StreamCallback;
import app.remote.StreamState;
import app.request.ApiRequest;
import app.request.TaskRunnable;
import app.util.MapController;
import app.util.SerialExecutor;
import app.util.TimerKind;
import app.util.UpdateFunction;

import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class DispatchRunnable implements Runnable {

    /**
     * Chooses the branch in run; any value outside 0–28 falls to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to; a mismatch throws
     * ClassCastException when run.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ApiRequest runner = (ApiRequest) this.target;
                RemoteConnection connection = (RemoteConnection) runner.remote;
                // Each run builds a fresh TransactionState for the update function. The function's
                // returned task is watched by DispatchCompleteListener mode 0 on the runner's
                // serial queue, which commits the transaction or fails the request.
                TransactionState transaction = new TransactionState(connection.datastore);
                Task updateTask = (Task) ((UpdateFunction) runner.updateFunction).apply(transaction);
                MapController runnerQueue = (MapController) runner.queue;
                updateTask.addOnCompleteListener((SerialExecutor) runnerQueue.delegate, new DispatchCompleteListener(0, runner, transaction));
                break;
            case 1:
                DeferredTask deferred = (DeferredTask) this.target;
                ((LogStore) deferred.store).submit(new CallbackAdapter(deferred, 7));
                break;
            case 2:
                Activity activity = (Activity) this.target;
                // An activity that is already finishing is left alone.
                if (activity.isFinishing()) {
                    break;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and above the plain recreate is used directly, and none of the
                // reflective path runs.
                if (sdkInt >= 28) {
                    Class threadClass = ActivityRestarter.activityThreadClass;
                    activity.recreate();
                    break;
                }
                Class activityThreadClass = ActivityRestarter.activityThreadClass;
                // On API 26 and 27 the activity is relaunched through relaunchMethod instead of
                // recreate, so those levels need that method; every level also needs one of the
                // two stop methods. Example: API 26 with relaunchMethod null skips straight to the
                // plain recreate.
                boolean relaunchNeeded = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = ActivityRestarter.relaunchMethod;
                // Recreates through the activity thread where possible; any failure falls back to a plain recreate.
                if ((!relaunchNeeded || relaunchMethod != null)
                        && (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null)) {
                    try {
                        // The token and activity thread are read reflectively from the activity;
                        // if either is null, control falls through to the plain recreate at the
                        // end.
                        Object token = ActivityRestarter.tokenField.get(activity);
                        if (token != null) {
                            Object activityThread = ActivityRestarter.mainThreadField.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                // The watcher is registered for lifecycle callbacks before
                                // recreation starts. The runnable holding it and the token is
                                // posted to the main handler, not run inline.
                                RecreateWatcher watcher = new RecreateWatcher(activity);
                                application.registerActivityLifecycleCallbacks(watcher);
                                Handler mainHandler = ActivityRestarter.mainHandler;
                                mainHandler.post(new TaskRunnable(2, watcher, token, false));
                                try {
                                    if (!relaunchNeeded) {
                                        activity.recreate();
                                    } else {
                                        // The argument count and order must match the reflected
                                        // method's parameters; a mismatch throws, and the outer
                                        // catch then turns it into a plain recreate.
                                        Object[] relaunchArgs = new Object[9];
                                        relaunchArgs[0] = token;
                                        relaunchArgs[1] = null;
                                        relaunchArgs[2] = null;
                                        relaunchArgs[3] = 0;
                                        relaunchArgs[4] = Boolean.FALSE;
                                        relaunchArgs[5] = null;
                                        relaunchArgs[6] = null;
                                        relaunchArgs[7] = Boolean.FALSE;
                                        relaunchArgs[8] = Boolean.FALSE;
                                        relaunchMethod.invoke(activityThread, relaunchArgs);
                                    }
                                } finally {
                                    // Posted in finally, so this second runnable with the
                                    // application and watcher is queued whether or not the
                                    // recreate or relaunch threw.
                                    mainHandler.post(new TaskRunnable(3, application, watcher, false));
                                }
                                // Returning here skips the fallback recreate once the reflective
                                // path has run.
                                return;
                            }
                        }
                    } catch (Throwable ignored) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when the reflective path is not tried, when the token or thread is null,
                // or when anything inside it threw.
                activity.recreate();
                break;
            case 3:
                ValueHolder backfillHolder = (ValueHolder) this.target;
                BackfillTask backfill = (BackfillTask) backfillHolder.value;
                // Backfill runs inside a persistence transaction, and its Integer result is only
                // logged. The job then reschedules itself with the same holder after
                // BackfillTask.interval, forming a repeating loop. An exception from the
                // transaction skips the reschedule.
                Integer written = (Integer) backfill.persistence.runTransaction("Backfill Indexes", new CallbackAdapter(backfill, 9));
                DebugLog.log(1, "IndexBackfiller", "Documents written: %s", written);
                MapController backfillQueue = (MapController) backfillHolder.scheduler;
                backfillQueue.schedule(
                        TimerKind.INDEX_BACKFILL,
                        BackfillTask.interval,
                        new DispatchRunnable(backfillHolder, 3));
                break;
            case 4:
                GcScheduler gcScheduler = (GcScheduler) this.target;
                CacheCollector collector = (CacheCollector) gcScheduler.collector;
                CollectParams params = (CollectParams) gcScheduler.params;
                // Garbage collection runs in its own transaction; the CollectResult is not used
                // here. hasRun is set after the first pass, and the job re-queues itself after
                // CollectParams.regularDelay.
                CollectResult collectResult = (CollectResult) collector.persistence.runTransaction("Collect garbage", new BoundCall(3, collector, params));
                gcScheduler.hasRun = true;
                ((MapController) gcScheduler.queue).schedule(
                        TimerKind.GARBAGE_COLLECTION,
                        CollectParams.regularDelay,
                        new DispatchRunnable(gcScheduler, 4));
                break;
            case 5:
                // A one-element array lets the RowReader callback set the flag from inside
                // forEach; it starts false, so with no matching rows nothing below runs.
                Boolean[] migrationPending = {Boolean.FALSE};
                LocalDatabase database = (LocalDatabase) ((MigrationStep) this.target).database;
                database.query("SELECT migration_name FROM data_migrations").forEach(new RowReader(migrationPending, 1));
                if (migrationPending[0]) {
                    // Gathers each distinct uid that owns a mutation queue; each user gets its own
                    // mutation queue, overlay cache and index manager below.
                    HashSet<String> userIds = new HashSet<>();
                    try (Cursor cursor = database.query("SELECT DISTINCT uid FROM mutation_queues").open()) {
                        while (cursor.moveToNext()) {
                            userIds.add(cursor.getString(0));
                        }
                    }
                    for (String uid : userIds) {
                        UserKey user = new UserKey(uid);
                        ApiRequest mutationQueue = database.mutationQueue(user, database.indexManager(user));
                        // Keys from all of the user's batches are merged into a set, so a key
                        // touched by several batches is fetched once. Example: batches {A,B} and
                        // {B,C} give {A,B,C}.
                        Set keys = new HashSet<>();
                        for (WriteBatchRecord batch : (ArrayList<WriteBatchRecord>) mutationQueue.allBatches()) {
                            keys.addAll(batch.keys());
                        }
                        MapController overlays = database.overlayCache(user);
                        IndexStore indexStore = database.indexManager(user);
                        MapController documents = database.documentCache;
                        // Overlays for those keys are recalculated from the documents currently in
                        // the document cache.
                        new DocumentsView(documents, mutationQueue, overlays, indexStore).recalculate(documents.fetchAll(keys));
                    }
                    // The migration row is deleted only after every user is processed. If anything
                    // above throws, the row stays and the migration runs again next time.
                    database.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                }
                break;
            case 6:
                StreamBase stream = (StreamBase) ((ValueHolder) this.target).value;
                String streamName = stream.getClass().getSimpleName();
                // The identity hash, printed in hex, tells stream instances apart in the log line.
                int streamId = System.identityHashCode(stream);
                DebugLog.debug(streamName, "(%x) Stream is open", Integer.valueOf(streamId));
                // The backoff is reset on a successful open.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // An idle timer is scheduled only if none is pending, so a repeated open does not
                // stack a second timer.
                if (stream.idleTimer == null) {
                    StreamCallback idleCallback = new StreamCallback(stream, 1);
                    long idleTimeout = StreamBase.idleTimeout;
                    MapController streamQueue = stream.queue;
                    stream.idleTimer = streamQueue.schedule(
                            stream.idleTimerKind,
                            idleTimeout,
                            idleCallback);
                }
                break;
            case 7:
                OnlineMonitor monitor = (OnlineMonitor) this.target;
                // The timer handle is cleared first because this run is that timer firing. The
                // check then requires the monitor to still be in state 1, since leaving that state
                // is expected to cancel the timer. After reporting, the monitor moves to state 3.
                monitor.timeoutTask = null;
                ViewFinder.checkState(monitor.state == 1, "Timer should be canceled if we transitioned to a different state.");
                Locale.ENGLISH.getClass();
                monitor.reportFailure("Backend didn't respond within 10 seconds\n");
                monitor.setState(3);
                break;
            case 8:
                Throwable cause = (Throwable) this.target;
                // This case always throws. An OutOfMemoryError is replaced by one with a hint
                // message and the original as its cause. Any other throwable is wrapped in a
                // RuntimeException.
                if (cause instanceof OutOfMemoryError) {
                    OutOfMemoryError outOfMemory = new OutOfMemoryError("Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    outOfMemory.initCause(cause);
                    throw outOfMemory;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.0.0).", cause);
            case 9:
                MapController delayedTask = (MapController) this.target;
                ((MapController) delayedTask.parent).verifyOnQueue();
                if ((ScheduledFuture) delayedTask.future != null) {
                    delayedTask.markDone();
                    ((Runnable) delayedTask.delegate).run();
                }
                break;
            case 10:
                CityActivity cityActivity = (CityActivity) ((InterstitialAdCallback) this.target).host;
                // The counter modulo 3 picks the resource: 0 gives id14, 1 gives id15 and 2 gives
                // id16. Example: lastIndex 7 gives 1 and loads id15. A negative counter gives a
                // negative remainder (-1 % 3 is -1), so no branch matches and nothing loads.
                int citySlot = cityActivity.lastIndex % 3;
                if (citySlot != 0) {
                    if (citySlot != 1) {
                        if (citySlot == 2) {
                            cityActivity.loadInterstitialAd(cityActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        cityActivity.loadInterstitialAd(cityActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    cityActivity.loadInterstitialAd(cityActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 11:
                Course2Activity course2Activity = (Course2Activity) ((InterstitialAdCallback) this.target).host;
                // Same three-way choice as kind 10, keyed on extraInt and passed to
                // loadInterstitial.
                int course2Slot = course2Activity.extraInt % 3;
                if (course2Slot != 0) {
                    if (course2Slot != 1) {
                        if (course2Slot == 2) {
                            course2Activity.loadInterstitial(course2Activity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        course2Activity.loadInterstitial(course2Activity.getString(R.string.admob_block_id15));
                    }
                } else {
                    course2Activity.loadInterstitial(course2Activity.getString(R.string.admob_block_id14));
                }
                break;
            case 12:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The last page is spareCounter2 - 1. From there the pager jumps to 0 without
                // animation, and from any other page it moves one forward with animation. Example:
                // with 4 pages, page 3 goes to 0 and page 1 goes to 2. The forward step is skipped
                // when bannerPager is null.
                int currentPage = homeActivity.spareCounter1;
                if (currentPage == homeActivity.spareCounter2 - 1) {
                    homeActivity.spareCounter1 = 0;
                    homeActivity.bannerPager.setCurrentItem(0, false);
                    break;
                } else {
                    ViewPager viewPager = homeActivity.bannerPager;
                    if (viewPager != null) {
                        int nextPage = currentPage + 1;
                        homeActivity.spareCounter1 = nextPage;
                        viewPager.setCurrentItem(nextPage, true);
                    }
                }
                break;
            case 13:
                int defaultPosition = MainActivity.DEFAULT_POSITION;
                MainActivity mainActivity = (MainActivity) this.target;
                // Looks up the view with id content and keeps it in contentView.
                mainActivity.contentView = mainActivity.findViewById(R.id.content);
                break;
            case 14:
                Map1Activity map1Activity = (Map1Activity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on unusedCount.
                int map1Slot = map1Activity.unusedCount % 3;
                if (map1Slot != 0) {
                    if (map1Slot != 1) {
                        if (map1Slot == 2) {
                            map1Activity.loadInterstitialAd(map1Activity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        map1Activity.loadInterstitialAd(map1Activity.getString(R.string.admob_block_id15));
                    }
                } else {
                    map1Activity.loadInterstitialAd(map1Activity.getString(R.string.admob_block_id14));
                }
                break;
            case 15:
                Map2Activity map2Activity = (Map2Activity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on pendingOffset, calling loadInterstitial.
                int map2Slot = map2Activity.pendingOffset % 3;
                if (map2Slot != 0) {
                    if (map2Slot != 1) {
                        if (map2Slot == 2) {
                            map2Activity.loadInterstitial(map2Activity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        map2Activity.loadInterstitial(map2Activity.getString(R.string.admob_block_id15));
                    }
                } else {
                    map2Activity.loadInterstitial(map2Activity.getString(R.string.admob_block_id14));
                }
                break;
            case 16:
                MyPageActivity myPageActivity = (MyPageActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on scrollPosition.
                int myPageSlot = myPageActivity.scrollPosition % 3;
                if (myPageSlot != 0) {
                    if (myPageSlot != 1) {
                        if (myPageSlot == 2) {
                            myPageActivity.loadInterstitialAd(myPageActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        myPageActivity.loadInterstitialAd(myPageActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    myPageActivity.loadInterstitialAd(myPageActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 17:
                NewActivity newActivity = (NewActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on interstitialAdIndex.
                int newSlot = newActivity.interstitialAdIndex % 3;
                if (newSlot != 0) {
                    if (newSlot != 1) {
                        if (newSlot == 2) {
                            newActivity.loadInterstitialAd(newActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        newActivity.loadInterstitialAd(newActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    newActivity.loadInterstitialAd(newActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 18:
                NewActivity newActivity2 = (NewActivity) ((AdEventListener) this.target).activity;
                // Same modulo-3 pattern, but it picks among the launchId14–16 strings and calls
                // loadLaunchAd, keyed on launchAdIndex.
                int newLaunchSlot = newActivity2.launchAdIndex % 3;
                if (newLaunchSlot != 0) {
                    if (newLaunchSlot != 1) {
                        if (newLaunchSlot == 2) {
                            newActivity2.loadLaunchAd(newActivity2.getString(R.string.launchId16));
                        }
                    } else {
                        newActivity2.loadLaunchAd(newActivity2.getString(R.string.launchId15));
                    }
                } else {
                    newActivity2.loadLaunchAd(newActivity2.getString(R.string.launchId14));
                }
                break;
            case 19:
                Search1Activity search1Activity = (Search1Activity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on retryCount.
                int searchSlot = search1Activity.retryCount % 3;
                if (searchSlot != 0) {
                    if (searchSlot != 1) {
                        if (searchSlot == 2) {
                            search1Activity.loadInterstitialAd(search1Activity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        search1Activity.loadInterstitialAd(search1Activity.getString(R.string.admob_block_id15));
                    }
                } else {
                    search1Activity.loadInterstitialAd(search1Activity.getString(R.string.admob_block_id14));
                }
                break;
            case 20:
                TempActivity tempActivity = (TempActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on lastIndex.
                int tempSlot = tempActivity.lastIndex % 3;
                if (tempSlot != 0) {
                    if (tempSlot != 1) {
                        if (tempSlot == 2) {
                            tempActivity.loadInterstitialAd(tempActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        tempActivity.loadInterstitialAd(tempActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    tempActivity.loadInterstitialAd(tempActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 21:
                CourseActivity courseActivity = (CourseActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on counter; the chosen string goes to loadImage.
                int courseSlot = courseActivity.counter % 3;
                if (courseSlot != 0) {
                    if (courseSlot != 1) {
                        if (courseSlot == 2) {
                            courseActivity.loadImage(courseActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        courseActivity.loadImage(courseActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    courseActivity.loadImage(courseActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 22:
                com.cyletia.android.jalmetra.Ui.main.MainActivity mainActivity2 = (com.cyletia.android.jalmetra.Ui.main.MainActivity) this.target;
                int currentTour = mainActivity2.currentTourIndex;
                // Same wrap rule as kind 12 for the tour pager. When currentTourIndex reaches
                // tourCount - 1 it resets to 0 without animation; otherwise it steps forward with
                // animation. Example: with tourCount 3, index 2 becomes 0.
                if (currentTour == mainActivity2.tourCount - 1) {
                    mainActivity2.currentTourIndex = 0;
                    mainActivity2.binding.tourPager.setCurrentItem(0, false);
                    break;
                } else {
                    mainActivity2.currentTourIndex = currentTour + 1;
                    mainActivity2.binding.tourPager.setCurrentItem(currentTour + 1, true);
                }
                break;
            case 23:
                com.cyletia.android.jalmetra.Ui.main.MainActivity mainActivity3 = (com.cyletia.android.jalmetra.Ui.main.MainActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on lastTourIndex.
                int mainSlot = mainActivity3.lastTourIndex % 3;
                if (mainSlot != 0) {
                    if (mainSlot != 1) {
                        if (mainSlot == 2) {
                            mainActivity3.loadInterstitialAd(mainActivity3.getString(R.string.admob_block_id16));
                        }
                    } else {
                        mainActivity3.loadInterstitialAd(mainActivity3.getString(R.string.admob_block_id15));
                    }
                } else {
                    mainActivity3.loadInterstitialAd(mainActivity3.getString(R.string.admob_block_id14));
                }
                break;
            case 24:
                com.cyletia.android.jalmetra.Ui.main.MainActivity mainActivity4 = ((AdLoadListener) this.target).activity;
                // Launch-string choice as in kind 18, keyed on pageState.
                int mainLaunchSlot = mainActivity4.pageState % 3;
                if (mainLaunchSlot != 0) {
                    if (mainLaunchSlot != 1) {
                        if (mainLaunchSlot == 2) {
                            mainActivity4.loadLaunchAd(mainActivity4.getString(R.string.launchId16));
                        }
                    } else {
                        mainActivity4.loadLaunchAd(mainActivity4.getString(R.string.launchId15));
                    }
                } else {
                    mainActivity4.loadLaunchAd(mainActivity4.getString(R.string.launchId14));
                }
                break;
            case 25:
                StoredQueue storedQueue = (StoredQueue) this.target;
                // Locks the items deque so the queue cannot change while it is joined. Each item
                // is followed by the separator, the last one included: items "a" and "b" with
                // separator "," give "a,b,". An empty deque stores an empty string. commit()
                // writes synchronously and blocks this thread until the write finishes.
                synchronized ((ArrayDeque) storedQueue.items) {
                    SharedPreferences.Editor editor = ((SharedPreferences) storedQueue.prefs).edit();
                    String prefKey = (String) storedQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) storedQueue.items) {
                        builder.append(item);
                        builder.append((String) storedQueue.separator);
                    }
                    editor.putString(prefKey, builder.toString()).commit();
                }
                break;
            case 26:
                IntentJob job = (IntentJob) this.target;
                // Logs a warning with the intent's action, then completes the job's task with
                // null. trySetResult does not throw if the task is already complete, so a timeout
                // racing normal completion does no harm.
                StringBuilder message = new StringBuilder("Service took too long to process intent: ");
                message.append(job.intent.getAction());
                message.append(" finishing.");
                Log.w("FirebaseMessaging", message.toString());
                job.completion.trySetResult(null);
                break;
            case 27:
                MapActivity mapActivity = (MapActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on pageCount; the chosen string goes to loadTours.
                int mapSlot = mapActivity.pageCount % 3;
                if (mapSlot != 0) {
                    if (mapSlot != 1) {
                        if (mapSlot == 2) {
                            mapActivity.loadTours(mapActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        mapActivity.loadTours(mapActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    mapActivity.loadTours(mapActivity.getString(R.string.admob_block_id14));
                }
                break;
            case 28:
                NearActivity nearActivity = (NearActivity) ((InterstitialAdCallback) this.target).host;
                // Same modulo-3 choice, keyed on lastIndex; the chosen string goes to loadAd.
                int nearSlot = nearActivity.lastIndex % 3;
                if (nearSlot != 0) {
                    if (nearSlot != 1) {
                        if (nearSlot == 2) {
                            nearActivity.loadAd(nearActivity.getString(R.string.admob_block_id16));
                        }
                    } else {
                        nearActivity.loadAd(nearActivity.getString(R.string.admob_block_id15));
                    }
                } else {
                    nearActivity.loadAd(nearActivity.getString(R.string.admob_block_id14));
                }
                break;
            default:
                // Reached for any kind outside 0–28. It makes the same modulo-3 choice, keyed on
                // _unused_count, and passes the string to loadImage.
                com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity myPageActivity2 = (com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity) ((InterstitialAdCallback) this.target).host;
                int myPage2Slot = myPageActivity2._unused_count % 3;
                if (myPage2Slot != 0) {
                    if (myPage2Slot != 1) {
                        if (myPage2Slot == 2) {
                            myPageActivity2.loadImage(myPageActivity2.getString(R.string.admob_block_id16));
                        }
                    } else {
                        myPageActivity2.loadImage(myPageActivity2.getString(R.string.admob_block_id15));
                    }
                } else {
                    myPageActivity2.loadImage(myPageActivity2.getString(R.string.admob_block_id14));
                }
                break;
        }
    }
}
