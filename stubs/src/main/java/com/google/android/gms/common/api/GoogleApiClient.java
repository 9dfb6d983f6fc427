// Stand-in for Play services' GoogleApiClient: connecting always succeeds; the callbacks hear of it on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

/**
 * connect marks the client connected at once and posts onConnected with a null bundle to the main
 * looper, so isConnected is true before the callback and failure listeners never hear anything;
 * Play services connects asynchronously and can fail.
 */
public abstract class GoogleApiClient {
    public final Context context;
    public final ArrayList<i_2> apis = new ArrayList<>();
    public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    public final ArrayList<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    public boolean connected;

    protected GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.apis.addAll(builder.apis);
        this.connectionCallbacks.addAll(builder.connectionCallbacks);
        this.failedListeners.addAll(builder.failedListeners);
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectionCallbacks callbacks : new ArrayList<>(connectionCallbacks)) {
                callbacks.onConnected(null);
            }
        });
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        default void onConnectionSuspended(int cause) {}
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        public final Context context;
        public final ArrayList<i_2> apis = new ArrayList<>();
        public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addApi(i_2 api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new com.google.android.gms.common.api.internal.P_2(this);
        }
    }
}
