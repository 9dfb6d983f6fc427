// Stand-in for measurement internals: plain, only the members ActionDispatcher uses.
package app.tasks;

public class LogEventTask implements Runnable {
    public LogEventTask(Object owner, String appId, String event, android.os.Bundle params) {}
    public void run() {}
}
