// Stand-in for a Mobile Ads SDK internal binder interface (zzbbu); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbbu extends android.os.IInterface {
}
