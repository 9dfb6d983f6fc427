// Stand-in for the YouTube Player API service connection.
package playerconn;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import playerimpl.PlayerServiceClient;

public final class ClientServiceConnection implements ServiceConnection {
    public final PlayerServiceClient client;
    public final int kind;

    public ClientServiceConnection(PlayerServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.connected(binder);
    }

    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
