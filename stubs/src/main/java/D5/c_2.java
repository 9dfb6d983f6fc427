// Stand-in for Firestore's AsyncEventListener: delivers events on its executor until muted.
package D5;

import app.data.DocumentEntry;
import java.util.List;
import java.util.concurrent.Executor;

public class c_2 {
    public final Executor executor;
    public final B5.f_2 listener;
    public volatile boolean muted;

    public c_2(Executor executor, B5.f_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void onEvent(List<DocumentEntry> docs) {
        executor.execute(() -> {
            if (!muted) listener.onEvent(docs);
        });
    }
}
