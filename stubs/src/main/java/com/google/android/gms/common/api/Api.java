// Stand-in for Play services base internals (GoogleApiClient): plain, only the members FragmentBridge uses.
package com.google.android.gms.common.api;

public class Api {
    public interface Client { void disconnect(); }
}
