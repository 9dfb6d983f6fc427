// Stand-in for a Mobile Ads SDK internal binder interface (zzbuy); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbuy extends android.os.IInterface {
}
