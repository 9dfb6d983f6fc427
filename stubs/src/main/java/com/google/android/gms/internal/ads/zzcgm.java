// Stand-in for the Mobile Ads SDK ad web view (zzcgm); zzY marks it loaded.
package com.google.android.gms.internal.ads;

public class zzcgm {
    public boolean loaded;

    public void zzY() { loaded = true; }
}
