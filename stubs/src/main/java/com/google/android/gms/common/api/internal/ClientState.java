// Stand-in for Play services base internals (GoogleApiClient): plain, only the members FragmentBridge uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.ConnectionResult;

public interface ClientState {
    default BaseImplementation.ApiMethodImpl rejectUnconnected(BaseImplementation.ApiMethodImpl call) { return null; }
    default void onBundleReceived(Bundle bundle) {}
    default void connectClient() {}
    default void onStateChanged(int newState) {}
    default void disconnectAll() {}
    default void onSelectionChanged(ConnectionResult result, Api api, boolean z) {}
    default BaseImplementation.ApiMethodImpl addPendingCall(BaseImplementation.ApiMethodImpl call) { return null; }
}
