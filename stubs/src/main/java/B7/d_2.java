// Stand-in for play-services-maps RuntimeRemoteException (R8 name).
package B7;

import android.os.RemoteException;

public class d_2 extends RuntimeException {
    public d_2(RemoteException cause) {
        super(cause);
    }
}
