// Stand-in for Firestore's QuerySnapshot: the documents a query returned, in query order.
package app.data;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<DocumentEntry> {
    public final List<DocumentEntry> documents;

    public QuerySnapshot(List<DocumentEntry> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<DocumentEntry> iterator() {
        return new SnapshotIterator(documents.iterator());
    }
}
