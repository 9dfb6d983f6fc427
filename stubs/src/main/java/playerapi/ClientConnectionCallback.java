// Stand-in for the YouTube Player API connect callback: builds the player over the embedded player
// the service handed over and tells the view's listener.
package playerapi;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;

import app.store.sqlite.Dispatcher;
import com.google.android.youtube.player.YouTubePlayerView;
import playerimpl.EmbeddedPlayerProxy;
import playerimpl.LocalPlayer;

public final class ClientConnectionCallback {
    public final YouTubePlayerView view;
    public final Activity activity;

    public ClientConnectionCallback(YouTubePlayerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void onConnected(IBinder service) {
        // The stand-in service lives in this process: its player is a LocalPlayer.
        LocalPlayer local = service instanceof LocalPlayer ? (LocalPlayer) service : new LocalPlayer();
        boolean restored = view.h != null;
        if (restored) local.restore(view.h);
        view.player = local;
        view.e = new Dispatcher(0, null, new EmbeddedPlayerProxy(local));
        view.h = null;
        view.g.progressView.setVisibility(View.GONE);
        if (view.i != null) view.i.onInitializationSuccess((PlayerProvider) activity, view.e, restored);
    }
}
