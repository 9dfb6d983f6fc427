// Stand-in for Mobile Ads/consent priority internals: plain, only the members UrlBuilder uses.
package app.policy;

import java.io.IOException;
import java.util.Map;

public interface VideoController {
    default void onFailure(String message, int statusCode, IOException e, byte[] rawBody, Map headers) {}
}
