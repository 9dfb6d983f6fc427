// Stand-in for kotlin.time.DurationUnit: the units FragmentBridge converts from, with their length in milliseconds.
package duration;

public enum DurationUnit {
    MILLISECONDS(1L), SECONDS(1000L), MINUTES(60000L), HOURS(3600000L);

    public final long millis;

    DurationUnit(long millis) { this.millis = millis; }
}
