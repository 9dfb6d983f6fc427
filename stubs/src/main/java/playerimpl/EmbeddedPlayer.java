// Stand-in for the YouTube Player API embedded player interface (IEmbeddedPlayer) and its call codes.
package playerimpl;

import android.os.IInterface;

public interface EmbeddedPlayer extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IEmbeddedPlayer";
    int LOAD_VIDEO = 5, PLAY = 8, PAUSE = 9, CURRENT_TIME = 15, SEEK_TO = 17, FULLSCREEN = 19,
            SAVE_STATE = 30, ON_PAUSE = 35, ON_STOP = 36, ON_DESTROY = 37;
}
