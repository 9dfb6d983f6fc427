// Stand-in for a play-services-base internal listener (R8 name l0_2): plain.
package com.google.android.gms.common.api.internal;

public class l0_2 {
    public final Object owner;
    public final int kind;

    public l0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
