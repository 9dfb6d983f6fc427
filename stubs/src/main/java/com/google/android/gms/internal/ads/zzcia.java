// Stand-in for the Mobile Ads SDK web-view load listener (zzcia).
package com.google.android.gms.internal.ads;

public interface zzcia {
    void zza(boolean loaded, int code, String description, String url);
}
