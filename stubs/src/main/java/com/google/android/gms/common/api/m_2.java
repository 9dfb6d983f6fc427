// Stand-in for GoogleApiClient.Builder (R8 name; a = addApi, b = addConnectionCallbacks,
// c = addOnConnectionFailedListener, d = build).
package com.google.android.gms.common.api;

import android.content.Context;

public class m_2 extends GoogleApiClient.Builder {
    public m_2(Context context) {
        super(context);
    }

    public void a(i_2 api) {
        addApi(api);
    }

    public void b(GoogleApiClient.ConnectionCallbacks callbacks) {
        addConnectionCallbacks(callbacks);
    }

    public void c(GoogleApiClient.OnConnectionFailedListener listener) {
        addOnConnectionFailedListener(listener);
    }

    public com.google.android.gms.common.api.internal.P_2 d() {
        return (com.google.android.gms.common.api.internal.P_2) build();
    }
}
