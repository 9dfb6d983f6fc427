// Stand-in for Play services base internals (GoogleApiClient): plain, only the members MultiModeHandler uses.
package com.google.android.gms.common.internal;

public interface C_2 {
    default boolean isConnected() { return false; }
}
