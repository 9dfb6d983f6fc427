// Stand-in for the Mobile Ads SDK mediation adapter creator (zzbqk): the stand-in SDK has no adapters.
package com.google.android.gms.internal.ads;

public class zzbqk extends android.os.Binder implements zzbqo {
    public android.os.IBinder asBinder() { return this; }
}
