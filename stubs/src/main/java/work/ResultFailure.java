// Stand-in for WorkManager's ListenableWorker.Result.Failure: plain.
package work;

public class ResultFailure {
}
