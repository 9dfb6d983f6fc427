// Stand-in for a library readiness callback (invented name) that Map3Activity's MapActivityCallback answers.
package app.map;

public interface MapReadyListener {
    void onReadyChanged(int readiness);
}
