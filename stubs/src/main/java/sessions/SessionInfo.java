// Stand-in for Firebase Sessions internals: plain, only the members MultiModeHandler uses.
package sessions;

import java.util.List;

public class SessionInfo {
    public static metrics.SessionRecord[] toRecords(List a0) { return null; }
}
