// Stand-in for a Mobile Ads SDK internal binder interface (zzbqo); no SDK is present.
package com.google.android.gms.internal.ads;

public interface zzbqo extends android.os.IInterface {
}
