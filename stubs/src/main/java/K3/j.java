// Stand-in for play-services-maps' listener binders (R8 name): carries an app listener to the map.
package K3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class j extends Binder implements IInterface {
    public final Object listener;

    public j(Object listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
