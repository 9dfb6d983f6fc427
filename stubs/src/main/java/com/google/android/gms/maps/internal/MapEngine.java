// Stand-in for the map renderer inside Play services: the binder behind the GoogleMap wrapper. It draws
// nothing; it keeps the markers, the camera and the listeners, and calls the app's listeners when driven.
package com.google.android.gms.maps.internal;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;

public class MapEngine extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<zzad> markers = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f, 0, 0);
    public boolean myLocationEnabled;
    public View infoWindow;
    public zzad infoWindowMarker;
    public K3.e_2 markerClickListener;
    public K3.d_2 infoWindowClickListener;
    public K3.b_2 infoWindowAdapter;
    public K3.c_2 cameraIdleListener;
    public K3.f_2 myLocationButtonListener;
    public maps.OnCameraMoveListener cameraMoveListener;
    /** Records the UI settings calls (code to last int argument); the stand-in draws no controls. */
    public final Binder uiSettings = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    };

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
            case 1: // getCameraPosition
                zzc.zzd(reply, camera);
                break;
            case 4: // moveCamera
            case 5: // animateCamera
                moveCamera((CameraPosition) ((C3.b_2) data.readStrongBinder()).value);
                break;
            case 11: { // addMarker
                M3.d_2 options = zzc.zza(data, M3.d_2.CREATOR);
                zzad marker = new zzad(this, options);
                markers.add(marker);
                reply.writeStrongBinder(marker);
                break;
            }
            case 14: // clear
                markers.clear();
                infoWindow = null;
                infoWindowMarker = null;
                break;
            case 22: // setMyLocationEnabled
                myLocationEnabled = data.readInt() != 0;
                break;
            case 25: // getUiSettings
                reply.writeStrongBinder(uiSettings);
                break;
            case 26: // getProjection: the proxy reads visibleRegion() from this binder
                reply.writeStrongBinder(this);
                break;
            case 30:
                markerClickListener = (K3.e_2) listener(data);
                break;
            case 32:
                infoWindowClickListener = (K3.d_2) listener(data);
                break;
            case 33:
                infoWindowAdapter = (K3.b_2) listener(data);
                break;
            case 37:
                myLocationButtonListener = (K3.f_2) listener(data);
                break;
            case 97:
                cameraMoveListener = (maps.OnCameraMoveListener) listener(data);
                break;
            case 99:
                cameraIdleListener = (K3.c_2) listener(data);
                break;
            default:
                break;
        }
        return true;
    }

    private static Object listener(Parcel data) {
        IBinder binder = data.readStrongBinder();
        return binder == null ? null : ((K3.j) binder).listener;
    }

    /** Sets the camera (NaN zoom keeps the zoom); the move and idle listeners hear of it once the caller returns. */
    public void moveCamera(CameraPosition update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : Math.max(2.0f, Math.min(21.0f, update.zoom)), update.tilt, update.bearing);
        handler.post(() -> {
            if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** The region a 1080x1920 px view shows at the current camera (256 px tiles, no projection skew). */
    public VisibleRegion visibleRegion() {
        double lngSpan = 360.0d * (1080 / 256.0d) / Math.pow(2, camera.zoom);
        double latSpan = lngSpan * 1920 / 1080 * Math.cos(Math.toRadians(camera.target.latitude));
        LatLng c = camera.target;
        return new VisibleRegion(new LatLngBounds(new LatLng(c.latitude - latSpan / 2, c.longitude - lngSpan / 2),
                new LatLng(c.latitude + latSpan / 2, c.longitude + lngSpan / 2)));
    }

    /** Builds the info window through the app's adapter, as the map does when it draws it. */
    public void showInfoWindow(zzad marker) {
        if (infoWindowMarker != null) {
            infoWindowMarker.infoWindowShown = false;
        }
        infoWindowMarker = marker;
        marker.infoWindowShown = true;
        infoWindow = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoContents(marker(marker));
    }

    public M3.c_2 marker(zzad marker) {
        return marker.options.F == 1 ? new M3.a_2(marker) : new M3.c_2(marker);
    }

    /** A tap on a marker: the app's listener, else the map's default (info window, camera to the marker). */
    public boolean clickMarker(zzad marker) {
        if (markerClickListener != null && markerClickListener.onMarkerClick(marker(marker))) {
            return true;
        }
        showInfoWindow(marker);
        moveCamera(new CameraPosition(marker.options.position, Float.NaN, 0, 0));
        return false;
    }

    public void clickMyLocationButton() {
        if (myLocationButtonListener != null) {
            myLocationButtonListener.onMyLocationButtonClick();
        }
    }

    public void clickInfoWindow(zzad marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker(marker));
        }
    }
}
