// Stand-in for GoogleApiClient.ConnectionCallbacks (R8 name).
package com.google.android.gms.common.api;

public interface n_2 extends GoogleApiClient.ConnectionCallbacks {
}
