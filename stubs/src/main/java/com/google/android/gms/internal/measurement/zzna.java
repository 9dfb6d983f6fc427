// Stand-in for play-services-measurement Phenotype flags (R8 name): plain, every flag off.
package com.google.android.gms.internal.measurement;

/**
 * Each flag here is fixed to off or zero, while the library reads these flags from Phenotype
 * configuration.
 */
public class zzna {
    public static long zzae() { return 0; }
    public static boolean zzz() { return false; }
    public static boolean zzal() { return false; }
    public static boolean zzq() { return false; }
    public static long zzk() { return 0; }
    public static boolean zzw() { return false; }
    public static boolean zzav() { return false; }
    public static boolean zzax() { return false; }
    public static boolean zzan() { return false; }
    public static boolean zzar() { return false; }
    public static long zzad() { return 0; }
}
