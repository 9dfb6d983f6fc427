/*
 * A deferred delegate call, with a state number that ranks it in the lifecycle so the queue can be
 * trimmed.
 */
package app.lifecycle;

public interface PendingAction {
    int getState();

    void run();
}
