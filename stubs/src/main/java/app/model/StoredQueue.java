// Stand-in for firebase-messaging's SharedPreferencesQueue (items saved as one joined preference): plain.
package app.model;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class StoredQueue {
    public final ArrayDeque<String> items = new ArrayDeque<>();
    public SharedPreferences prefs;
    public String key, separator = ",";
}
