// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package metrics;

public class SessionRecord {
}
