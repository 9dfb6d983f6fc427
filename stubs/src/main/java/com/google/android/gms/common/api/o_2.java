// Stand-in for GoogleApiClient.OnConnectionFailedListener (R8 name).
package com.google.android.gms.common.api;

public interface o_2 extends GoogleApiClient.OnConnectionFailedListener {
}
