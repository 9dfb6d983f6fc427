// Stand-in for a minified static helper that R8 placed under Glide's package: the Mobile Ads
// event report (reporter, event name, key/value pairs) MultiTypeHandler sends. Logs the event.
package com.bumptech.glide;

import android.util.Log;
import android.util.Pair;

public class d_2 {
    public static void M(Object reporter, String event, Pair... params) {
        StringBuilder line = new StringBuilder(event);
        for (Pair p : params) line.append(' ').append(p.first).append('=').append(p.second);
        Log.d("Ads", line.toString());
    }
}
