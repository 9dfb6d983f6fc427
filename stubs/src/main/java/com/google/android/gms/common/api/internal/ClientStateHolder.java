// Stand-in for Play services base internals (GoogleApiClient): plain, only the members FragmentBridge uses.
package com.google.android.gms.common.api.internal;

public class ClientStateHolder {
    public Object apiAvailability;
    public Object clientBuilder;
    public Object clientImpl;
    public Object clientSettings;
    public Object clients;
    public Object condition;
    public Object context;
    public Object lock;
    public Object optionalApis;
    public ConnectingState state;
}
