// Stand-in for Mobile Ads SDK internals: plain, only the members MultiDispatcher uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.zzs;
import java.util.List;

public interface zzfqw {
    default void zza(zzs level, String message, List args, boolean serviceLog, boolean warning) {}
}
