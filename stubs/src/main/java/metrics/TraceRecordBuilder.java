// Stand-in for the TraceMetric proto builder: fills one TraceRecord.
package metrics;

/**
 * No copy-on-write here: setters after build() alter the built record, unlike protobuf.
 */
public class TraceRecordBuilder {
    public TraceRecord instance = new TraceRecord();

    public void ensureMutable() {}
    public void setName(String name) { instance.name = name; }
    public void setStartTime(long time) { instance.startTime = time; }
    public void setDuration(long duration) { instance.duration = duration; }
    public void putCounter(long count, String name) { instance.counters.put(name, count); }
    public void addChild(TraceRecord child) { instance.children.add(child); }
    public Object build() { return instance; }
}
