// Stand-in for the Mobile Ads SDK initialization callback (zzbnc): zzb gets the adapter status list.
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class zzbnc {
    public abstract void zzb(List list);
}
