// Stand-in for kotlin time Duration: plain, only the members FragmentBridge uses.
package duration;

public class DurationUnit {
    public static DurationUnit SECONDS;
}
