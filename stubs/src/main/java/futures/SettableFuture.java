// Stand-in for WorkManager's SettableFuture (an AbstractFuture whose value is set once; listeners run when it is):
// plain.
package futures;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class SettableFuture {
    public volatile Object value;
    final ArrayList<Object[]> listeners = new ArrayList<>();

    public synchronized boolean set(Object result) {
        if (value != null) return false;
        value = result;
        for (Object[] l : listeners) ((Executor) l[1]).execute((Runnable) l[0]);
        listeners.clear();
        return true;
    }

    public synchronized void addListener(Runnable listener, Executor executor) {
        if (value != null) executor.execute(listener);
        else listeners.add(new Object[]{listener, executor});
    }
}
