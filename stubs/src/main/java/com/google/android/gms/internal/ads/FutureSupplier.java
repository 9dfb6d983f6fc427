// Stand-in for Mobile Ads SDK internals: plain, only the members FragmentBridge uses.
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

public interface FutureSupplier {
    default ResultFuture createBannerAd() { return null; }
}
