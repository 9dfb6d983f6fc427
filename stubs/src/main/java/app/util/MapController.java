// Stand-in for Firestore's util.AsyncQueue (delegate executor, schedule) and its DelayedTask (parent, future, delegate,
// markDone), which DispatchRunnable types under this name; also the local document/overlay caches (fetchAll). Plain.
// (codec.MapController is another thing under the same simple name: the screens' progress dialog.)
package app.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MapController {
    public Object delegate = new SerialExecutor(), future, parent;
    public TimerKind timerKind;
    public long delay;
    public final HashMap entries = new HashMap();

    public MapController schedule(TimerKind kind, long delay, Runnable runnable) {
        MapController task = new MapController();
        task.parent = this;
        task.timerKind = kind;
        task.delay = delay;
        task.delegate = runnable;
        return task;
    }

    public void markDone() {
        future = null;
    }

    public void verifyOnQueue() {
    }

    public Map fetchAll(Set keys) {
        HashMap found = new HashMap();
        for (Object key : keys) if (entries.containsKey(key)) found.put(key, entries.get(key));
        return found;
    }
}
