// Stand-in for a Mobile Ads overlay event: code and message.
package com.google.android.gms.internal.ads;

public class zzfvc {
    public int code;
    public String message;

    public int zza() { return code; }
    public String zzb() { return message; }
}
