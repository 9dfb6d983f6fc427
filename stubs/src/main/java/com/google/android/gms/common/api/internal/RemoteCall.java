// Stand-in for play-services-base RemoteCall<A, TaskCompletionSource>: plain, only the members ResponseDispatcher uses.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    default void accept(Object a0, Object a1) { }
}
