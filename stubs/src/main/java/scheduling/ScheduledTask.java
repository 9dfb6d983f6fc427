// Stand-in for play-services-base's scheduled task state (started / cancelled): plain.
package scheduling;

public class ScheduledTask {
    public boolean started, cancelled;
}
