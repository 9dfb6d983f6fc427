package app.mapevents;

/** Told when a map screen's location readiness changes; the screens name the call differently. */
public interface MapReadyListener {
    default void onReady(int status) {
    }

    default void onReadyChanged(int status) {
    }
}
