// Stand-in for Play services' GoogleApiClient implementation (R8 name; a = connect, l = isConnected).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

public class P_2 extends GoogleApiClient {
    public P_2(GoogleApiClient.Builder builder) {
        super(builder);
    }

    public void a() {
        connect();
    }

    public boolean l() {
        return isConnected();
    }
}
