// Stand-in for transport-runtime SQLiteEventStore.Function<Cursor,T>: plain, only the members CallbackAdapter uses.
package F2;

public interface h_2 {
    default Object apply(Object a0) { return null; }
}
