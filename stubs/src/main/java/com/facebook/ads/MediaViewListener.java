// Stand-in for Meta Audience Network SDK (media view): plain, only the members MultiTypeHandler uses.
package com.facebook.ads;

public interface MediaViewListener {
    default void onComplete(MediaView mediaView) {}
    default void onEnterFullscreen(MediaView mediaView) {}
    default void onExitFullscreen(MediaView mediaView) {}
    default void onFullscreenBackground(MediaView mediaView) {}
    default void onFullscreenForeground(MediaView mediaView) {}
    default void onPause(MediaView mediaView) {}
    default void onPlay(MediaView mediaView) {}
    default void onVolumeChange(MediaView mediaView, float volume) {}
}
