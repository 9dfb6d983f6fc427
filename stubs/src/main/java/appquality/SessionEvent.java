// Stand-in for Firebase Sessions internals: plain, only the members MultiModeHandler uses.
package appquality;

public class SessionEvent {
}
