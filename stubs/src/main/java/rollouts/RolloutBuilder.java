// Stand-in for Remote Config's RolloutAssignment builder (setFlags bit 1 = template version set).
package rollouts;

public class RolloutBuilder {
    public String rolloutId, variantId, parameterKey, parameterValue;
    public long templateVersion;
    public int setFlags;

    public RolloutAssignment build() {
        // Unlike the AutoValue builder, whose message names each missing property, this names
        // none.
        if (setFlags != 1 || rolloutId == null || variantId == null || parameterKey == null || parameterValue == null)
            throw new IllegalStateException("Missing required properties");
        return new RolloutAssignment(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
