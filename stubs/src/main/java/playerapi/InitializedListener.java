// Stand-in for YouTube Player API YouTubePlayer.OnInitializedListener; the player is the app's
// Dispatcher in its player role.
package playerapi;

import app.store.sqlite.Dispatcher;

public interface InitializedListener {
    default void onInitializationSuccess(PlayerProvider provider, Dispatcher player, boolean restored) {}

    default void onInitializationFailure(PlayerProvider provider, InitializationResult result) {}
}
