// Stand-in for Firebase Performance's TraceMetric proto: name, times, counters, children,
// attributes and sessions, as MultiModeHandler builds it.
package metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceRecord {
    public String name;
    public long startTime;
    public long duration;
    public Map<String, Long> counters = new HashMap<>();
    public List<TraceRecord> children = new ArrayList<>();
    public Map<String, String> attributes = new HashMap<>();
    public List sessions = new ArrayList();

    public static TraceRecordBuilder newBuilder() { return new TraceRecordBuilder(); }
    public static Map getMutableAttributes(TraceRecord record) { return record.attributes; }
    public static void addAllSessions(TraceRecord record, List sessions) { record.sessions.addAll(sessions); }
}
