// Stand-in for play-services-basement BaseGmsClient: plain, only the members ResponseDispatcher uses.
package com.google.android.gms.common.internal;

public class g_2 {
    public Object getService() { return null; }
}
