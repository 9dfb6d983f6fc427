// Stand-in for play-services-measurement Phenotype flags (R8 name): plain, every flag off.
package com.google.android.gms.internal.measurement;

public class zznb {
    public static boolean zzc() { return false; }
}
