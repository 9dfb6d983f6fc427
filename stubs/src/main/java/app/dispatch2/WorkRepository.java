// Stand-in for WorkManager internals (WorkSpec / repository): plain, only the members UrlBuilder uses.
package app.dispatch2;

public class WorkRepository {
}
