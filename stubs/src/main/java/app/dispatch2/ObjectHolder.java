// Stand-in for a generic two-value holder used by the merged dispatchers (Pair-like): plain, only the members MultiTypeHandler uses.
package app.dispatch2;

public class ObjectHolder {
    public Object primary;
    public Object secondary;
    public Object taskCoroutineDispatcher; // WorkManager's task executor (RunnableDispatcher)
}
