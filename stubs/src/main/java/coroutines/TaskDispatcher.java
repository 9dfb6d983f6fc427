// Stand-in for WorkManager's task coroutine dispatcher: plain.
package coroutines;

public class TaskDispatcher {
}
