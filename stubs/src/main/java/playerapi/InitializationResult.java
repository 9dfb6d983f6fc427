// Stand-in for YouTube Player API YouTubeInitializationResult.
package playerapi;

public enum InitializationResult {
    SUCCESS, SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED, SERVICE_DISABLED, SERVICE_INVALID, ERROR_CONNECTING_TO_SERVICE
}
