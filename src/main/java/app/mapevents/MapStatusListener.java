package app.mapevents;

/** Told when the location status of a map screen changes (ListActivity, Map3Activity). */
public interface MapStatusListener {
    void onStatusChanged(int status);
}
