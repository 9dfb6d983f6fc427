// Stand-in for Firebase Remote Config's RolloutAssignment: plain values.
package rollouts;

/**
 * Values sit in public final fields, where Remote Config's class has abstract getters.
 */
public class RolloutAssignment {
    public final String rolloutId, variantId, parameterKey, parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
