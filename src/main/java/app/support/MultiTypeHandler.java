/*
 * Serves as one object behind many callback interfaces, with the int kind, set by the
 * constructors, deciding which role an instance plays and target holding the object that role acts
 * on. Most constructors store a caller-supplied target, and some build their own: a list of
 * constraint checks, a ViewModel provider, a settings File, a HashMap or an AtomicLong. Each
 * interface method casts target to the type its role needs, so an instance must only receive the
 * calls that match the kind it was built with. A few methods (onError, onResponse, onItemClicked,
 * dismissView, onMenuClosed) switch on kind so that one interface method can serve two roles. Data
 * moves from JSON responses into fragment and activity lists, from permission results to
 * fragments, and from work specs through constraint checks.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import widgets.ActionMenuView;
import widgets.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbw;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import swipe.SwipeDismissBehavior;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.map.MapActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import ui.ViewModelProviderImpl;
import ui.MenuItemClickListener;
import ui.ActionMenuHost;

import org.json.JSONArray;
import org.json.JSONObject;

import swipe.SwipeListener;
import extras.DefaultExtras;
import adsutil.SettingsCallback;
import adsutil.AppConfig;
import logging.AdsLogger;
import network.ResponseListener;
import accessibility.TokenListener;
import inject.ActionCallback;
import errors.ErrorListener;
import crash.CrashContext;
import errors.ErrorInfo;
import menu.MenuBuilder;
import menu.MenuBuilderCallback;
import menu.MenuPresenterCallback;
import delegate.WindowDelegate;
import delegate.ToolbarCallbackWrapper;
import callbacks.ToolbarWrapper;
import fragment.PermissionRequest;
import fragment.FragmentHost;
import fragment.MenuProviderEntry;
import com.google.android.material.navigation.NavigationBarView;
import navigation.NavigationItemListener;
import actions.ActionListener;
import androidx.activity.result.ActivityResultCallback;
import app.timeago.CampItem;
import app.timeago.Forecast;
import app.tour.CampingFragment;
import app.dorlatec.DorlaTecFragment;
import ads.manager.AdsSettings;
import services.ServiceRef;
import checks.ProvisionChecks;
import base.BaseFragment;
import kotlinsupport.KClassRef;
import kotlinsupport.NullChecks;
import kotlinsupport.KClassFactory;
import collections.CollectionsUtil;
import collections.ArrayUtil;
import worklog.WorkLogTags;
import worklog.ConstraintTag;
import constraints.ConstraintCheck;
import constraints.TrackedConstraint;
import constraints.NetworkConstraint;
import constraints.StorageConstraint;
import trackers.Tracker;
import trackers.ReceiverTracker;
import logging.WorkLogger;
import app.dispatch2.WorkSpec;
import app.dispatch2.ObjectHolder;
import adsruntime.AdsSdk;
import worktrackers.TrackersHolder;
import mediation.VideoListener;
import nativeads.VideoAdHolder;
import app.network.DbTransaction;
import recaptcha.TokenContinuation;
import results.AnswerHandler;
import signals.SignalGenerator;
import signals.WebViewInitResult;
import crashreport.CrashController;
import crashreport.ExceptionWriter;
import crashreport.FileUtils;
import crashreport.TaskUtils;
import crashfiles.CrashlyticsFileSource;
import viewsupport.ViewHelper;

/**
 * The pairings of kind and target seen in the constructors and switches are 2 for CampingFragment,
 * 4 for an ObjectHolder holding a ViewPager2, 10 for ViewModelProviderImpl, 13 for HashMap, 15 for
 * the constraint list, 20 for WorkDatabase, 21 for DbTransaction, 23 for ActionMenuView, 24 for
 * File and 28 for AtomicLong. Methods that do not switch ignore kind and trust the cast on target.
 */
public final class MultiTypeHandler implements zzaqu, SettingsCallback, ResponseListener, TokenListener, Continuation, ActionCallback, zzgea, ErrorListener, com.google.android.gms.common.internal.f_2, MenuPresenterCallback, ActionListener, MenuBuilderCallback, ActivityResultCallback, MediaViewListener, K3.b_2 {
    // Selects which of the implemented callback roles this instance serves.
    public int kind;

    /**
     * Its static type is Object, and every method casts it on use, so a mismatched target shows up
     * only as a ClassCastException when the call arrives.
     */
    public Object target;

    /**
     * Stores both values without checks, so the caller must pair the target with the kind that the
     * later calls expect.
     */
    public MultiTypeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * checkParameter runs before the assignment, so a null database fails here and never reaches
     * target.
     */
    public MultiTypeHandler(WorkDatabase workDatabase) {
        this.kind = 20;
        NullChecks.checkParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * The target is a File named com.crashlytics.settings.json inside the source's filesDir, which
     * is cast to File; loadCachedSettings later reads it.
     */
    public MultiTypeHandler(CrashlyticsFileSource crashlyticsFileSource) {
        this.kind = 24;
        this.target = new File((File) crashlyticsFileSource.filesDir, "com.crashlytics.settings.json");
    }

    /**
     * The provider is built with the empty default extras, so createViewModel relies only on the
     * given store and factory.
     */
    public MultiTypeHandler(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory) {
        this.kind = 10;
        NullChecks.checkParameter(store, "store");
        DefaultExtras defaultExtras = DefaultExtras.empty;
        this.kind = 10;
        NullChecks.checkParameter(store, "store");
        NullChecks.checkParameter(defaultExtras, "defaultCreationExtras");
        this.target = new ViewModelProviderImpl(store, factory, defaultExtras);
    }

    /**
     * The list order is fixed: charging tracker with 0, battery tracker, storage tracker with 4,
     * network tracker with 2 and 3, then a StorageConstraint and a NetworkConstraint. The network
     * tracker instance backs the last four entries, and checkConstraints walks the list in this
     * order.
     */
    public MultiTypeHandler(TrackersHolder trackers) {
        this.kind = 15;
        NullChecks.checkParameter(trackers, "trackers");
        Tracker tracker;
        this.target = ArrayUtil.toList(new ConstraintCheck[]{new TrackedConstraint((Tracker) trackers.chargingTracker, 0), new TrackedConstraint((ReceiverTracker) trackers.batteryTracker), new TrackedConstraint((Tracker) trackers.storageTracker, 4), new TrackedConstraint(tracker = (Tracker) trackers.networkTracker, 2), new TrackedConstraint(tracker, 3), new StorageConstraint(tracker), new NetworkConstraint(tracker)});
    }

    /**
     * Kind 13 gets an empty HashMap and kind 28 an AtomicLong starting at 0. Any other kind leaves
     * target null.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                this.target = new HashMap();
                return;
            case 28:
                this.target = new AtomicLong();
                return;
            default:
                return;
        }
    }

    /**
     * The edit text is checked before it is wrapped in a DbTransaction, so target is set only for
     * a non-null view.
     */
    public MultiTypeHandler(EditText editText) {
        this.kind = 21;
        com.bumptech.glide.e_2.d(editText, "editText cannot be null");
        this.target = new DbTransaction(editText);
    }

    @Override
    public void onMenuClosed(MenuBuilder menuBuilder) {
        // Only kind 23 forwards the close event, and only when the ActionMenuView has a callback
        // set; every other kind ignores it.
        switch (this.kind) {
            case 23:
                MenuBuilderCallback menuBuilderCallback = ((ActionMenuView) this.target).mMenuBuilderCallback;
                if (menuBuilderCallback != null) {
                    menuBuilderCallback.onMenuClosed(menuBuilder);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Ignores both closeAll and kind and always asks the WindowDelegate target to close the given
     * menu.
     */
    @Override
    public void onPanelStateChanged(MenuBuilder menuBuilder, boolean closeAll) {
        ((WindowDelegate) this.target).closeMenu(menuBuilder);
    }

    private final void handleMenu(MenuBuilder menuBuilder) {
    }

    /**
     * Kind 2 resets a CampingFragment after a failed request, and any other kind treats target as
     * MapActivity. Both paths clear their in-flight flag first so that a later request can start.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        switch (this.kind) {
            case 2:
                CampingFragment campingFragment = (CampingFragment) this.target;
                campingFragment.requesting = false;
                // The message is shown only while the MainActivity pager is on item 3, so the
                // fragment reports the failure only when its page is visible. The fragment's
                // context must be a MainActivity, or the cast throws.
                if (((MainActivity) campingFragment.context).binding.viewPager.getCurrentItem() == 3) {
                    Context context = campingFragment.context;
                    BaseFragment.showMessage(context, 0, context.getString(2131952058));
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the spinner and list are hidden and the
                // empty view appears before onRequestFailed runs.
                campingFragment.binding.loadingView.setVisibility(8);
                campingFragment.binding.listView.setVisibility(8);
                campingFragment.binding.emptyView.setVisibility(0);
                campingFragment.onRequestFailed();
                return;
            default:
                MapActivity mapActivity = (MapActivity) this.target;
                mapActivity.loading = false;
                // Shows the same string resource as the camping path, then hides the map's loading
                // indicator.
                mapActivity.showMessage(0, mapActivity.getString(2131952058));
                mapActivity.hideLoading();
                return;
        }
    }

    @Override
    public boolean onItemClicked(MenuBuilder menuBuilder, MenuItem menuItem) {
        boolean handled = false;
        // Kind 23 offers the click to the toolbar's menu providers first and then to its own
        // listener. Any other kind delegates to a navigation bar listener.
        switch (this.kind) {
            case 23:
                boolean providerHandled = true;
                ActionMenuHost actionMenuHost = ((ActionMenuView) this.target).mOnMenuItemClickListener;
                // With no listener on the ActionMenuView, the method returns false and the item
                // stays unhandled.
                if (actionMenuHost != null) {
                    Toolbar toolbar = (Toolbar) ((ToolbarWrapper) actionMenuHost).owner;
                    // CopyOnWriteArrayList iterates over a snapshot, so providers added or removed
                    // while a provider handles the item do not disturb this loop.
                    Iterator it = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.menuProviders).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // The first provider that returns true stops the walk. handleMenuItem
                            // receives no argument, so the item itself is not passed to providers.
                            if (((MenuProviderEntry) it.next()).manager.handleMenuItem()) {
                                break;
                            }
                        } else {
                            // Reached only when every provider declined, or when the list is
                            // empty.
                            providerHandled = false;
                            break;
                        }
                    }
                    if (!providerHandled) {
                        MenuItemClickListener menuItemClickListener = toolbar.mOnMenuItemClickListener;
                        if (menuItemClickListener != null) {
                            // Falls back to the window callback behind the toolbar with feature id
                            // 0. The result is the window callback's answer, and false when no
                            // listener is set.
                            handled = ((ToolbarCallbackWrapper) ((ToolbarWrapper) menuItemClickListener).owner).windowCallback.onMenuItemSelected(0, menuItem);
                        }
                    } else {
                        handled = true;
                    }
                }
                return handled;
            default:
                NavigationItemListener navigationItemListener = (NavigationItemListener) this.target;
                // getClass() here only forces a NullPointerException when the target is null.
                navigationItemListener.getClass();
                NavigationBarView.OnItemSelectedListener navigationListener = navigationItemListener.itemSelectedListener;
                // Returns true only when a listener is set and its onNavigationItemSelected
                // returns false. With no listener it returns false.
                return navigationListener != null && !navigationListener.onNavigationItemSelected(menuItem);
        }
    }

    @Override
    public boolean notifyMenuOpened(MenuBuilder menuBuilder) {
        // The call reaches the window's current callback with feature id 108 and returns true even
        // when no callback is installed.
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    @Override
    public boolean dismissView(View view) {
        boolean dismissed = true;
        switch (this.kind) {
            // Kind 4 pages forward: the page index is read from the view that was passed in, and
            // the ViewPager2 held in secondary is moved to the next page. For example, current
            // item 2 gives a smooth scroll to 3. It always returns true, even when user input is
            // disabled and nothing moves.
            case 4:
                ObjectHolder objectHolder = (ObjectHolder) this.target;
                int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 viewPager2 = (ViewPager2) objectHolder.secondary;
                if (viewPager2.isUserInputEnabled()) {
                    viewPager2.setCurrentItem(nextItem, true);
                }
                return true;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                // When w(view) is false, nothing is moved and false is returned.
                if (swipeDismissBehavior.w(view)) {
                    WeakHashMap viewMap = ViewHelper.viewMap;
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    boolean isRtl = view.getLayoutDirection() == 1;
                    int swipeDirection = swipeDismissBehavior.e;
                    // The field e and the layout direction pick the sign of the offset. With e 0
                    // under RTL, or e 1 under LTR, the view moves left by its width: a 300 px view
                    // with e 1 in LTR shifts -300. Every other case shifts it right by the width.
                    view.offsetLeftAndRight((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl) ? -view.getWidth() : view.getWidth());
                    // Alpha 0 hides the view after the offset, so the listener is told only once
                    // the view is already out of sight.
                    view.setAlpha(0.0f);
                    SwipeListener swipeListener = swipeDismissBehavior.b;
                    if (swipeListener != null) {
                        swipeListener.onDismiss(view);
                    }
                } else {
                    dismissed = false;
                }
                return dismissed;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // The result map is keyed by permission with a Boolean grant flag, and it is split into
        // the parallel arrays that Fragment.onRequestPermissionsResult expects.
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        // grantResults follows values() in its iteration order, so it lines up with permissions
        // only while the map iterates keys and values in the same order.
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED. For example, a
            // map of camera to true and location to false gives [0, -1].
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentHost fragmentHost = (FragmentHost) this.target;
        // pollFirst removes the oldest pending request, so results are matched to requests in the
        // order they were made. An empty queue returns null, and the result is logged and dropped.
        PermissionRequest permissionRequest = (PermissionRequest) fragmentHost.permissionRequests.pollFirst();
        if (permissionRequest == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String fragmentKey = permissionRequest.fragmentKey;
        androidx.fragment.app.Fragment fragment = fragmentHost.fragmentStore.findByKey(fragmentKey);
        // The fragment may have been removed since the request was made; its result is then logged
        // and discarded instead of delivered.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentKey);
        } else {
            fragment.onRequestPermissionsResult(permissionRequest.requestCode, permissions, grantResults);
        }
    }

    /**
     * Builds the ViewModel key from the class's name. Local and anonymous classes get no name and
     * end in IllegalArgumentException. A class whose getCanonicalName is null also ends there.
     */
    public androidx.lifecycle.ViewModel createViewModel(Class cls) {
        KClassRef classRef = KClassFactory.classOf(cls);
        Class jClass = classRef.jClass;
        NullChecks.checkParameter(jClass, "jClass");
        String className = null;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            HashMap classNames = KClassRef.classNames;
            // For a primitive array, the mapped name of the component type gets the suffix Array.
            // For example, int[] gives whatever classNames holds for int, followed by Array. Any
            // other array, or a primitive without a mapping, gets kotlin.Array.
            if (jClass.isArray()) {
                Class<?> componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) classNames.get(componentType.getName());
                    if (primitiveName != null) {
                        className = primitiveName.concat("Array");
                    }
                }
                if (className == null) {
                    className = "kotlin.Array";
                }
            } else {
                // A class missing from classNames falls back to its canonical name. For example, a
                // class a.b.FooViewModel gets the key
                // androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.FooViewModel, so the same
                // class always maps to the same key.
                className = (String) classNames.get(jClass.getName());
                if (className == null) {
                    className = jClass.getCanonicalName();
                }
            }
        }
        if (className != null) {
            return ((ViewModelProviderImpl) this.target).getViewModel(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object instance = AppConfig.instance;
        // Always writes a params object. The target string is added as error_description only when
        // it is non-null: a target of timeout gives params {error_description: timeout}, and a
        // null target gives an empty params object.
        jsonWriter.name("params").beginObject();
        String description = (String) this.target;
        if (description != null) {
            jsonWriter.name("error_description").value(description);
        }
        jsonWriter.endObject();
    }

    public boolean checkConstraints(WorkSpec workSpec) {
        // Collects every check that applies to the work spec and whose tracker's current state
        // counts as constrained. Trackers of checks that do not apply are never read.
        List<ConstraintCheck> list = (List<ConstraintCheck>) this.target;
        ArrayList arrayList = new ArrayList();
        for (ConstraintCheck constraintCheck : list) {
            // getClass() fails fast with a NullPointerException on a null entry in the list.
            constraintCheck.getClass();
            if (constraintCheck.appliesTo(workSpec)) {
                if (constraintCheck.isConstrained(constraintCheck.tracker.readState())) {
                    arrayList.add(constraintCheck);
                }
            }
        }
        // The log is written only when at least one check blocks the work, and it lists the
        // blocking checks joined through ConstraintTag.
        if (!arrayList.isEmpty()) {
            WorkLogger.get().debug(WorkLogTags.tag, "Work " + workSpec.id + " constrained by " + CollectionsUtil.joinToString(arrayList, null, null, null, ConstraintTag.instance, 31));
        }
        // True means no check blocks the work. An empty list, or a spec that no check applies to,
        // therefore returns true.
        return arrayList.isEmpty();
    }

    public void handleUncaughtException(CrashContext crashContext, Thread thread, Throwable throwable) {
        CrashController crashController = (CrashController) this.target;
        // Locking the controller makes crashes from several threads get handled one after another.
        synchronized (crashController) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is taken before the task is queued, so the report carries the time of
            // handling and not the time of the write.
            Task task = crashController.backgroundWorker.submitTask(new ExceptionWriter(crashController, currentTimeMillis, throwable, thread, crashContext));
            try {
                // Blocks the crashing thread until the write finishes. A timeout or any other
                // failure is logged and swallowed, so the method always returns normally.
                TaskUtils.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Returns the parsed settings, or null when the file is missing, unreadable or not valid JSON.
     * None of these cases throws.
     */
    public JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                // Level 2 is Log.VERBOSE. The early return still runs the finally block, with the
                // stream still null.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String content = FileUtils.readStream(fileInputStream);
            // Malformed content throws inside the try block, which leaves settings null and logs
            // the error.
            settings = new JSONObject(content);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, so a stream that was opened is closed whether parsing succeeded
            // or failed.
            FileUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    public void onAnswer(String str) {
        boolean isOk = str.equals("OK");
        AnswerHandler answerHandler = (AnswerHandler) this.target;
        if (isOk) {
            answerHandler.getClass();
        } else {
            answerHandler.getClass();
        }
    }

    @Override
    public Object then(Task task) {
        // A failed token task does not fail the chain: the error is logged and the continuation
        // receives the literal NO_RECAPTCHA token. checkNotNull throws if the failed task carries
        // no exception.
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
            return ((TokenContinuation) this.target).continueWithToken("NO_RECAPTCHA");
        }
        // On success, the task's result is cast to String and passed on unchanged.
        return ((TokenContinuation) this.target).continueWithToken((String) task.getResult());
    }

    @Override
    public Object get() {
        // The ServiceRef in the holder's primary slot is passed to ProvisionChecks.requireProvided
        // and then returned as it is.
        ServiceRef serviceRef = (ServiceRef) ((ObjectHolder) this.target).primary;
        ProvisionChecks.requireProvided(serviceRef);
        return serviceRef;
    }

    @Override
    public void zzb(Object obj) {
        WebViewInitResult webViewInitResult = (WebViewInitResult) obj;
        AdsLogger.debug("Initialized webview successfully for SDKCore.");
        // The sgs event and the initialized flag are both gated on the zzjC flag, so with the flag
        // off a success is only logged.
        if (((Boolean) AdsSettings.instance.flags.zza(zzbdz.zzjC)).booleanValue()) {
            SignalGenerator signalGenerator = (SignalGenerator) this.target;
            // The report carries the current retry count, which shows how many failed attempts
            // came before this success.
            com.bumptech.glide.d_2.M(signalGenerator.reporter, "sgs", new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())));
            signalGenerator.initialized.set(true);
        }
    }

    @Override
    public void zza(Throwable throwable) {
        AdsSdk.instance.errorReporter.zzw(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalGenerator signalGenerator = (SignalGenerator) this.target;
        // The sgf failure event and the error report are sent whatever the flag says. Only the
        // retry below depends on it.
        com.bumptech.glide.d_2.M(signalGenerator.reporter, "sgf", new Pair("sgf_reason", throwable.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(signalGenerator.retryCount.get())));
        AdsLogger.error("Failed to initialize webview for loading SDKCore. ", throwable);
        // Retries only while the flag is on and no attempt has succeeded yet.
        if (((Boolean) AdsSettings.instance.flags.zza(zzbdz.zzjC)).booleanValue() && !signalGenerator.initialized.get()) {
            // getAndIncrement compares the count from before this attempt against the zzjD limit.
            // With a limit of 3, failures seen at counts 0, 1 and 2 retry, while the one at 3
            // stops and leaves the counter at 4.
            int attempt = signalGenerator.retryCount.getAndIncrement();
            zzbdq maxRetriesFlag = zzbdz.zzjD;
            if (attempt < ((Integer) AdsSettings.instance.flags.zza(maxRetriesFlag)).intValue()) {
                signalGenerator.retryInitialization();
            }
        }
    }

    @Override
    public void zza(zzaqz zzaqz) {
        // Passes the value straight through to the listener's zzd.
        zzcbw listener = (zzcbw) this.target;
        listener.zzd(zzaqz);
    }

    /**
     * Walks response, body, items and then the item array, turning each entry into a CampItem that
     * is appended to the fragment's items without clearing them first. A missing string key
     * becomes an empty string and a missing numeric key becomes 0.
     */
    private final void parseCampingItems(JSONObject jsonObject) {
        CampingFragment campingFragment = (CampingFragment) this.target;
        try {
            JSONObject response = jsonObject.getJSONObject("response");
            campingFragment.getClass();
            JSONObject body = response.getJSONObject("body");
            campingFragment.getClass();
            JSONObject items = body.getJSONObject("items");
            campingFragment.getClass();
            // The array and the current entry are kept on the fragment, so after the loop
            // jsonDetail holds the last parsed entry.
            campingFragment.jsonItems = items.getJSONArray("item");
            int length = campingFragment.jsonItems.length();
            for (int index = 0; index < length; index++) {
                campingFragment.jsonDetail = campingFragment.jsonItems.getJSONObject(index);
                String facilityName = campingFragment.jsonDetail.has("facltNm") ? campingFragment.jsonDetail.getString("facltNm") : "";
                String lineIntro = campingFragment.jsonDetail.has("lineIntro") ? campingFragment.jsonDetail.getString("lineIntro") : "";
                String intro = campingFragment.jsonDetail.has("intro") ? campingFragment.jsonDetail.getString("intro") : "";
                String province = campingFragment.jsonDetail.has("doNm") ? campingFragment.jsonDetail.getString("doNm") : "";
                String district = campingFragment.jsonDetail.has("sigunguNm") ? campingFragment.jsonDetail.getString("sigunguNm") : "";
                String address = campingFragment.jsonDetail.has("addr1") ? campingFragment.jsonDetail.getString("addr1") : "";
                String addressDetail = campingFragment.jsonDetail.has("addr2") ? campingFragment.jsonDetail.getString("addr2") : "";
                String tel = campingFragment.jsonDetail.has("tel") ? campingFragment.jsonDetail.getString("tel") : "";
                String homepage = campingFragment.jsonDetail.has("homepage") ? campingFragment.jsonDetail.getString("homepage") : "";
                String reservation = campingFragment.jsonDetail.has("resveCl") ? campingFragment.jsonDetail.getString("resveCl") : "";
                String manageStatus = campingFragment.jsonDetail.has("manageSttus") ? campingFragment.jsonDetail.getString("manageSttus") : "";
                // featureNm and direction are read, but their values are not kept and do not reach
                // CampItem.
                if (campingFragment.jsonDetail.has("featureNm")) {
                    campingFragment.jsonDetail.getString("featureNm");
                }
                String industry = campingFragment.jsonDetail.has("induty") ? campingFragment.jsonDetail.getString("induty") : "";
                if (campingFragment.jsonDetail.has("direction")) {
                    campingFragment.jsonDetail.getString("direction");
                }
                String firstImageUrl = campingFragment.jsonDetail.has("firstImageUrl") ? campingFragment.jsonDetail.getString("firstImageUrl") : "";
                String permissionDate = campingFragment.jsonDetail.has("prmisnDe") ? campingFragment.jsonDetail.getString("prmisnDe") : "";
                String insurance = campingFragment.jsonDetail.has("insrncAt") ? campingFragment.jsonDetail.getString("insrncAt") : "";
                String facilityDivision = campingFragment.jsonDetail.has("facltDivNm") ? campingFragment.jsonDetail.getString("facltDivNm") : "";
                String manageDivision = campingFragment.jsonDetail.has("mangeDivNm") ? campingFragment.jsonDetail.getString("mangeDivNm") : "";
                String operPeriod = campingFragment.jsonDetail.has("operPdCl") ? campingFragment.jsonDetail.getString("operPdCl") : "";
                String operDays = campingFragment.jsonDetail.has("operDeCl") ? campingFragment.jsonDetail.getString("operDeCl") : "";
                String animalAllowed = campingFragment.jsonDetail.has("animalCmgCl") ? campingFragment.jsonDetail.getString("animalCmgCl") : "";
                String amenities = campingFragment.jsonDetail.has("sbrsCl") ? campingFragment.jsonDetail.getString("sbrsCl") : "";
                // getInt throws JSONException when a present value cannot be read as a number.
                // That ends the whole loop, and items added before it stay in the list.
                int contentId = campingFragment.jsonDetail.has("contentId") ? campingFragment.jsonDetail.getInt("contentId") : 0;
                int toiletCount = campingFragment.jsonDetail.has("toiletCo") ? campingFragment.jsonDetail.getInt("toiletCo") : 0;
                int showerCount = campingFragment.jsonDetail.has("swrmCo") ? campingFragment.jsonDetail.getInt("swrmCo") : 0;
                int sinkCount = campingFragment.jsonDetail.has("wtrplCo") ? campingFragment.jsonDetail.getInt("wtrplCo") : 0;
                boolean hasMapY = campingFragment.jsonDetail.has("mapY");
                double mapX = 0.0d;
                double mapY = hasMapY ? campingFragment.jsonDetail.getDouble("mapY") : 0.0d;
                if (campingFragment.jsonDetail.has("mapX")) {
                    mapX = campingFragment.jsonDetail.getDouble("mapX");
                }
                // CampItem takes mapY before mapX, the opposite order from the key pair in the
                // JSON.
                CampItem campItem = new CampItem(facilityName, lineIntro, intro, province, district, address, addressDetail, tel, homepage, reservation, manageStatus, industry, firstImageUrl, permissionDate, insurance, facilityDivision, manageDivision, operPeriod, operDays, animalAllowed, amenities, contentId, toiletCount, showerCount, sinkCount, mapY, mapX);
                campingFragment.getClass();
                campingFragment.items.add(campItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Always clears the request flag and re-applies filters, so the list updates after
            // both full and partial parses.
            campingFragment.requesting = false;
            campingFragment.applyFilters();
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Kind 2 parses camping results. Any other kind fills the MapActivity's tour list with
        // items that lie inside the visible map area.
        switch (this.kind) {
            case 2:
                parseCampingItems(jsonObject);
                return;
            default:
                MapActivity mapActivity = (MapActivity) this.target;
                // The visible bounds are read once before parsing and are used as exclusive limits
                // for every item.
                double southLatitude = mapActivity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.latitude;
                double northLatitude = mapActivity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.latitude;
                double westLongitude = mapActivity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.southwest.longitude;
                double eastLongitude = mapActivity.googleMap.getProjectionDelegate().getVisibleRegion().latLngBounds.northeast.longitude;
                try {
                    JSONObject items = jsonObject.getJSONObject("response").getJSONObject("body").getJSONObject("items");
                    // A single result comes back as an object instead of an array.
                    if (items.toString().charAt(8) != '[') {
                        JSONObject item = items.getJSONObject("item");
                        // Clearing first makes the list reflect only this response.
                        mapActivity.tours.clear();
                        // In this branch contentid and contenttypeid use getInt, which accepts
                        // numeric strings. The array branch parses strings and maps empty ones to
                        // 0.
                        int contentId = item.getInt("contentid");
                        int contentTypeId = item.getInt("contenttypeid");
                        // An area or sigungu code that is missing or empty becomes 0. A
                        // non-numeric value throws NumberFormatException and takes the error path.
                        int areaCode = (!item.has("areacode") || item.getString("areacode").equals("")) ? 0 : Integer.parseInt(item.getString("areacode"));
                        int sigunguCode = (!item.has("sigungucode") || item.getString("sigungucode").equals("")) ? 0 : Integer.parseInt(item.getString("sigungucode"));
                        int dist = item.has("dist") ? item.getInt("dist") : 0;
                        int readCount = item.has("readcount") ? item.getInt("readcount") : 0;
                        double mapY = item.has("mapy") ? item.getDouble("mapy") : 0.0d;
                        double mapX = item.has("mapx") ? item.getDouble("mapx") : 0.0d;
                        String cat2 = item.has("cat2") ? item.getString("cat2") : "";
                        String cat3 = item.has("cat3") ? item.getString("cat3") : "";
                        String title = item.has("title") ? item.getString("title") : "";
                        String address = item.has("addr1") ? item.getString("addr1") : "";
                        String modifiedTime = item.has("modifiedtime") ? item.getString("modifiedtime") : "";
                        String tel = item.has("tel") ? item.getString("tel") : "";
                        String firstImage = item.has("firstimage") ? item.getString("firstimage") : "";
                        String firstImage2 = item.has("firstimage2") ? item.getString("firstimage2") : "";
                        mapActivity.currentItem = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
                        // An item is kept only when cat3 is present, its content id is non-zero,
                        // it lies strictly inside the visible bounds, and its category code is in
                        // the list below. For example, A0101 is kept and A0302 is dropped.
                        if (item.has("cat3") && mapActivity.currentItem.getContentId() != 0 && mapActivity.currentItem.getLatitude() > southLatitude && mapActivity.currentItem.getLatitude() < northLatitude && mapActivity.currentItem.getLongitude() > westLongitude && mapActivity.currentItem.getLongitude() < eastLongitude) {
                            switch (mapActivity.currentItem.getCategoryCode()) {
                                case "A0101":
                                case "A0102":
                                case "A0201":
                                case "A0202":
                                case "A0203":
                                case "A0205":
                                case "A0206":
                                case "A0301":
                                case "A0303":
                                case "A0304":
                                case "A0305":
                                case "A0401":
                                case "A0502":
                                case "B0201":
                                    mapActivity.tours.add(mapActivity.currentItem);
                                    break;
                            }
                        }
                    } else {
                        // An exception in the middle of the loop leaves the tours list holding
                        // only the items accepted before it, and the finally block still shows
                        // them.
                        mapActivity.tours.clear();
                        JSONArray itemArray = items.getJSONArray("item");
                        int length = itemArray.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = itemArray.getJSONObject(index);
                            int contentTypeId = 0;
                            int contentId = (!item.has("contentid") || item.getString("contentid").equals("")) ? 0 : Integer.parseInt(item.getString("contentid"));
                            if (item.has("contenttypeid") && !item.getString("contenttypeid").equals("")) {
                                contentTypeId = Integer.parseInt(item.getString("contenttypeid"));
                            }
                            int areaCode = (!item.has("areacode") || item.getString("areacode").equals("")) ? 0 : Integer.parseInt(item.getString("areacode"));
                            int sigunguCode = (!item.has("sigungucode") || item.getString("sigungucode").equals("")) ? 0 : Integer.parseInt(item.getString("sigungucode"));
                            int dist = item.has("dist") ? item.getInt("dist") : 0;
                            int readCount = item.has("readcount") ? item.getInt("readcount") : 0;
                            double mapY = item.has("mapy") ? item.getDouble("mapy") : 0.0d;
                            double mapX = item.has("mapx") ? item.getDouble("mapx") : 0.0d;
                            String cat2 = item.has("cat2") ? item.getString("cat2") : "";
                            String cat3 = item.has("cat3") ? item.getString("cat3") : "";
                            String title = item.has("title") ? item.getString("title") : "";
                            String address = item.has("addr1") ? item.getString("addr1") : "";
                            String modifiedTime = item.has("modifiedtime") ? item.getString("modifiedtime") : "";
                            String tel = item.has("tel") ? item.getString("tel") : "";
                            String firstImage = item.has("firstimage") ? item.getString("firstimage") : "";
                            String firstImage2 = item.has("firstimage2") ? item.getString("firstimage2") : "";
                            Forecast forecast = new Forecast(contentId, contentTypeId, areaCode, sigunguCode, dist, readCount, mapY, mapX, cat2, cat3, title, address, modifiedTime, tel, firstImage, firstImage2);
                            // currentItem is overwritten for every entry, so after the loop it
                            // holds the last parsed item, accepted or not.
                            mapActivity.currentItem = forecast;
                            if (item.has("cat3") && mapActivity.currentItem.getContentId() != 0 && mapActivity.currentItem.getLatitude() > southLatitude && mapActivity.currentItem.getLatitude() < northLatitude && mapActivity.currentItem.getLongitude() > westLongitude && mapActivity.currentItem.getLongitude() < eastLongitude) {
                                switch (mapActivity.currentItem.getCategoryCode()) {
                                    case "A0101":
                                    case "A0102":
                                    case "A0201":
                                    case "A0202":
                                    case "A0203":
                                    case "A0205":
                                    case "A0206":
                                    case "A0301":
                                    case "A0303":
                                    case "A0304":
                                    case "A0305":
                                    case "B0201":
                                    case "A0401":
                                    case "A0502":
                                        mapActivity.tours.add(mapActivity.currentItem);
                                        break;
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // After showing the error, pageNo is stepped back by one to undo the page
                    // advance for this response.
                    mapActivity.showMessage(0, mapActivity.getString(R.string.error_map_8));
                    mapActivity.pageNo--;
                    return;
                } finally {
                    // Runs after both the successful return and the error return, so the list view
                    // is always refreshed.
                    mapActivity.updateList();
                }
        }
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Only completion is forwarded, and only when a video listener is set.
        VideoListener videoListener = ((VideoAdHolder) this.target).listener;
        if (videoListener != null) {
            videoListener.onVideoComplete();
        }
    }

    /**
     * The remaining media callbacks do nothing for this role.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * Builds a new info view on every call, inflated with no parent. The argument's getTitle and
     * getSnippet fill the two text views.
     */
    @Override
    public View getInfoContents(M3.c_2 drawableCallback) {
        DorlaTecFragment dorlaTecFragment = (DorlaTecFragment) this.target;
        View inflate = dorlaTecFragment.getLayoutInflater().inflate(R.layout.item_google_maker, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        TextView textView = (TextView) inflate.findViewById(R.id.textView01);
        TextView textView2 = (TextView) inflate.findViewById(R.id.textView02);
        String title = drawableCallback.getTitle();
        String snippet = drawableCallback.getSnippet();
        textView.setText(title);
        textView2.setText(snippet);
        Drawable drawable = dorlaTecFragment.markerDrawable;
        // When the fragment has no marker drawable, the image view is hidden (8 is View.GONE) so
        // that only the text remains.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(8);
        }
        return inflate;
    }
}
