// Stand-in for Remote Config's posted publish of a RolloutsState to one subscriber (kind 1).
package app.notify;

import app.subscription.ConfigSubscriber;
import rollouts.RolloutsState;

public class RolloutsNotifier implements Runnable {
    public final ConfigSubscriber subscriber;
    public final RolloutsState state;
    public final int kind;

    public RolloutsNotifier(ConfigSubscriber subscriber, RolloutsState state, int kind) {
        this.subscriber = subscriber;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        subscriber.onRolloutsStateChanged(state);
    }
}
