// Stand-in for the Job returned by WorkManager's WorkConstraintsTracker.listen: plain.
package coroutines;

public class ConstraintJob extends CoroutineJob {
}
