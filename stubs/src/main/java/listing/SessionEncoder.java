// Stand-in for Firebase Sessions internals: plain, only the members MultiModeHandler uses.
package listing;

public class SessionEncoder {
    public SessionEncoder(Object owner, int kind) {}
}
