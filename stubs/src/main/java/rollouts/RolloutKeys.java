// Stand-in for Remote Config's RolloutAssignment encoder holder: plain.
package rollouts;

public class RolloutKeys {
    public static final int ENCODING_ID = 0;
}
