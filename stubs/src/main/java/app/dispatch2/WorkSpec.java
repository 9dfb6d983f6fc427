// Stand-in for WorkManager internals (WorkSpec / repository): plain, only the members MultiTypeHandler uses.
package app.dispatch2;

public class WorkSpec {
    public String id;
}
