// Stand-in for Preconditions: plain, only the members CallbackAdapter, ResponseDispatcher, app.store.sqlite.Dispatcher use.
package com.google.android.gms.common.internal;

public class N {
    public static void a(String a0, boolean a1) { }
    public static void j(L3.g_2 a0) { }
    public static void j(app.admob.ShowListener a0) { }
}
