// Stand-in for Firestore's QueryDocumentSnapshot: a document a query returned (it always exists).
package app.data;

import java.util.Map;

public class DocumentEntry extends DocumentSnapshot {
    public DocumentEntry(String id, Map<String, Object> data) {
        super(id, data);
    }
}
