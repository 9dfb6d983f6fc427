// Stand-in for Firebase Performance's Trace (minified field names as MultiModeHandler reads them):
// plain, only the members MultiModeHandler uses.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    // Name, counters by name, subtraces, sessions.
    public String d;
    public Map<String, counters.TraceCounter> e = new HashMap<>();
    public ArrayList h = new ArrayList();
    public final List g = new ArrayList();
    // Start and end timers.
    public Timer k = new Timer();
    public Timer l = new Timer();
    public Map<String, String> attributes = new HashMap<>();

    public Map<String, String> getAttributes() { return new HashMap<>(attributes); }

    // Stand-in for Perf's Timer: a = start time in microseconds, b(end) = duration to end.
    public static class Timer {
        public long a = System.currentTimeMillis() * 1000;
        public long b(Timer end) { return end.a - a; }
    }
}
