// Stand-in for the listener DocumentReference.get() registers: turns the query result into the
// document's snapshot and hands it to the completer.
package B5;

import app.data.DocumentEntry;
import app.data.DocumentSnapshot;
import java.util.List;

public class f_2 {
    public final g_2 document;
    public final e_2 completer;

    public f_2(g_2 document, e_2 completer, int kind) {
        this.document = document;
        this.completer = completer;
    }

    public void onEvent(List<DocumentEntry> docs) {
        completer.onEvent(docs.isEmpty() ? new DocumentSnapshot(document.a_4.id(), null) : docs.get(0));
    }
}
