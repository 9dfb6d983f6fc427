// Stand-in for play-services-fido internal: plain, only the members ResponseDispatcher uses.
package com.google.android.gms.internal.fido;

public class zzp extends com.google.android.gms.common.internal.g_2 {
}
