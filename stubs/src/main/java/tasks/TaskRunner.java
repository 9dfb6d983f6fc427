// Stand-in for AppCompat CascadingMenuPopup's delayed hover runnable: plain, only the members FragmentBridge uses.
package tasks;

public class TaskRunner implements Runnable {
    public TaskRunner(Object owner, Object info, Object item, Object menu, int kind, boolean flag) {}
    public void run() {}
}
