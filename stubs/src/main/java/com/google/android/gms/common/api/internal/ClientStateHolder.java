// Stand-in for Play services base internals (GoogleApiClient): plain, only the members FragmentBridge uses.
package com.google.android.gms.common.api.internal;

public class ClientStateHolder {
    public Object apiAvailability;
    public Object clientBuilder;
    public ClientStateHolder.ClientImpl clientImpl;
    public Object clientSettings;
    public java.util.Map clients;
    public java.util.concurrent.locks.Condition condition;
    public android.content.Context context;
    public java.util.concurrent.locks.Lock lock;
    public Object optionalApis;
    public ConnectingState state;
    public static class ClientImpl { public java.util.Set scopes; public java.util.Queue pendingCalls = new java.util.LinkedList(); }
}
