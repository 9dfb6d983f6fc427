// Stand-in for Remote Config's RolloutsStateSubscriber: plain.
package app.subscription;

import rollouts.RolloutsState;

public interface ConfigSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
