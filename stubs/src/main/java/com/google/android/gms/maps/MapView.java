// Stand-in for play-services-maps MapView: an empty frame whose map (the app's GoogleMap wrapper over a
// MapEngine) is handed to getMapAsync callbacks on the main looper. Tests drive taps through the
// public click/drag methods. The one-letter names are the R8 names some callers use.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.store.sqlite.Dispatcher;
import com.google.android.gms.maps.internal.MapEngine;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    public final MapEngine engine = new MapEngine();
    public Dispatcher map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void getMapAsync(K3.h_2 callback) {
        if (map == null) {
            map = new Dispatcher(new L3.g_2(engine));
        }
        engine.handler.post(() -> callback.onMapReady(map));
    }

    public void onCreate(Bundle state) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle state) {
    }

    public void a(K3.h_2 callback) { getMapAsync(callback); }
    public void b(Bundle state) { onCreate(state); }
    public void c() { onDestroy(); }
    public void d() { onLowMemory(); }
    public void e() { onPause(); }
    public void f() { onResume(); }
    public void g(Bundle state) { onSaveInstanceState(state); }
    public void h() { onStart(); }
    public void i() { onStop(); }

    /** A tap on the index-th marker still on the map. */
    public boolean clickMarker(int index) {
        return engine.clickMarker(engine.markers.get(index));
    }

    /** A tap on the info window of the index-th marker. */
    public void clickInfoWindow(int index) {
        engine.clickInfoWindow(engine.markers.get(index));
    }

    /** The user drags or pinches the camera to a new place. */
    public void dragCamera(LatLng target, float zoom) {
        engine.moveCamera(new CameraPosition(target, zoom, 0, 0));
    }

    /** A tap on the my-location button (shown once the app enables the my-location layer). */
    public void clickMyLocationButton() {
        engine.clickMyLocationButton();
    }
}
