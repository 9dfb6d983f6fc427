// Stand-in for play-services-measurement Phenotype flags (R8 name): plain, every flag off.
package com.google.android.gms.internal.measurement;

public class zzpv {
    public static boolean zza() { return false; }
}
