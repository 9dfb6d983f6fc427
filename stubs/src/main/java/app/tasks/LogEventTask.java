// Stand-in for measurement internals: plain, only the members ActionDispatcher uses.
package app.tasks;

public class LogEventTask {
}
