// Stand-in for an ad SDK's display helper (ByteDance APM util): the display's metrics.
package com.apm.insight.util;

import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayMetricsUtil {
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
