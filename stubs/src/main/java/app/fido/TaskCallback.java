// Stand-in for play-services-fido callback stub: plain, only the members ResponseDispatcher uses.
package app.fido;

public class TaskCallback {
    public TaskCallback(com.google.android.gms.tasks.TaskCompletionSource a0) {}
}
