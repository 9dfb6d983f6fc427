// Stand-in for the Mobile Ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class zzcbr {
    public static final Executor zze = Executors.newSingleThreadExecutor();
}
