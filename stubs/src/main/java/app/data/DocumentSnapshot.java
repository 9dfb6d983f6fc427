// Stand-in for Firestore's DocumentSnapshot: a copy of one document's fields (null data: no document).
package app.data;

import java.util.Map;

public class DocumentSnapshot {
    public final String id;
    public final Map<String, Object> data;

    public DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public String getDocumentId() {
        return id;
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.doubleValue();
    }

    public String getString(String field) {
        return (String) get(field);
    }

    // get(field, Class), arguments in the order the app passes them
    public Object getObject(Class cls, String field) {
        return cls.cast(get(field));
    }

    Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
