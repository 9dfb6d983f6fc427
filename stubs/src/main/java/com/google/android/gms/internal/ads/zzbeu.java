// Stand-in for a Mobile Ads SDK internal binder interface (zzbeu); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbeu extends android.os.IInterface {
}
