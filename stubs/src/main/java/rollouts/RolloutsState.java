// Stand-in for Remote Config's RolloutsState (the active rollout assignments): plain.
package rollouts;

import java.util.Set;

public class RolloutsState {
    public final Set rolloutAssignments;

    public RolloutsState(Set rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
