// Stand-in for a library-internal type: plain, only the members FragmentBridge uses.
package tasks;

public class TaskRunner {
}
