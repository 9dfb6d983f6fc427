// Stand-in for Remote Config's RolloutsStateSubscriptionManager (holder = the rollouts parser, a TaggedHolder;
// executor = where subscribers are told): plain.
package app.dispatch2;

public class RolloutsDispatcher {
    public Object holder, executor;
}
