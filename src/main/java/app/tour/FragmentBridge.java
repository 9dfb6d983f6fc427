/*
 * Routes callbacks from many unrelated listener and callback interfaces to one wrapped object held
 * in target, and type records which role the instance was built for. Each callback casts target to
 * the class it expects and forwards to it or updates it. Those classes include a manifest-metadata
 * Bundle, a DialogFragment, a ClientStateHolder, a ChannelManager, a Toolbar, an AdHolder and a
 * TourDetailFragment. An instance therefore only works for the callbacks that match the object it
 * was built with; any other callback fails with a ClassCastException. The methods
 * applyWindowInsets, onMenuItemClick, closeMenu and toString also branch on type to choose between
 * two kinds of target for the same interface. The constructors fix type and target, and target
 * stays a public, mutable field.
 */
package app.tour;

import actions.ActionCallbacks;

import ads.AdHolder;

import com.google.android.gms.ads.AdError;

import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import widgets.Toolbar;
import androidx.lifecycle.Observer;

import appcheck.AppCheck;
import appcheck.TokenResult;

import appcompat.AppCompatDelegateImpl;
import delegate.ToolbarCallbackWrapper;

import base.BaseFragment;

import camera.PhotoFragment;
import camera.ScanCompletedCallback;

import channels.ChannelHolder;

import checks.BitmapDescriptorFactory;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ClientState;
import com.google.android.gms.common.api.internal.ClientStateHolder;
import com.google.android.gms.common.api.internal.ConnectingState;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.FutureSupplier;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;
import com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;

import coroutines.SuspendContinuation;

import datastore.DataStore;

import duration.Duration;
import duration.DurationUnit;

import errors.ErrorListener;

import kotlinx.coroutines.flow.Flow;

import fragments.DeferredAction;
import fragments.DialogFragment;
import fragments.FragmentLifecycleCallbacks;

import kotlin.jvm.functions.Function2;

import futures.ResultFuture;

import androidx.core.graphics.Insets;

import inputcontent.InputContentInfoApi25;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;

import listeners.EventListener;

import inputcontent.MapController;


import mediation.AdCallback;
import mediation.RewardedAdCallback;

import menus.CascadingMenuInfo;
import menus.CascadingMenuPopup;
import menu.MenuBuilder;
import menus.MenuBuilderCallback;
import menus.MenuItemImpl;

import app.timeago.Forecast;

import navigation.NavMenuStyle;
import navigation.NavigationViewHolder;

import errors.ErrorInfo;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.UpdateDataAction;

import providers.ValueProvider;

import registry.RegistryCallback;
import registry.RegistryEntry;

import network.ResponseListener;

import rewards.ToolbarWrapper;

import rpcchannel.ChannelManager;
import rpcchannel.SessionCallbacks;

import rpcstatus.ShutdownEvent;

import shared.ErrorFactory;
import shared.ServiceException;

import signals.SignalGenerator;

import tasks.TaskRunner;

import timing.CameraUpdateFactory;

import viewcompat.FragmentContextHolder;
import viewcompat.ViewCompat;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsCompat;
import viewcompat.WindowInsetsValue;

import webkit.BoundaryInterfaceReflection;

import widgets.ActionMenuPresenter;
import widgets.ToolbarCallbacks;
import widgets.ViewUtilsApi29;
import widgets.ViewUtilsBase;

public final class FragmentBridge implements ResponseListener, ErrorListener, ChannelHolder, Continuation, RegistryCallback, FutureSupplier, ClientState, DataStore, FragmentContextHolder, MenuBuilderCallback, ValueProvider, ToolbarCallbacks, Observer, EventListener, SessionCallbacks, ActionCallbacks, PAGRewardedAdInteractionListener, K3.b_2 {
    /**
     * Object that the role-specific methods cast and forward to; the no-argument constructor
     * leaves it null.
     */
    public Object target;
    // Selects which of the merged roles this instance plays.
    public final int type;

    /**
     * Gives type 5 and no target, so on such an instance only callbacks that never read target can
     * run without failing.
     */
    public FragmentBridge() {
        this.type = 5;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    /**
     * A null observed value is ignored; any non-null value triggers moving the fragment's view
     * into its dialog.
     */
    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            DialogFragment dialogFragment = (DialogFragment) target;
            // Only a fragment that shows as a dialog is handled; otherwise the callback does
            // nothing.
            if (dialogFragment.showsDialog) {
                View contentView = dialogFragment.requireView();
                // A view that already has a parent cannot become the dialog's content, so this is
                // an error rather than a silent reparent.
                if (contentView.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // If the dialog does not exist yet, the view is left unattached and no error is
                // raised.
                if (dialogFragment.dialog != null) {
                    // Level 3 is Log.DEBUG, so the message string is only built when debug logging
                    // is enabled for this tag.
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
                    }
                    dialogFragment.dialog.setContentView(contentView);
                }
            }
        }
    }

    /**
     * Any API call made in this state is refused with an exception, unlike addPendingCall, which
     * queues it.
     */
    @Override
    public final BaseImplementation.ApiMethodImpl rejectUnconnected(BaseImplementation.ApiMethodImpl call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset flag
     * from an explicit false; the Context constructor stores the app's manifest metadata as this
     * Bundle.
     */
    @Override
    public final Boolean getSessionsEnabled() {
        if (((Bundle) target).containsKey("firebase_sessions_enabled")) return Boolean.valueOf(((Bundle) target).getBoolean("firebase_sessions_enabled"));
        return null;
    }

    /**
     * Runs the deferred action at once on every refresh.
     */
    @Override
    public final void dispatchRefresh() {
        ((DeferredAction) target).execute();
    }

    /**
     * The provider returned by the factory is wrapped through reflection so it can be used as the
     * support-library boundary interface.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflection.castToSuppLibClass(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(webView));
    }

    /**
     * A missing key gives null; a present value is read as an int number of seconds, so 1800
     * becomes a Duration of 1800 seconds.
     */
    @Override
    public final Duration getSessionRestartTimeout() {
        if (((Bundle) target).containsKey("firebase_sessions_sessions_restart_timeout")) {
            return new Duration(CameraUpdateFactory.toDuration(((Bundle) target).getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    /**
     * Swaps the holder into a connecting state while holding the holder's lock, so threads waiting
     * on condition see the new state only once it is complete.
     */
    @Override
    public final void connectClient() {
        final ClientStateHolder holder = (ClientStateHolder) target;
        holder.lock.lock();
        try {
            // The new state is built from the holder's own settings, APIs, availability, builder,
            // lock and context.
            holder.state = new ConnectingState(holder, holder.clientSettings, holder.optionalApis, holder.apiAvailability, holder.clientBuilder, holder.lock, holder.context);
            // The freshly installed state is asked to disconnect its clients before any waiter is
            // woken.
            holder.state.disconnectAll();
            // Wakes every thread blocked on the condition so it re-checks the state after the
            // switch.
            holder.condition.signalAll();
        } finally {
            // Unlocking in finally keeps the lock from staying held if the new state throws.
            holder.lock.unlock();
        }
    }

    /**
     * Type 13 lays out an AppCompat action mode bar and its status guard view; every other type
     * pads a navigation drawer's menu and header from the insets.
     */
    @Override
    public final WindowInsetsValue applyWindowInsets(View view, WindowInsetsValue insets) {
        WindowInsetsValue original = insets;
        boolean willNotDraw = true;
        int visible = 0;
        switch (this.type) {
            case 13: {
                // Kept for comparison with newTop at the end; replacement insets are built only if
                // the two differ.
                int originalTop = insets.getSystemWindowInsetTop();
                AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) this.target;
                int newTop = insets.getSystemWindowInsetTop();
                View actionModeView = delegate.actionModeView;
                int showStatusGuard;
                // Without an action mode view using margin layout params, nothing is resized and
                // the status guard ends up hidden.
                if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    int marginsChanged;
                    // Only a shown action mode view takes margins from the insets; a hidden one
                    // just has any top margin reset to 0.
                    if (delegate.actionModeView.isShown()) {
                        // Both scratch rects are created together on the first pass and reused on
                        // later passes.
                        if (delegate.tempRect1 == null) {
                            delegate.tempRect1 = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect insetsRect = delegate.tempRect1;
                        Rect localInsets = delegate.tempRect2;
                        // insetsRect starts as the raw system window insets;
                        // computeFitSystemWindows rewrites it against subDecor, and its resulting
                        // top, left and right become the action mode margins.
                        insetsRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        // API 29 and later call the method directly; older versions reach the
                        // hidden View method through reflection.
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean methodInitialized = ViewUtilsBase.methodInitialized;
                            ViewUtilsApi29.computeFitSystemWindows(subDecor, insetsRect, localInsets);
                        } else {
                            // The lookup runs at most once per process because the flag is set
                            // before it, so a missing method is not searched for again.
                            if (!ViewUtilsBase.methodInitialized) {
                                ViewUtilsBase.methodInitialized = true;
                                try {
                                    if (!(ViewUtilsBase.computeFitSystemWindowsMethod = View.class
                                            .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                            .isAccessible()) {
                                        ViewUtilsBase.computeFitSystemWindowsMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException e) {
                                    // When the lookup fails, computeFitSystemWindowsMethod stays
                                    // null and insetsRect keeps the raw insets.
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method fitMethod = ViewUtilsBase.computeFitSystemWindowsMethod;
                            // A failed call is only logged, and layout continues with whatever
                            // values insetsRect holds.
                            if (fitMethod != null) {
                                try {
                                    fitMethod.invoke(subDecor, insetsRect, localInsets);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = insetsRect.top;
                        int left = insetsRect.left;
                        int right = insetsRect.right;
                        ViewGroup decor = delegate.subDecor;
                        WeakHashMap viewMap = ViewCompat.viewMap;
                        // When no root insets are available, the guard's side margins fall back to
                        // 0.
                        WindowInsetsValue rootInsets = ViewInsets.getRootWindowInsets(decor);
                        int rootLeft;
                        if (rootInsets == null) {
                            rootLeft = 0;
                        } else {
                            rootLeft = rootInsets.getSystemWindowInsetLeft();
                        }
                        int rootRight;
                        if (rootInsets == null) {
                            rootRight = 0;
                        } else {
                            rootRight = rootInsets.getSystemWindowInsetRight();
                        }
                        // Margins are written only when one differs, and marginsChanged defers
                        // setLayoutParams to a single call below, so nothing is relaid out when no
                        // margin changed.
                        if (layoutParams.topMargin == top && layoutParams.leftMargin == left
                                && layoutParams.rightMargin == right) {
                            marginsChanged = 0;
                        } else {
                            layoutParams.topMargin = top;
                            layoutParams.leftMargin = left;
                            layoutParams.rightMargin = right;
                            marginsChanged = 1;
                        }
                        Context context = delegate.context;
                        // On the first pass with a positive top inset, the guard is created hidden
                        // and added to subDecor at match-parent width, top-left gravity and a
                        // height equal to the top margin, with the root side insets as its
                        // margins.
                        if (top > 0 && delegate.statusGuard == null) {
                            (delegate.statusGuard = new View(context)).setVisibility(8);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                    layoutParams.topMargin, 51);
                            params.leftMargin = rootLeft;
                            params.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, params);
                        } else {
                            // Otherwise an existing guard is resized to follow the current top
                            // margin and root side insets, again only when a value differs.
                            View statusGuard = delegate.statusGuard;
                            if (statusGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) statusGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = layoutParams.topMargin;
                                if (height != topMargin || guardParams.leftMargin != rootLeft
                                        || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = rootLeft;
                                    guardParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View statusGuard = delegate.statusGuard;
                        if (statusGuard != null) {
                            showStatusGuard = 1;
                        } else {
                            showStatusGuard = 0;
                        }
                        // The colour is set only while the guard is not yet visible; it is one of
                        // two colours, chosen by a system UI visibility bit of its window.
                        if (showStatusGuard != 0 && statusGuard.getVisibility() != 0) {
                            View guard = delegate.statusGuard;
                            guard.setBackgroundColor((guard.getWindowSystemUiVisibility() & 0x2000) != 0
                                    ? ContextCompat.getColor(context, 2131099654) : ContextCompat.getColor(context, 2131099653));
                        }
                        // When the action mode does not overlay content and a guard exists, the
                        // top inset is taken here: a top of 24 becomes newTop 0, so the insets
                        // passed on have top 0.
                        if (!delegate.overlayActionMode && showStatusGuard != 0) {
                            newTop = 0;
                        }
                    } else if (layoutParams.topMargin != 0) {
                        // A hidden action mode view that still has a top margin gets it cleared
                        // and triggers one layout update.
                        layoutParams.topMargin = 0;
                        showStatusGuard = 0;
                        marginsChanged = 1;
                    } else {
                        showStatusGuard = 0;
                        marginsChanged = 0;
                    }
                    if (marginsChanged != 0) {
                        delegate.actionModeView.setLayoutParams(layoutParams);
                    }
                } else {
                    showStatusGuard = 0;
                }
                View statusGuard = delegate.statusGuard;
                // Visibility is applied after all branches: 0 (visible) when showStatusGuard is
                // set, otherwise 8 (gone).
                if (statusGuard != null) {
                    statusGuard.setVisibility(showStatusGuard == 0 ? 8 : visible);
                }
                // New insets are built only when the top changed; otherwise the original object is
                // passed through unchanged.
                return ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                        ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                        : original);
            }
            default: {
                // The layout's insets rect is created lazily and then reused, and holds the latest
                // system window insets.
                NavigationViewHolder layout = (NavigationViewHolder) this.target;
                if (layout.insets == null) {
                    layout.insets = new Rect();
                }
                layout.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                NavMenuStyle presenter = layout.presenter;
                int top = insets.getSystemWindowInsetTop();
                // The top padding is recomputed only when the top inset changes. It is 0 when a
                // header child exists or the menu is not behind the status bar, and otherwise
                // equals the top inset.
                if (presenter.paddingTopDefault != top) {
                    presenter.paddingTopDefault = top;
                    int topPadding = presenter.headerLayout.getChildCount() > 0 || !presenter.behindStatusBar ? 0 : presenter.paddingTopDefault;
                    View menuView = presenter.menuView;
                    menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
                }
                View menuView = presenter.menuView;
                // The bottom padding always follows the bottom inset, so a bottom inset of 48
                // gives the menu 48 of bottom padding.
                menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
                // The header receives the insets before they are consumed below.
                ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
                WindowInsetsCompat impl = insets.impl;
                // The layout draws only when the system insets are nonzero and a foreground exists
                // to paint into them; otherwise willNotDraw stays true.
                layout.setWillNotDraw(!impl.getSystemWindowInsets().equals(Insets.NONE) && layout.insetForeground != null ? false : willNotDraw);
                layout.postInvalidateOnAnimation();
                // Returning consumed insets stops views further down from applying them again.
                return impl.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * The transform is wrapped in an UpdateDataAction before being handed to the wrapped store,
     * whose result is returned as is.
     */
    @Override
    public final Object sendData(Function2 transform, SuspendContinuation continuation) {
        return ((DataStore) target).sendData(new UpdateDataAction(transform, null), continuation);
    }

    @Override
    public final Flow getData() {
        return ((DataStore) target).getData();
    }

    /**
     * Wrapped through reflection in the same way as createWebView.
     */
    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflection.castToSuppLibClass(
                StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * The feature names come straight from the factory, without wrapping.
     */
    @Override
    public final String[] getSupportedFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Like the other metadata getters, this returns null when the key is absent instead of a
     * default rate.
     */
    @Override
    public final Double getSamplingRate() {
        if (((Bundle) target).containsKey("firebase_sessions_sampling_rate")) return Double.valueOf(((Bundle) target).getDouble("firebase_sessions_sampling_rate"));
        return null;
    }

    @Override
    public final void onStateChanged(int newState) {
    }

    @Override
    public final void onReady() {
    }

    /**
     * Type 14 never handles clicks; other types forward to the toolbar's callback and report false
     * when it has none.
     */
    @Override
    public final boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        switch (this.type) {
            case 14:
                return false;
            default:
                MenuBuilderCallback callback = ((Toolbar) this.target).mMenuBuilderCallback;
                return callback != null && callback.onMenuItemClick(menu, item);
        }
    }

    /**
     * Completes at once with Unit, without suspending.
     */
    @Override
    public final Object getDefaultResult(SuspendContinuation continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Inflates a new info window with no parent on every call and fills the title and snippet from
     * the callback argument; the image is hidden (8 is View.GONE) when the activity has no
     * placeholder drawable.
     */
    @Override
    public final View getInfoContents(M3.c_2 callback) {
        MyPageActivity myPageActivity = (MyPageActivity) target;
        View view = myPageActivity.getLayoutInflater().inflate(R.layout.custom_info_window, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.infowindow_image);
        TextView titleView = (TextView) view.findViewById(R.id.infowindow_title);
        TextView snippetView = (TextView) view.findViewById(R.id.infowindow_snippet);
        String title = callback.getTitle();
        String snippet = callback.getSnippet();
        titleView.setText(title);
        snippetView.setText(snippet);
        Drawable drawable = myPageActivity.placeholderImage;
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(8);
        }
        return view;
    }

    /**
     * Walks response.body.items.item. A missing level throws a JSONException, which is only
     * printed, and the finally block hides the progress indicator on both success and failure.
     */
    @Override
    public final void onResponse(JSONObject response) {
        TourDetailFragment tourDetailFragment = (TourDetailFragment) target;
        try {
            tourDetailFragment.responseJson = response.getJSONObject("response");
            tourDetailFragment.bodyJson = tourDetailFragment.responseJson.getJSONObject("body");
            tourDetailFragment.itemsJson = tourDetailFragment.bodyJson.getJSONObject("items");
            // Only the first element is used; an empty array also throws JSONException.
            tourDetailFragment.itemJson = tourDetailFragment.itemsJson.getJSONArray("item").getJSONObject(0);
            // Each absent field defaults to 0, 0.0 or an empty string, so an item without tel gets
            // "" and one without dist gets 0; a present field of the wrong type still throws
            // JSONException.
            Forecast tourRecomendInfo = new Forecast(tourDetailFragment.itemJson.has("contentid") ? tourDetailFragment.itemJson.getInt("contentid") : 0, tourDetailFragment.itemJson.has("contenttypeid") ? tourDetailFragment.itemJson.getInt("contenttypeid") : 0, tourDetailFragment.itemJson.has("areacode") ? tourDetailFragment.itemJson.getInt("areacode") : 0, tourDetailFragment.itemJson.has("sigungucode") ? tourDetailFragment.itemJson.getInt("sigungucode") : 0, tourDetailFragment.itemJson.has("dist") ? tourDetailFragment.itemJson.getInt("dist") : 0, tourDetailFragment.itemJson.has("readcount") ? tourDetailFragment.itemJson.getInt("readcount") : 0, tourDetailFragment.itemJson.has("mapy") ? tourDetailFragment.itemJson.getDouble("mapy") : 0.0d, tourDetailFragment.itemJson.has("mapx") ? tourDetailFragment.itemJson.getDouble("mapx") : 0.0d, tourDetailFragment.itemJson.has("cat2") ? tourDetailFragment.itemJson.getString("cat2") : "", tourDetailFragment.itemJson.has("cat3") ? tourDetailFragment.itemJson.getString("cat3") : "", tourDetailFragment.itemJson.has("title") ? tourDetailFragment.itemJson.getString("title") : "", tourDetailFragment.itemJson.has("addr1") ? tourDetailFragment.itemJson.getString("addr1") : "", tourDetailFragment.itemJson.has("modifiedtime") ? tourDetailFragment.itemJson.getString("modifiedtime") : "", tourDetailFragment.itemJson.has("tel") ? tourDetailFragment.itemJson.getString("tel") : "", tourDetailFragment.itemJson.has("firstimage") ? tourDetailFragment.itemJson.getString("firstimage") : "", tourDetailFragment.itemJson.has("firstimage2") ? tourDetailFragment.itemJson.getString("firstimage2") : "");
            ((MainActivity) tourDetailFragment.hostContext).openDetail(tourRecomendInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            ((MainActivity) tourDetailFragment.hostContext).hideProgress();
        }
    }
    /**
     * Ad events are forwarded only while a rewarded-ad callback is set; events that arrive without
     * one are dropped.
     */
    @Override
    public final void onAdClicked() {
        AdCallback callback = ((AdHolder) target).rewardedAdCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        AdCallback callback = ((AdHolder) target).rewardedAdCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        // Showing counts as both an open and an impression, reported in that order.
        AdHolder adHolder = (AdHolder) target;
        AdCallback callback = adHolder.rewardedAdCallback;
        if (callback != null) {
            callback.onAdOpened();
            adHolder.rewardedAdCallback.reportAdImpression();
        }
    }

    @Override
    public final void onUserEarnedReward(PAGRewardItem rewardItem) {
        // The reward item is wrapped before forwarding; the wrapper is built even when no callback
        // is set.
        ToolbarWrapper libraryBottomBar = new ToolbarWrapper(rewardItem);
        RewardedAdCallback callback = ((AdHolder) target).rewardedAdCallback;
        if (callback != null) {
            callback.onUserEarnedReward(libraryBottomBar);
        }
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
        // A failed reward is only logged; no callback hears about it.
        AdError error = ErrorFactory.createAdapterError(code, "Failed to reward user: " + message);
        Log.d(PangleMediationAdapter.TAG, error.toString());
    }



    /**
     * Checks with checkState that the shutdown flag is already set, then marks the channel
     * terminating and tears down name resolution and load balancing, then subchannels, then the
     * channel itself, in that order.
     */
    @Override
    public final void shutdownChannel() {
        ChannelManager channelManager = (ChannelManager) target;
        BitmapDescriptorFactory.checkState("Channel must have been shut down", channelManager.shutdown.get());
        channelManager.terminating = true;
        channelManager.shutdownNameResolverAndLoadBalancer(false);
        ChannelManager.maybeShutdownNowSubchannels(channelManager);
        ChannelManager.maybeTerminateChannel(channelManager);
    }



    /**
     * Removes only callbacks posted with this menu as their token, which is the token
     * postDelayedCallback uses.
     */
    @Override
    public final void cancelCallbacks(MenuBuilder menu, MenuItemImpl item) {
        ((CascadingMenuPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * Disconnects every registered client and then resets the client's scopes to an empty set.
     */
    @Override
    public final void disconnectAll() {
        ClientStateHolder holder = (ClientStateHolder) target;
        for (Api.Client client : (Collection<Api.Client>) holder.clients.values()) {
            client.disconnect();
        }
        holder.clientImpl.scopes = Collections.emptySet();
    }

    /**
     * Reports whether the delayed transport is in use to the aggregator that tracks the channel's
     * in-use state.
     */
    @Override
    public final void setActive(boolean inUse) {
        ChannelManager channelManager = (ChannelManager) target;
        channelManager.inUseStateAggregator.updateObjectInUse(channelManager.delayedTransport, inUse);
    }

    @Override
    public final void onImageCaptured(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; on any other result, such as a cancelled capture, nothing is
        // scanned.
        if (resultCode == -1) {
            PhotoFragment photoFragment = (PhotoFragment) target;
            Uri uri = photoFragment.photoUri;
            // Asks the media scanner to index the saved file as a JPEG, and ScanCompletedCallback
            // receives the fragment and uri when scanning ends.
            MediaScannerConnection.scanFile(photoFragment.getContext(), new String[]{uri.getPath()}, new String[]{"image/jpeg"}, new ScanCompletedCallback(photoFragment, uri));
        }
    }

    @Override
    public final Object then(Task task) {
        int instanceCount = GenericIdpActivity.instanceCount;
        Uri.Builder builder = ((Uri) target).buildUpon();
        // A successful task adds the token as the URI fragment even when the result carries an
        // error, which the log calls a placeholder token; token abc gives the fragment fac=abc.
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            ServiceException error = result.error;
            if (error != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(error)));
            }
            builder.fragment("fac=" + result.token);
        } else {
            // A failed task only logs, and the URI is returned without a fragment.
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return builder.build();
    }


    /**
     * Type 6 appends the wrapped registry entry in braces after the default Object form; all other
     * types use the default form alone.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 6:
                return super.toString() + "{fragment=" + ((RegistryEntry) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Shows the error text through the fragment's host context and then dismisses the fragment.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) {
        TourDetailFragment tourDetailFragment = (TourDetailFragment) target;
        BaseFragment.showMessage(tourDetailFragment.hostContext, 0, errorInfo.toString());
        tourDetailFragment.dismiss();
    }

    /**
     * Type 14 syncs a window callback with the toolbar's overflow state; other types refresh the
     * Toolbar's menu providers and then forward the close.
     */
    @Override
    public final void closeMenu(MenuBuilder menu) {
        switch (this.type) {
            case 14:
                ToolbarCallbackWrapper wrapper = (ToolbarCallbackWrapper) this.target;
                // While the overflow is showing, the panel is reported closed; otherwise it is
                // reported opened only if onPreparePanel accepts the menu.
                if (wrapper.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    wrapper.windowCallback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (wrapper.windowCallback.onPreparePanel(0, null, menu)) {
                        wrapper.windowCallback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            default:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
                // Menu providers are asked to prepare options menus only when no overflow is
                // showing; the toolbar's own callback is told either way.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or
                    // removed during dispatch do not disturb the loop.
                    for (FragmentLifecycleCallbacks provider : (CopyOnWriteArrayList<FragmentLifecycleCallbacks>) toolbar.mMenuHostHelper.menuProviders) {
                        provider.manager.dispatchPrepareOptionsMenu();
                    }
                }
                MenuBuilderCallback callback = toolbar.mMenuBuilderCallback;
                if (callback != null) {
                    callback.closeMenu(menu);
                    return;
                }
                return;
        }
    }



    /**
     * Only checks that the shutdown flag is set; the event itself is not read.
     */
    @Override
    public final void checkChannelShutdown(ShutdownEvent shutdownEvent) {
        BitmapDescriptorFactory.checkState("Channel must have been shut down", ((ChannelManager) target).shutdown.get());
    }

    @Override
    public final void onSelectionChanged(ConnectionResult result, Api api, boolean z) {
    }

    /**
     * Queues the call on the client and returns the same call, in contrast to rejectUnconnected.
     */
    @Override
    public final BaseImplementation.ApiMethodImpl addPendingCall(BaseImplementation.ApiMethodImpl call) {
        ((ClientStateHolder) target).clientImpl.pendingCalls.add(call);
        return call;
    }

    /**
     * Cancels every pending hover callback, then schedules a TaskRunner only if menu is one of the
     * showing cascading menus, tagged with menu as its token so cancelCallbacks can remove it.
     */
    @Override
    public final void postDelayedCallback(MenuBuilder menu, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) target;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        // A linear search for menu in showingMenus; index ends at -1 when the menu is absent, and
        // nothing is scheduled then.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingMenuInfo) showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The runner gets the entry after the match, or null: matching index 0 of 2 showing menus
        // gives entry 1, and matching the last one gives null.
        CascadingMenuInfo nextInfo = index < showingMenus.size() ? (CascadingMenuInfo) showingMenus.get(index) : null;
        TaskRunner runnable = new TaskRunner(this, nextInfo, item, menu, 12, false);
        // The delay is 200 ms on the uptime clock, the time base that postAtTime expects.
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.hoverHandler.postAtTime(runnable, menu, uptime);
    }


    /**
     * Builds a BANNER request from the generator's ad config with an empty Bundle and returns it
     * as a future.
     */
    @Override
    public final ResultFuture createBannerAd() {
        SignalGenerator auditStore = (SignalGenerator) target;
        Bundle bundle = new Bundle();
        return auditStore.createRequest(auditStore.adConfig, null, "BANNER", null, null, bundle).asFuture();
    }

    /**
     * The role comes purely from the type passed in, so the caller must pair it with a target of
     * the class that role's methods cast to.
     */
    public FragmentBridge(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public FragmentBridge(Context context) {
        this.type = 23;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; a missing metadata Bundle becomes
            // Bundle.EMPTY, so the session getters return null instead of failing.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            this.target = bundle == null ? Bundle.EMPTY : bundle;
        } catch (Throwable th) {
            // Any failure, including the checked NameNotFoundException, is rethrown unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    public FragmentBridge(AppCheck appCheck, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this.type = 1;
        // appCheck is only checked for null; the executor becomes the target.
        Preconditions.checkNotNull(appCheck);
        this.target = executor;
    }

    public FragmentBridge(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 2;
        // API 25 and later store an InputContentInfoApi25; older versions store a MapController
        // built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.target = new MapController(uri, clipDescription, uri2, 17);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the declared
        // return value is never produced, so callers write throw rethrow(th).
        throw (T) thrown;
    }
}
