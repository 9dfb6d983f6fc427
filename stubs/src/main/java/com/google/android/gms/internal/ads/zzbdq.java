// Stand-in for a Mobile Ads SDK flag (zzbdq): a name and the value the stand-in SDK reads.
package com.google.android.gms.internal.ads;

public final class zzbdq {
    public final String name;
    public final Object value;

    public zzbdq(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
