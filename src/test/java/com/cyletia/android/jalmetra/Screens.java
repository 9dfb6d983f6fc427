package com.cyletia.android.jalmetra;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Test helpers: start screens the way the host does, let the main thread run, and read what a screen shows. */
public final class Screens {

    /**
     * Starts the web API stand-in on a free port and points the app at it; Firestore starts from the seed file
     * (a new store for each application the test runner makes).
     */
    public static stubserver.ApiStubServer startStandIns() throws java.io.IOException {
        stubserver.ApiStubServer server = stubserver.ApiStubServer.start(0);
        System.setProperty("jalmetra.api.base", server.baseUrl);
        System.setProperty("jalmetra.firestore.seed", "stubs/data/firestore.json");
        return server;
    }

    /** The launcher activity's Intent, resolved from the manifest like a home screen does. */
    public static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        return main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Creates, starts and resumes the activity the Intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    private static final List<ActivityController<?>> started = new java.util.ArrayList<>();

    /**
     * Ends the screens start() started and sets the app's static area LiveData back to their first value, as a new
     * process would have them: a screen left running would still answer them in the next test.
     */
    public static void closeAll() {
        for (ActivityController<?> controller : started) {
            try {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException alreadyEnded) {
                // a screen the test already paused or stopped
            }
        }
        started.clear();
        MyApplication.countA.setValue(0);
        MyApplication.countB.setValue(0);
    }

    /** Runs the main looper for a second and on until the requests to the stand-ins have answered (10 s at most). */
    public static void idle() {
        for (int i = 0; i < 50 || (request.ApiRequest.pending.get() > 0 && i < 500); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text that the screen shows, in view order, with list rows laid out first. */
    public static String texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** Runs the screen the caller started for a result and hands its result back to the caller; returns that screen. */
    public static Activity answer(Activity caller) throws ClassNotFoundException {
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        Activity callee = start(started.intent);
        Shadows.shadowOf(caller).receiveResult(started.intent, Shadows.shadowOf(callee).getResultCode(), Shadows.shadowOf(callee).getResultIntent());
        idle();
        return callee;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.append("[list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" rows]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
