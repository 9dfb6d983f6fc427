// Stand-in for Play services base internals (GoogleApiClient): plain, only the members FragmentBridge uses.
package com.google.android.gms.common.api.internal;

public class ConnectingState {
    public void disconnectAll() {}
    public ConnectingState(ClientStateHolder holder, Object clientSettings, Object optionalApis, Object apiAvailability, Object clientBuilder, java.util.concurrent.locks.Lock lock, android.content.Context context) {}
}
