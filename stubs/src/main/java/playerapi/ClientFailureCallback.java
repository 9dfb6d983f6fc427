// Stand-in for the YouTube Player API failure callback: shows the reason in the placeholder.
package playerapi;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayerView;

public final class ClientFailureCallback {
    public final YouTubePlayerView view;

    public ClientFailureCallback(YouTubePlayerView view) {
        this.view = view;
    }

    public void onFailure(InitializationResult result) {
        view.e = null;
        view.g.progressView.setVisibility(View.GONE);
        view.g.messageView.setText("An error occurred while initializing the YouTube player: " + result);
        view.g.messageView.setVisibility(View.VISIBLE);
        if (view.i != null) view.i.onInitializationFailure((PlayerProvider) view.c.b, result);
    }
}
