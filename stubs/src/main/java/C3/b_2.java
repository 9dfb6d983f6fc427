// Stand-in for Play services' IObjectWrapper (R8 name): a local binder carrying one object.
package C3;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class b_2 extends Binder implements IInterface {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
