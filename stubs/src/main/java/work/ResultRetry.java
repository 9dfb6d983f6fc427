// Stand-in for WorkManager's ListenableWorker.Result.Retry: plain.
package work;

public class ResultRetry {
}
