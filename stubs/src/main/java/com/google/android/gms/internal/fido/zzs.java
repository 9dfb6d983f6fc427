// Stand-in for play-services-fido internal: plain, only the members ResponseDispatcher uses.
package com.google.android.gms.internal.fido;

public class zzs {
    public void zzc(app.fido.TaskCallback a0, app.credential.RequestOptions a1) { }
}
