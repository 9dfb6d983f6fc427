// Stand-in for Play services measurement internals: plain, only the members MultiDispatcher uses.
package com.google.android.gms.internal.measurement;

public class zzs {
    public Object ordinal() { return null; }
}
