/*
 * Binder wrapper that passes the IBinder and the string to its superclass constructor and can be
 * used wherever a RemoteInterface is expected.
 */
package app.lifecycle;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class RemoteInterfaceProxy extends zza implements RemoteInterface {
    public RemoteInterfaceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
