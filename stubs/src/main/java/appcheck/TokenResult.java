// Stand-in for Firebase App Check internals: plain, only the members FragmentBridge, MultiModeHandler uses.
package appcheck;

public class TokenResult {
    public errors.AppCheckError error;
    public String token;
}
