// Stand-in for Firestore's QuerySnapshot iterator, which wraps the iterator of the documents.
package app.data;

import java.util.Iterator;

public class SnapshotIterator implements Iterator<DocumentEntry> {
    public final Iterator<DocumentEntry> delegate;

    public SnapshotIterator(Iterator<DocumentEntry> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public DocumentEntry next() {
        return delegate.next();
    }
}
