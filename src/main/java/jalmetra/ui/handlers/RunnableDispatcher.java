/*
 * Runs deferred work for many unrelated components through one Runnable. Each instance pairs a
 * target object with an integer kind, and run() casts the target to the type that kind expects
 * before performing that component's action. A target of the wrong type for its kind fails with a
 * ClassCastException when run. runDelegate also builds a kind-13 instance of this class, so the
 * constraint job it starts is cancelled once the worker's future completes.
 */
package jalmetra.ui.handlers;

import app.listeners.InterstitialAdCallback;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ErrorCallback;

import app.support.WorkConstraintsTracker;

import worktrackers.TrackersHolder;

import coroutines.TaskDispatcher;
import coroutines.CoroutineJob;
import coroutines.ConstraintJob;

import work.ListenableWorker;
import work.ResultFailure;
import work.ResultRetry;
import work.Logger2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import process.ProcessLifecycleOwner;
import work.CoroutineWorker;
import work.ConstraintTrackingWorker;

import manager.WorkManagerImpl;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import com.cyletia.android.jalmetra.Ui.splash.SplashActivity;

import tasks.TaskRunnable;

import app.dispatch2.ObjectHolder;
import model.WorkSpecDao;
import app.dispatch2.WorkSpec;
import app.dispatch2.ValueHolder;
import model.EmojiMetadata;

import metadata.MetadataListReader;

import java.nio.MappedByteBuffer;

import futures.Cancellation;
import futures.SettableFuture;


import ads.AdManagerController;
import banner.BannerItem;
import banner.BannerView;

import scheduling.ScheduledTask;

import api.ProcessingTask;
import api.ApiClientHolder;
import api.ApiClient;
import api.ClientFactory;

import app.util.AppUtils;

import workers.WorkerTags;

import constraints.WorkLogTags;

import concurrent.ThreadFuture;

import androidx.activity.ComponentActivity;
import activity.FullyDrawnExecutor;
import activity.FullyDrawnReporter;

import emoji.FontRequestWorker;

import fonts.FontInfo;

import graphics.TypefaceFactory;

import tracing.TraceHelper;

import files.FontFileReader;

import sidesheet.SettlingTracker;

import drag.DragHelper;

import textfield.ClearTextIconDelegate;
import textfield.DropdownMenuIconDelegate;

import action.ActionHolder;
import messages.ActionWrapper;

/** Runs one of several posted actions on its target, chosen by kind. */
public final class RunnableDispatcher implements Runnable {
    /**
     * Selects the branch of run(). Kinds 0 through 19 have their own case, and every other value,
     * negative ones included, falls to the default layout request.
     */
    public final int kind;
    /**
     * The object the chosen action works on. Its runtime type must match what the case for this
     * kind casts it to.
     */
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
            {
                SearchActivity activity = (SearchActivity) ((InterstitialAdCallback) this.target).host;
                // The remainder picks one of three rotating messages: a lastIndex of 7 gives 1 and
                // shows the second string. A negative lastIndex gives a negative remainder that
                // matches no branch, so nothing is shown.
                int i = activity.lastIndex % 3;
                if (i == 0) {
                    activity.showMessage(0, activity.getString(2131951824));
                    return;
                }
                if (i == 1) {
                    activity.showMessage(0, activity.getString(2131951825));
                    return;
                }
                if (i == 2) {
                    activity.showMessage(0, activity.getString(2131951826));
                    return;
                }
                return;
            }
            case 1:
            {
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Before loading has finished, the launch continues directly. Once loaded, the
                // existing loader is resumed instead.
                if (!splashActivity.loaded) {
                    splashActivity.continueLaunch();
                    return;
                } else {
                    splashActivity.loader.resume();
                    return;
                }
            }
            case 2:
            {
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Only a cancelled worker future cancels the coroutine job; a success or failure
                // value leaves the job running.
                if (coroutineWorker.future.value instanceof Cancellation) {
                    coroutineWorker.job.cancel(null);
                    return;
                }
                return;
            }
            case 3:
                ActionHolder actionHolder = ((ActionWrapper) target).holder;
                // Uses the same rotation as kind 0: a messageIndex of 5 gives 2 and loads with the
                // third string, and a negative index loads nothing.
                int i = actionHolder.messageIndex % 3;
                Context context = actionHolder.context;
                if (i == 0) {
                    actionHolder.loadAd(context.getString(2131951978));
                } else if (i == 1) {
                    actionHolder.loadAd(context.getString(2131951979));
                } else if (i == 2) {
                    actionHolder.loadAd(context.getString(2131951980));
                }
                break;
            case 4:
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                Intrinsics.checkNotNullParameter(processLifecycleOwner, "this$0");
                int resumedCount = processLifecycleOwner.resumedCounter;
                LifecycleRegistry lifecycleRegistry = processLifecycleOwner.registry;
                // Pause is dispatched only when the resumed counter is zero. pauseSent records it
                // so the stop check below can see it.
                if (resumedCount == 0) {
                    processLifecycleOwner.pauseSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // Stop needs both a zero started count and pauseSent set. With both counters at
                // zero, one run sends ON_PAUSE and then ON_STOP, in that order.
                if (processLifecycleOwner.startedCounter == 0 && processLifecycleOwner.pauseSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processLifecycleOwner.stopSent = true;
                    break;
                }
                break;
            case 5:
                ((e_2) target).l();
                break;
            case 6:
                com.google.firebase.storage.i_2 storageTask = (com.google.firebase.storage.i_2) this.target;
                // The finally block makes the second call run after the first, even when the first
                // throws.
                try {
                    storageTask.f();
                    return;
                } finally {
                    storageTask.b();
                }
            case 7:
                ((ComponentActivity) target).invalidateOptionsMenu();
                break;
            case 8:
                FullyDrawnExecutor executor = (FullyDrawnExecutor) this.target;
                // A null field makes this a no-op. Otherwise the pending runnable runs and the
                // field is cleared afterwards, so if the runnable throws, the field keeps its
                // value.
                Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingRunnable = null;
                    return;
                }
                return;
            case 9:
                FullyDrawnReporter.reportIfReady((FullyDrawnReporter) this.target);
                return;
            case 10:
                ((CarouselLayoutManager) target).refreshKeylineState();
                break;
            case 11:
                FontRequestWorker fontRequestWorker = (FontRequestWorker) this.target;
                Object lock = fontRequestWorker.lock;
                // A null callback means nobody is waiting, so the font fetch is skipped entirely
                // and cleanUp is not called.
                synchronized (lock) {
                    if (fontRequestWorker.callback == null) {
                        return;
                    }
                }
                try {
                    // Any throwable from here on, including the non-OK result check and the file
                    // errors below, reaches the outer catch and is handed to the callback there.
                    FontInfo fontInfo = fontRequestWorker.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (lock) {
                        }
                    }
                    // Only result code 0 proceeds; any other code becomes a RuntimeException that
                    // carries the code in its message.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int traceLevel = TraceHelper.apiLevel;
                        // Two trace sections are nested here. The inner catch closes the inner
                        // section before rethrowing and the outer catch closes the outer one, so
                        // begin and end calls stay balanced on both the normal and the failing
                        // paths.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context fontContext = fontRequestWorker.context;
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(fontContext, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = FontFileReader.mmap(fontRequestWorker.context, fontInfo.uri);
                        // Building the metadata requires both the memory-mapped font file and the
                        // typeface.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataListReader.read(buffer));
                        } catch (Throwable error) {
                            int level = TraceHelper.apiLevel;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                    } catch (Throwable error) {
                        int level = TraceHelper.apiLevel;
                        Trace.endSection();
                        throw error;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock and null-checked. If it is null,
                    // the metadata is dropped, but cleanUp still runs.
                    synchronized (fontRequestWorker.lock) {
                        com.bumptech.glide.e_2 callback = fontRequestWorker.callback;
                        if (callback != null) {
                            callback.m(metadata);
                        }
                    }
                    fontRequestWorker.cleanUp();
                } catch (Throwable failure) {
                    synchronized (fontRequestWorker.lock) {
                        com.bumptech.glide.e_2 callback = fontRequestWorker.callback;
                        if (callback != null) {
                            callback.l(failure);
                        }
                    }
                    fontRequestWorker.cleanUp();
                }
                return;
            case 12:
                // Kind 12 starts the constraint-tracking worker; that logic lives in its own
                // method.
                runDelegate();
                break;
            case 13:
                CoroutineJob job = (CoroutineJob) target;
                // runDelegate registers this kind as a listener on the worker future, so the
                // constraint-listening job is cancelled once that future completes, whatever its
                // result.
                Intrinsics.checkNotNullParameter(job, "$job");
                job.cancel(null);
                break;
            case 14:
                AdManagerController controller = (AdManagerController) target;
                // The stored listener is cast to a banner view. When it is null, the item and view
                // are not shown.
                BannerView bannerView = (BannerView) controller.listener;
                if (bannerView != null) {
                    bannerView.show((BannerItem) controller.item, (View) controller.view, true);
                }
                break;

            case 15:
                ProcessingTask processingTask = (ProcessingTask) this.target;
                ValueHolder handle = processingTask.handle;
                if (handle != null) {
                    ScheduledTask state = (ScheduledTask) handle.task;
                    // The handle is cancelled only if its task has neither started nor already
                    // been cancelled. The callback field is cleared in every case.
                    if (!state.started && !state.cancelled) {
                        handle.cancel();
                    }
                }
                processingTask.callback = null;
                return;
            case 16:
            {
                ClientFactory clientFactory = ((ApiClientHolder) this.target).clientFactory;
                ApiClient apiClient = clientFactory.apiClient;
                // A new listener built from the client factory is passed to the client, which is
                // cast to ProcessingTask so it can execute the listener.
                com.google.android.gms.common.api.internal.l0_2 listener = new com.google.android.gms.common.api.internal.l0_2(clientFactory, 29);
                ((ProcessingTask) apiClient).execute(listener);
                return;
            }
            case 17:
                SettlingTracker settlingTracker = (SettlingTracker) this.target;
                // The posted flag is reset first, so another settle step can be posted while this
                // one runs.
                settlingTracker.settlingPosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper still reports settling, another step is scheduled toward
                // the same target state. Once settling stops and the behavior's state is 2, the
                // target state is committed; otherwise nothing changes.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settlingTracker.continueSettling(settlingTracker.targetState);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settlingTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 18:
                ((ClearTextIconDelegate) target).animateIcon(true);
                break;
            case 19:
                DropdownMenuIconDelegate dropdownDelegate = (DropdownMenuIconDelegate) this.target;
                boolean popupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                // The end icon's checked state and the dirty flag both mirror whether the dropdown
                // popup is showing at this moment.
                dropdownDelegate.setEndIconChecked(popupShowing);
                dropdownDelegate.dropdownPopupDirty = popupShowing;
                return;
            // Any kind not handled above, such as 20 or -1, treats the target as a text input
            // layout and re-lays out its input frame.
            default:
                ((TextInputLayout) target).inputFrame.requestLayout();
                break;
        }
    }

    // Starts the delegate worker once its constraints are met, otherwise fails or retries
    private final void runDelegate() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        // A worker whose future already holds a cancellation does nothing and leaves that future
        // untouched.
        if (constraintTrackingWorker.future.value instanceof Cancellation) {
            return;
        }
        // The delegate's class name comes from the input data. A null or empty name sets a failure
        // result without creating any worker.
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        Logger2 logger = Logger2.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        if (className == null || className.length() == 0) {
            logger.error(WorkerTags.TAG, "No worker to delegate to.");
            SettableFuture future = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ResultFailure());
            return;
        }
        // The created worker is stored as the delegate before the null check, so a failed creation
        // leaves the delegate null.
        ListenableWorker worker = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
        constraintTrackingWorker.delegate = worker;
        if (worker == null) {
            logger.debug(WorkerTags.TAG, "No worker to delegate to.");
            SettableFuture future = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ResultFailure());
            return;
        }
        // The worker looks up its own work spec by its id. A missing spec sets a failure result
        // without logging anything.
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext());
        WorkSpecDao workSpecDao = workManagerImpl.workDatabase.workSpecDao();
        String workSpecId = constraintTrackingWorker.getId().toString();
        Intrinsics.checkNotNullExpressionValue(workSpecId, "id.toString()");
        WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
        if (workSpec == null) {
            SettableFuture future = constraintTrackingWorker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            String tag = WorkerTags.TAG;
            future.set(new ResultFailure());
            return;
        }
        TrackersHolder trackersHolder = workManagerImpl.trackers;
        Intrinsics.checkNotNullExpressionValue(trackersHolder, "workManagerImpl.trackers");
        // Constraint listening starts before the met check. The kind-13 dispatcher registered on
        // the future cancels that job once any result is set.
        WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(trackersHolder);
        ObjectHolder objectHolder = (ObjectHolder) workManagerImpl.workTaskExecutor;
        TaskDispatcher taskDispatcher = (TaskDispatcher) objectHolder.taskCoroutineDispatcher;
        Intrinsics.checkNotNullExpressionValue(taskDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
        ConstraintJob job = WorkLogTags.listen(workConstraintsTracker, workSpec, taskDispatcher, constraintTrackingWorker);
        constraintTrackingWorker.future.addListener(new RunnableDispatcher(job, 13), new ErrorCallback(4));
        // Constraints are checked once, here. When they are met, the delegate's startWork future
        // gets a kind-2 TaskRunnable listener on the background executor, and this method returns
        // without setting the future itself.
        if (workConstraintsTracker.areAllConstraintsMet(workSpec)) {
            String tag = WorkerTags.TAG;
            logger.debug(tag, "Constraints met for delegate " + className);
            try {
                ListenableWorker delegate = constraintTrackingWorker.delegate;
                Intrinsics.checkNotNull(delegate);
                final ThreadFuture startWorkFuture = delegate.startWork();
                Intrinsics.checkNotNullExpressionValue(startWorkFuture, "delegate!!.startWork()");
                startWorkFuture.addListener(new TaskRunnable(2, constraintTrackingWorker, startWorkFuture), constraintTrackingWorker.getBackgroundExecutor());
                return;
            } catch (Throwable throwable) {
                String logTag = WorkerTags.TAG;
                String message = AppUtils.concatThree("Delegated worker ", className, " threw exception in startWork.");
                // The exception is logged with its stack trace only when the logger level is 3 or
                // lower.
                if (logger.loggingLevel <= 3) {
                    Log.d(logTag, message, throwable);
                }
                // Under the worker lock, an exception from startWork becomes a retry if
                // areConstraintsUnmet is set, and a failure otherwise.
                synchronized (constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        logger.debug(logTag, "Constraints were unmet, Retrying.");
                        SettableFuture future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ResultRetry());
                    } else {
                        SettableFuture future = constraintTrackingWorker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        future.set(new ResultFailure());
                    }
                    return;
                }
            }
        }
        // When constraints are not met at check time, the future is set to a retry result rather
        // than a failure.
        String tag = WorkerTags.TAG;
        logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
        SettableFuture future = constraintTrackingWorker.future;
        Intrinsics.checkNotNullExpressionValue(future, "future");
        future.set(new ResultRetry());
    }
}
