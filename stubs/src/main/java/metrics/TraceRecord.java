// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package metrics;

import java.util.List;

public class TraceRecord {
    public static void addAllSessions(TraceRecord a0, List a1) {}
    public static java.util.Map getMutableAttributes(TraceRecord a0) { return null; }
    public static TraceRecordBuilder newBuilder() { return null; }
}
