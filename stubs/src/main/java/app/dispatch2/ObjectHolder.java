// Stand-in for a library-internal type: plain, only the members MultiTypeHandler uses.
package app.dispatch2;

public class ObjectHolder {
    public Object primary;
    public Object secondary;
    public Object taskCoroutineDispatcher; // WorkManager's task executor (RunnableDispatcher)
}
