// Stand-in for Firestore's core Query: a collection path with equality filters, orderBys and a limit,
// run over the in-process store of FirebaseFirestore.
package D5;

import app.dispatch.SortOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class z_2 {
    public static final SortOrder KEY_ORDER = new SortOrder(1, "__name__");

    public final G5.n_2 path;
    public final String collectionGroup;
    public final List filters; // of Object[] {field, value}
    public final List orderBys; // of SortOrder
    public final long limit; // -1: none
    public final int limitType;
    public final Object startAt, endAt;

    public z_2(G5.n_2 path, String collectionGroup, List filters, List orderBys, long limit, int limitType, Object startAt, Object endAt) {
        this.path = path;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
        this.orderBys = orderBys;
        this.limit = limit;
        this.limitType = limitType;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    // atPath
    public static z_2 a(G5.n_2 path) {
        return new z_2(path, null, new ArrayList(), new ArrayList(), -1, 0, null, null);
    }

    public boolean isDocumentQuery() {
        return path.a.size() % 2 == 0 && collectionGroup == null && filters.isEmpty();
    }

    public z_2 filter(String field, Object value) {
        List added = new ArrayList(filters);
        added.add(new Object[]{field, value});
        return new z_2(path, collectionGroup, added, orderBys, limit, limitType, startAt, endAt);
    }

    /** The ids of the matching documents of a collection (id -> fields), ordered and limited. */
    public List<String> run(Map<String, Map<String, Object>> collection) {
        List<String> ids = new ArrayList<>();
        if (collection == null) return ids;
        for (Map.Entry<String, Map<String, Object>> doc : collection.entrySet()) {
            boolean match = true;
            for (Object f : filters) {
                Object[] filter = (Object[]) f;
                if (compare(doc.getValue().get((String) filter[0]), filter[1]) != 0 || !doc.getValue().containsKey((String) filter[0])) match = false;
            }
            if (match) ids.add(doc.getKey());
        }
        List<SortOrder> orders = new ArrayList<>(orderBys);
        orders.add(KEY_ORDER);
        Collections.sort(ids, (x, y) -> {
            for (SortOrder order : orders) {
                int c = "__name__".equals(order.field) ? x.compareTo(y)
                        : compare(collection.get(x).get(order.field), collection.get(y).get(order.field));
                if (c != 0) return order.direction == 1 ? c : -c;
            }
            return 0;
        });
        // Here the first limit ids are kept whatever limitType is, and startAt and endAt are never
        // applied. In Firestore, limitToLast keeps the last ones and cursors bound the results.
        return limit >= 0 && ids.size() > limit ? new ArrayList<>(ids.subList(0, (int) limit)) : ids;
    }

    /** Firestore value order: null, then numbers (1 equals 1.0), then everything else by its natural order. */
    public static int compare(Object x, Object y) {
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x instanceof Number && y instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        // Booleans sort after numbers here, and unlike kinds fall back to toString. Firestore
        // orders by type first: null, booleans, numbers, timestamps, strings.
        if (x instanceof Number || y instanceof Number) return x instanceof Number ? -1 : 1;
        if (x instanceof Comparable && x.getClass() == y.getClass()) return ((Comparable) x).compareTo(y);
        return x.equals(y) ? 0 : x.toString().compareTo(y.toString());
    }
}
