// Stand-in for Firestore's remote.Stream.State: plain.
package app.remote;

public enum StreamState { Initial, Starting, Open, Healthy, Error, Backoff }
