// Stand-in for kotlin.time.Duration (a length in milliseconds): plain, only the members FragmentBridge uses.
package duration;

public class Duration {
    public long value;
    public Duration(long value) { this.value = value; }
}
