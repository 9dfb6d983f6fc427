// Stand-in for a play-services-measurement event parcel (R8 name): plain.
package com.google.android.gms.internal.measurement;

public class zzdn {
}
