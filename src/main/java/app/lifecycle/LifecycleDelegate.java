/*
 * Lifecycle callbacks that the helper forwards to once a delegate exists. onInflate, onCreate,
 * onCreateView, onStart and onResume are also wrapped as PendingAction classes, so they can wait
 * in the helper's queue.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {

    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    void onStart();

    void onDestroy();

    void onDestroyView();

    void onSaveInstanceState(Bundle outState);


    void onLowMemory();
}
