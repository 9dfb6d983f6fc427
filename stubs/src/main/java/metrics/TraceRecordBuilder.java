// Stand-in for Firebase Performance internals: plain, only the members MultiModeHandler uses.
package metrics;

public class TraceRecordBuilder {
    public Object instance;
    public void addChild(TraceRecord a0) {}
    public Object build() { return null; }
    public void ensureMutable() {}
}
