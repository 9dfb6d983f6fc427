// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package metrics;

public class TraceRecordBuilder {
    public Object instance;
    public void addChild(TraceRecord a0) {}
    public Object build() { return null; }
    public void ensureMutable() {}
    public void setName(String name) {}
    public void setStartTime(long time) {}
    public void setDuration(long duration) {}
    public void putCounter(long count, String name) {}
}
