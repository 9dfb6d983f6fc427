/*
 * Defers lifecycle calls until a LifecycleDelegate exists. queueAction runs a PendingAction at
 * once when a delegate is set. Otherwise it appends the action to pendingActions, merges its
 * Bundle into savedState and asks the subclass for a delegate through createDelegate, passing it
 * delegateCallback. removeActionsFrom trims queued actions by their state number, and
 * showErrorView builds a fallback layout from the Play services availability status.
 */
package app.lifecycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.y_2;

import app.network.ResponseDispatcher;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper {
    /**
     * While this is null, queueAction queues actions instead of running them.
     */
    public LifecycleDelegate delegate;
    /**
     * The same dispatcher instance is handed to every createDelegate call.
     */
    public final ResponseDispatcher delegateCallback = new ResponseDispatcher(this, 1);

    /**
     * Created in queueAction on first use and ordered from oldest to newest.
     */
    public LinkedList pendingActions;
    public Bundle savedState;

    public static void showErrorView(FrameLayout frameLayout) {
        GoogleApiAvailabilityLight api = GoogleApiAvailabilityLight.getInstance();
        Context ctx = frameLayout.getContext();
        // The status is checked against the library's own version code; it then picks the message,
        // the button label and any resolution intent.
        int status = api.isGooglePlayServicesAvailable(ctx, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

        // The two strings obtained from y_2 for this status become the message text and the button
        // label.
        String errorStr = y_2.c(ctx, status);
        String btnText = y_2.b(ctx, status);


        LinearLayout l = new LinearLayout(frameLayout.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        l.setLayoutParams(params);
        frameLayout.addView(l);

        TextView t = new TextView(frameLayout.getContext());
        t.setLayoutParams(
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        t.setText(errorStr);
        l.addView(t);

        Intent intent = api.getErrorResolutionIntent(ctx, status, null);
        // With no resolution intent only the message is shown; otherwise a button labelled btnText
        // launches the intent when clicked.
        if (intent != null) {
            Button resolveBtn = new Button(ctx);
            resolveBtn.setId(android.R.id.button1);
            resolveBtn.setLayoutParams(
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            resolveBtn.setText(btnText);
            l.addView(resolveBtn);
            resolveBtn.setOnClickListener(new ActionClickListener(ctx, intent));
        }
    }

    public abstract void createDelegate(ResponseDispatcher callback);

    /** Drops queued actions whose lifecycle state is at or beyond the given one. */
    public final void removeActionsFrom(int i) {
        // Only the tail is examined. Example: states [1, 2, 4] with i = 2 remove 4 and then 2,
        // leaving [1], while [4, 1] with i = 2 removes nothing because the last state is 1.
        // pendingActions must already exist.
        while (!this.pendingActions.isEmpty() && ((PendingAction)this.pendingActions.getLast()).getState() >= i) {
            this.pendingActions.removeLast();
        }

    }

    public final void queueAction(Bundle bundle, PendingAction pendingAction) {
        LifecycleDelegate lifecyceDelegate = this.delegate;
        // With a delegate present the action runs at once, and the bundle is neither merged nor is
        // createDelegate called.
        if (lifecyceDelegate != null) {
            pendingAction.run();
            return;
        }
        LinkedList linkedList = this.pendingActions;
        if (linkedList == null) {
            this.pendingActions = new LinkedList();
        }
        this.pendingActions.add(pendingAction);
        if (bundle != null) {
            // The first bundle is cloned, so the later putAll calls leave the caller's bundle
            // unchanged; later bundles overwrite values under the same keys.
            if (this.savedState == null) {
                this.savedState = (Bundle)bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }

        // Called for every action queued while the delegate is null, so the subclass can be asked
        // repeatedly until it supplies one.
        this.createDelegate(this.delegateCallback);

    }
}
