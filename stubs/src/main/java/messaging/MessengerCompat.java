// Stand-in for play-services-cloud-messaging's MessengerCompat (an IMessengerCompat binder): plain.
package messaging;

import android.os.IBinder;

public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
