// Stand-in for FirebaseRemoteConfigClientException: plain.
package configerrors;

public class ConfigException extends app.configerror.PublishException {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
