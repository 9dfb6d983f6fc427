// Stand-in for a Mobile Ads SDK internal binder interface (zzbvb); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbvb extends android.os.IInterface {
}
