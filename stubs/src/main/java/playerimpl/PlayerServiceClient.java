// Stand-in for the YouTube Player API service client: failures arrive as message 3 on its handler,
// a connection through its ServiceConnection.
package playerimpl;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import playerapi.ClientConnectionCallback;
import playerapi.ClientFailureCallback;
import playerapi.InitializationResult;
import playerconn.ClientServiceConnection;

public class PlayerServiceClient {
    public final Context context;
    public final String apiKey, packageName, versionName;
    public final ClientConnectionCallback onConnected;
    public final ClientFailureCallback onFailed;
    public boolean connecting;
    public ClientServiceConnection serviceConnection;
    public IBinder service;
    public final Handler handler;

    public PlayerServiceClient(Context context, String apiKey, String packageName, String versionName, ClientConnectionCallback onConnected, ClientFailureCallback onFailed) {
        this.context = context;
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.versionName = versionName;
        this.onConnected = onConnected;
        this.onFailed = onFailed;
        this.handler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 3) {
                connecting = false;
                onFailed.onFailure((InitializationResult) msg.obj);
            }
            return true;
        });
    }

    public void connected(IBinder binder) {
        connecting = false;
        service = binder;
        onConnected.onConnected(binder);
    }

    public void disconnect() {
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException ignored) {
                // not bound
            }
            serviceConnection = null;
        }
        service = null;
    }
}
