// Stands in for a shared helper class of the build (string concatenation, display metrics and similar one-liners that
// the compiler pulled out of the app's and the libraries' code): only the members called.
package com.apm.insight.k;

import android.util.DisplayMetrics;
import android.view.Display;

public final class n_2 {
    // the display's metrics (used to size banner ads)
    public static DisplayMetrics k(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    // number followed by text: m(3, " days ago") = "3 days ago"
    public static String m(long value, String text) {
        return value + text;
    }

    // appends the parts in order
    public static void z(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    // the finished-listener call of the item animators
    public static void x(Object listener) {
        ((androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemAnimatorFinishedListener) listener).onAnimationsFinished();
    }
}
