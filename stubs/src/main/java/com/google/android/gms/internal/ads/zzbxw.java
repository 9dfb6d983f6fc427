// Stand-in for a Mobile Ads SDK internal binder interface (zzbxw); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbxw extends android.os.IInterface {
}
