// Stand-in for FirebaseRemoteConfigException: plain.
package app.configerror;

/**
 * Extends Exception, whereas Remote Config's extends FirebaseException.
 */
public class PublishException extends Exception {
    public PublishException(String message, Throwable cause) {
        super(message, cause);
    }
}
