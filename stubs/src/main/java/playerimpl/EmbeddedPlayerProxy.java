// Stand-in for the YouTube Player API embedded player proxy: calls go through `remote`.
package playerimpl;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Only LOAD_VIDEO and SAVE_STATE can be sent through this stub. The library's proxy also sends
 * play, pause, seek and the other player calls.
 */
public class EmbeddedPlayerProxy implements EmbeddedPlayer {
    public final IBinder remote;

    public EmbeddedPlayerProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() { return remote; }

    public void loadVideo(String videoId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(videoId);
            remote.transact(LOAD_VIDEO, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public Bundle saveState() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(SAVE_STATE, data, reply, 0);
            reply.readException();
            return reply.readBundle(getClass().getClassLoader());
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
