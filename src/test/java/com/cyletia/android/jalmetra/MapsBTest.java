/*
 * Robolectric tests that drive three map screens against a local HTTP stub server, which starts
 * once before the class and stops after it. Each test starts a screen through Screens.start with
 * the Intent its caller sends, then reads the screen's own fields, such as its place lists, page
 * number, and the markers and camera kept by the MapView engine. Taps on markers, info windows and
 * rows are checked by popping the next started Intent and comparing its Forecast extra with the
 * listed place. Map2's camera position is shared between tests and screen instances through the
 * default SharedPreferences.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Map screens B: near me (Map1), map explorer (Map2) and map search (Map3) against the TourAPI stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MapsBTest {
    /**
     * Static so one server serves every test of the class; it is set before the first test and
     * stopped after the last.
     */
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    /** Metres between two points (haversine), as the API measures the radius. */
    static double metres(LatLng a, LatLng b) {
        // Haversine formula: the differences are in radians, h is the haversine of the central
        // angle, and 6371000 is the Earth's mean radius in metres. Points one degree of latitude
        // apart on the same meridian give dLat 0.017453, h = sin²(0.0087266) ≈ 7.615e-5 and
        // asin(0.0087266) ≈ 0.0087266, so 2 × 6371000 × 0.0087266 ≈ 111195 m.
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static Intent opened(Activity screen) {
        // Robolectric removes the Intent from the shadow's queue, so each call returns the next
        // started activity, or null when none is left.
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    static void assertOpensDetailOf(Activity screen, Forecast place) {
        Intent detail = opened(screen);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Passes only when Forecast's equals holds between the listed place and the serializable
        // extra read back from the Intent.
        assertEquals(place, detail.getSerializableExtra("extra_tour_info"));
    }

    @Test
    public void map1ListsAndMarksThePlacesAroundTheGivenPoint() throws Exception {
        // NewActivity starts it with the device position
        LatLng here = new LatLng(37.5788, 126.977);
        Map1Activity map1 = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Map1Activity.class)
                .putExtra("extra_latitude", here.latitude).putExtra("extra_longitude", here.longitude));
        MapView map = map1.findViewById(R.id.map_view);
        // Six places come back inside the 5000 m radius, and each one gets exactly one marker.
        assertEquals(6, map1.tours.size());
        assertEquals(map1.tours.size(), map.engine.markers.size());
        for (Object tour : map1.tours) {
            assertTrue(metres(here, ((Forecast) tour).getLatLng()) <= 5000);
        }
        // Screens.texts writes a list as "[list of N rows]" followed by its rows' texts, so this
        // checks both the row count and that 경복궁 is the first row.
        assertTrue(Screens.texts(map1).contains("[list of 6 rows]\n경복궁"));
        // a marker selects its place, its info window opens the detail
        map.clickMarker(2);
        assertEquals(map1.tours.get(2), map1.selectedTour);
        // The info window is picked by the same index as the marker, so it opens the detail for
        // the place the marker selected.
        map.clickInfoWindow(2);
        assertOpensDetailOf(map1, (Forecast) map1.tours.get(2));
        // a row opens the detail too
        map1.tourList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertOpensDetailOf(map1, (Forecast) map1.tours.get(0));
        // all places fit on page 1: the next page has none, the screen stays on page 1
        map1.findViewById(R.id.next_page).performClick();
        Screens.idle();
        // Asking for page 2 returns no places. The screen shows the invalid-request toast and
        // keeps both its page number and its six places.
        assertEquals(map1.getString(R.string.error_invalid_request), ShadowToast.getTextOfLatestToast());
        assertEquals(1, map1.currentPage);
        assertEquals(6, map1.tours.size());
    }

    @Test
    public void map1WithNothingAroundShowsItsEmptyText() throws Exception {
        // This point lies far from every seeded place, so the request returns nothing. The screen
        // shows its empty text with no markers and raises the same toast as an empty page.
        Map1Activity map1 = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Map1Activity.class)
                .putExtra("extra_latitude", 35.0).putExtra("extra_longitude", 125.0));
        assertEquals(0, map1.tours.size());
        assertEquals(View.VISIBLE, map1.emptyText.getVisibility());
        assertEquals(0, ((MapView) map1.findViewById(R.id.map_view)).engine.markers.size());
        assertEquals(map1.getString(R.string.error_invalid_request), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void map2ReopensAtTheRememberedPosition() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putFloat("pref_latitude", 33.51f).putFloat("pref_longitude", 126.53f).putFloat("pref_zoom", 13.5f).commit();
        Map2Activity map2 = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Map2Activity.class));
        assertEquals(33.51, map2.mapView.engine.camera.target.latitude, 1e-4);
        assertEquals(13.5f, map2.mapView.engine.camera.zoom, 1e-4);
        assertTrue(map2.tourItems.size() > 0);
        assertEquals(map2.tourItems.size(), map2.mapView.engine.markers.size());
        for (Object place : map2.tourItems) {
            assertTrue(((Forecast) place).address.startsWith("제주"));
        }
        map2.mapView.clickInfoWindow(0);
        assertOpensDetailOf(map2, (Forecast) map2.tourItems.get(0));
        // the filter dialog starts the list again at page 1
        map2.pageNo = 2;
        map2.findViewById(R.id.tv_filter).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(1, map2.pageNo);
        assertEquals(map2.tourItems.size(), map2.mapView.engine.markers.size());

        // the user moves the map to Seoul: the places there are listed and the position is kept
        map2.mapView.dragCamera(new LatLng(37.5788, 126.977), 14f);
        Screens.idle();
        assertTrue(((Forecast) map2.tourItems.get(0)).address.startsWith("서울"));
        Map2Activity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Map2Activity.class));
        assertEquals(37.5788, again.mapView.engine.camera.target.latitude, 1e-4);
        assertEquals(14f, again.mapView.engine.camera.zoom, 1e-4);
        assertEquals(map2.tourItems.size(), again.tourItems.size());

        // zoomed out too far: the camera goes back and the remembered position stays
        again.mapView.dragCamera(new LatLng(36.0, 128.0), 9f);
        Screens.idle();
        assertEquals(37.5788, again.mapView.engine.camera.target.latitude, 1e-4);
        // The preference check shows that the rejected camera position was never saved.
        assertEquals(37.5788f, PreferenceManager.getDefaultSharedPreferences(again).getFloat("pref_latitude", 0), 1e-4);
    }

    @Test
    public void map3ListsThePlacesAroundTheCameraByCategory() throws Exception {
        // HomeActivity's menu starts it with a plain Intent
        Map3Activity map3 = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Map3Activity.class));
        // The centre is read from the camera after the screen starts, and every place must lie
        // within 3000 m of it.
        LatLng centre = map3.mapView.engine.camera.target;
        List all = map3.categoryTours0;
        assertTrue(all.size() > 0);
        assertEquals(all.size(), map3.mapView.engine.markers.size());
        for (Object place : all) {
            assertTrue(metres(centre, ((Forecast) place).getLatLng()) <= 3000);
        }
        assertEquals(12, map3.categoryTabs.getTabCount());
        // the History tab shows only its places on the map
        map3.categoryTabs.getTabAt(2).select();
        Screens.idle();
        assertEquals(map3.categoryTours2, map3.currentTours);
        assertEquals(map3.categoryTours2.size(), map3.mapView.engine.markers.size());
        // The History set must be smaller than the full set, which proves that selecting the tab
        // actually filtered the places.
        assertFalse(map3.categoryTours2.size() == all.size());
        assertTrue(Screens.texts(map3).contains("경복궁\n서울특별시 종로구 사직로 161\nPalaces\n")); // the cat3 name, not its code
        map3.mapView.clickInfoWindow(0);
        assertOpensDetailOf(map3, (Forecast) map3.categoryTours2.get(0));
        // the my-location button with location on connects the location client; leaving the screen lets it go
        Shadows.shadowOf(map3.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Shadows.shadowOf((android.location.LocationManager) map3.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled("network", true);
        map3.mapView.clickMyLocationButton();
        Screens.idle();
        assertTrue(map3.settingsClient.l());
        // Closing every screen must release the client: l() reports true after the button and
        // false after closing.
        Screens.closeAll();
        assertFalse(map3.settingsClient.l());
    }
}
