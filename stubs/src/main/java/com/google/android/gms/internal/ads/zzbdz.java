// Stand-in for the Mobile Ads SDK flag registry (zzbdz): the flags the app reads, with plain values.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbdz {
    public static final zzbdq zzdK = new zzbdq("screen_receiver_legacy", false);
    public static final zzbdq zzjC = new zzbdq("signals_retry", false);
    public static final zzbdq zzjD = new zzbdq("signals_max_retries", 0);
    public static final zzbdq zzkF = new zzbdq("receiver_exported", false);
    public static final zzbdq zzkO = new zzbdq("init_on_bg_thread", false);
    public static final zzbdq zzkP = new zzbdq("load_on_bg_thread", false);
    public static final zzbdq zzlg = new zzbdq("overlay_keep_url", false);

    public static Context context;

    // Readies the flags for this context; the stand-in keeps only the application context.
    public static void zza(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }
}
