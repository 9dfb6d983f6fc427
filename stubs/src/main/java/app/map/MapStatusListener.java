// Stand-in for a library status callback (invented name) that Map3Activity's MapActivityCallback answers.
package app.map;

public interface MapStatusListener {
    void onStatusChanged(int statusCode);
}
