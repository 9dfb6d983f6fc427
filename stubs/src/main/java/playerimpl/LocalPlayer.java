// Stand-in for the YouTube player service's embedded player: no video is decoded; it records the
// video it is asked to load, play/pause, the position (moved only by seeks), fullscreen and lifecycle.
package playerimpl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public class LocalPlayer extends Binder implements EmbeddedPlayer {
    public String videoId;
    public final ArrayList<String> loaded = new ArrayList<>();
    public boolean playing, fullscreen, paused, stopped, destroyed;
    public int positionMillis;

    public IBinder asBinder() { return this; }

    public void restore(Bundle state) {
        videoId = state.getString("videoId");
        positionMillis = state.getInt("positionMillis");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case LOAD_VIDEO:
                videoId = data.readString();
                loaded.add(videoId);
                positionMillis = 0;
                playing = true;
                break;
            case PLAY: playing = true; break;
            case PAUSE: playing = false; break;
            case SEEK_TO: positionMillis = Math.max(0, data.readInt()); break;
            case FULLSCREEN: fullscreen = data.readInt() != 0; break;
            case ON_PAUSE: paused = true; break;
            case ON_STOP: stopped = true; playing = false; break;
            case ON_DESTROY: destroyed = true; playing = false; break;
            case CURRENT_TIME:
                reply.writeNoException();
                reply.writeInt(positionMillis);
                return true;
            case SAVE_STATE:
                Bundle state = new Bundle();
                state.putString("videoId", videoId);
                state.putInt("positionMillis", positionMillis);
                reply.writeNoException();
                reply.writeBundle(state);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        reply.writeNoException();
        return true;
    }
}
