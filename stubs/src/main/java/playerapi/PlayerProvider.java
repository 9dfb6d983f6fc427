// Stand-in for YouTube Player API YouTubePlayer.Provider.
package playerapi;

public interface PlayerProvider {
}
