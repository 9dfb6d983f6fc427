// Stand-in for the ads-identifier traffic-stats helper (zzi): tags the thread's network traffic.
package com.google.android.gms.internal.ads_identifier;

import android.net.TrafficStats;

public final class zzi {
    public static void zzb(int tag) { TrafficStats.setThreadStatsTag(tag); }

    public static void zza() { TrafficStats.clearThreadStatsTag(); }
}
