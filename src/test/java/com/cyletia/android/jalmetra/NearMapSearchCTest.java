/*
 * Robolectric tests for the near-me, map explorer, keyword search and my-places screens, each
 * started through Screens.start with the Intent the app sends. They run against the local stub
 * server, whose place list is extended once before any test runs, so every test sees the added
 * places. Location permissions are granted again before each test. Checks read the screens'
 * fields, the MapView engine's markers and the text rendered by Screens.texts. The failure test
 * points the jalmetra.api.base system property at an unreachable port and restores it in finally,
 * so later tests still reach the server.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.cyletia.android.jalmetra.Ui.map.MapActivity;
import com.cyletia.android.jalmetra.Ui.map.NearActivity;
import com.cyletia.android.jalmetra.Ui.my_page.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.search.SearchActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.search.LocalDbHelper;
import app.search.WishDatabase;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Gen C near me, map explorer, keyword search and my places, each started by the Intent the app sends. */
@RunWith(RobolectricTestRunner.class)
public class NearMapSearchCTest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
        // 105 places with pictures around a point far from the seed data: one full page of 100 and 5 more
        for (int i = 1; i <= 105; i++) {
            // contentids run from 9000001 to 9000105. mapy rises by 0.0001 degrees per place, from
            // 36.0001 for i = 1 to 36.0105 for i = 105, all at mapx 128.0, so the paging test's
            // point at 36.005 sits among them. The modifiedtime value falls as i grows, from the
            // one for i = 1 down to the one for i = 105.
            server.tour.getJSONArray("places").put(new JSONObject().put("contentid", String.valueOf(9000000 + i)).put("contenttypeid", "12")
                    .put("cat1", "A02").put("cat2", "A0201").put("cat3", "A02010100").put("title", "Place " + i).put("addr1", "Town")
                    .put("mapy", 36.0 + i * 0.0001).put("mapx", 128.0).put("firstimage", "http://localhost/p.jpg")
                    .put("modifiedtime", String.valueOf(20260000000000L + (200 - i))));
        }
        // an art gallery, a category the seed data has none of
        server.tour.getJSONArray("places").put(new JSONObject().put("contentid", "9100001").put("contenttypeid", "14").put("cat1", "A02")
                .put("cat2", "A0206").put("cat3", "A02060500").put("title", "남해 바람 미술관").put("addr1", "경남 남해군").put("mapy", 34.8).put("mapx", 127.9).put("firstimage", "http://localhost/g.jpg"));
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    @Before
    public void grantLocation() {
        // Granted before each test, so screens that check location permission find it already
        // granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The Intent main.MainActivity sends after a location fix. */
    static NearActivity near(double latitude, double longitude) throws Exception {
        // Latitude and longitude travel as two double extras, the same keys the app puts on its
        // Intent.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), NearActivity.class)
                .putExtra("extra_latitude", latitude).putExtra("extra_longitude", longitude));
    }

    static ArrayList<String> names(ArrayList<Forecast> tours) {
        // Keeps the list's order, so comparisons against Arrays.asList also check the order of the
        // places.
        ArrayList<String> names = new ArrayList<>();
        for (Forecast tour : tours) names.add(tour.name);
        return names;
    }

    @Test
    public void nearMeListsAndMarksPlacesWithinTheRadiusNearestFirst() throws Exception {
        // A central Seoul point, for which the screen must list exactly these seven places in this
        // order.
        NearActivity screen = near(37.5665, 126.978);
        // Within 5 km of the point; festivals and courses are not kept; the museum is 4.7 km away, the kayak place 6 km
        assertEquals(Arrays.asList("하동관", "경복궁", "북촌 한지 공방 체험", "북촌 한옥스테이", "남산서울타워", "광장시장", "국립중앙박물관"),
                names(screen.serviceItems));
        assertTrue(Screens.texts(screen).contains("[list of 7 rows]\n하동관\n"));
        MapView map = screen.findViewById(2131362288);
        // One marker for each of the seven rows, with the info window open on the first place,
        // 하동관.
        assertEquals(7, map.engine.markers.size());
        assertEquals("하동관", map.engine.infoWindowMarker.options.title);
    }

    @Test
    public void nearMePagesThroughTheResults() throws Exception {
        // This point lies among the 105 added places: page 1 holds 100, the next page holds the
        // remaining five, and the previous-page button returns to page 1 with 100 places again.
        NearActivity screen = near(36.005, 128.0);
        assertEquals(100, screen.serviceItems.size());
        screen.findViewById(R.id.nextPageButton).performClick();
        Screens.idle();
        assertEquals(Arrays.asList("Place 101", "Place 102", "Place 103", "Place 104", "Place 105"), names(screen.serviceItems));
        screen.findViewById(R.id.prevPageButton).performClick();
        Screens.idle();
        assertEquals(1, screen.pageNo);
        assertEquals(100, screen.serviceItems.size());
    }

    @Test
    public void nearMeWithNothingAroundShowsTheEmptyText() throws Exception {
        // No seeded or added place lies within the radius of this point, so the screen shows
        // not_find_tours and places no markers.
        NearActivity screen = near(35.9, 127.5);
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.not_find_tours)));
        assertEquals(0, ((MapView) screen.findViewById(2131362288)).engine.markers.size());
    }

    @Test
    public void mapExplorerListsPlacesAroundTheMapCentre() throws Exception {
        MapActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        // The first centre is central Seoul
        assertTrue(names(screen.tours).containsAll(Arrays.asList("경복궁", "남산서울타워", "국립중앙박물관")));
        assertEquals(screen.tours.size(), ((MapView) screen.findViewById(R.id.mapView)).engine.markers.size());
        ((MapView) screen.findViewById(R.id.mapView)).engine.markers.forEach(marker -> assertEquals(1f, marker.options.alpha, 0f));
        // The user moves the map to Jeju city and asks for the places there
        ((MapView) screen.findViewById(R.id.mapView)).dragCamera(new LatLng(33.5, 126.53), 14);
        Screens.idle();
        screen.findViewById(R.id.resetButton).performClick();
        Screens.idle();
        assertEquals(Arrays.asList("동문재래시장", "제주 흑돼지 식당"), names(screen.tours));
    }

    @Test
    public void mapExplorerReSortsByTheSortSpinner() throws Exception {
        MapActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MapActivity.class));
        screen.findViewById(R.id.filterText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The spinner is changed while the filter dialog is open, and the positive button applies
        // the change.
        screen.sortSpinner.setSelection(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        ArrayList<String> sorted = names(screen.tours);
        // A copy of the names is sorted with String.compareTo, so the test passes only if the
        // screen already shows its places in ascending name order.
        sorted.sort(String::compareTo);
        assertEquals(sorted, names(screen.tours));
        assertTrue(Screens.texts(screen).contains(sorted.get(0)));
    }

    @Test
    public void searchShowsTheMatchesAndKeepsTheWord() throws Exception {
        SearchActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        screen.binding.searchInput.setText("북촌");
        Shadows.shadowOf(screen).clickMenuItem(R.id.search);
        Screens.idle();
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("북촌 한옥스테이") && shown.contains("북촌 한지 공방 체험"));
        assertEquals(2, screen.displayedResults.size());
        // The word is kept both in the screen's recentSearches list and in LocalDbHelper's store.
        assertEquals(Arrays.asList("북촌"), screen.recentSearches);
        assertEquals(Arrays.asList("북촌"), new LocalDbHelper(screen, 1).loadEntries());
        screen.binding.searchInput.setText("미술관");
        Shadows.shadowOf(screen).clickMenuItem(R.id.search);
        Screens.idle();
        // Only the gallery added in setup matches, and its row shows the category name rather than
        // the cat3 code.
        assertEquals(Arrays.asList("남해 바람 미술관"), names(screen.displayedResults));
        assertTrue(Screens.texts(screen).contains("남해 바람 미술관\n경남 남해군\nArt galleries\n")); // its category's name
    }

    @Test
    public void searchWithoutMatchesShowsNoResults() throws Exception {
        SearchActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        // "zzz" matches no place, so the list is empty and the screen shows not_find_tours.
        screen.binding.searchInput.setText("zzz");
        Shadows.shadowOf(screen).clickMenuItem(R.id.search);
        Screens.idle();
        assertEquals(0, screen.displayedResults.size());
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.not_find_tours)));
    }

    @Test
    public void failedRequestsShowTheErrorAndLetTheUserTryAgain() throws Exception {
        // Port 1 refuses connections, so every request fails. The finally block restores the
        // server's URL for the other tests.
        System.setProperty("jalmetra.api.base", "http://localhost:1");
        try {
            NearActivity near = near(37.5665, 126.978);
            assertEquals(near.getString(2131952058), ShadowToast.getTextOfLatestToast());
            SearchActivity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
            search.binding.searchInput.setText("북촌");
            Shadows.shadowOf(search).clickMenuItem(R.id.search);
            Screens.idle();
            assertEquals(search.getString(2131952058), ShadowToast.getTextOfLatestToast());
            // After the failure the searching flag is false again, so the user can start another
            // search.
            assertFalse(search.searching);
        } finally {
            System.setProperty("jalmetra.api.base", server.baseUrl);
        }
    }

    @Test
    public void voiceSearchSearchesTheSpokenWord() throws Exception {
        SearchActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        shadow.clickMenuItem(R.id.recognize);
        // The menu item starts a speech recognition request for a result. receiveResult then hands
        // back an EXTRA_RESULTS list, whose word fills the input and runs the search.
        Intent asked = shadow.getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        shadow.receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("경복궁"))));
        Screens.idle();
        assertEquals("경복궁", screen.binding.searchInput.getText().toString());
        assertEquals(Arrays.asList("경복궁"), names(screen.displayedResults));
    }

    @Test
    public void myPlacesShowsRecentAndWishedPlacesOnTwoTabs() throws Exception {
        Forecast seen = new Forecast(126508, 12, 1, 23, 0, 0, 37.5788408, 126.9770162, "A0201", "A02010100", "경복궁", "서울 종로구", "20261110093000", "", "", "");
        Forecast wished = new Forecast(126437, 12, 39, 3, 0, 0, 33.4585, 126.9425, "A0101", "A01011100", "성산일출봉", "제주 서귀포시", "20261115093000", "", "", "");
        // Both places are stored before the screen starts, so it reads them at start-up: one into
        // the recent-places store and one into the wish list.
        new LocalDbHelper(RuntimeEnvironment.getApplication(), 2).saveRecent(seen);
        new WishDatabase(RuntimeEnvironment.getApplication()).addWish(wished);
        MyPageActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyPageActivity.class));
        String shown = Screens.texts(screen);
        assertTrue(shown, shown.contains("[list of 1 rows]\n경복궁\n") && shown.contains("Recently viewed\nWish list\n"));
        assertEquals("Nothing to show here.", ((android.widget.TextView) screen.binding.emptyText).getText().toString());
        MapView map = screen.findViewById(2131362288);
        assertEquals("경복궁", map.engine.markers.get(0).options.title);
        ((com.google.android.material.tabs.TabLayout) screen.binding.tabLayout).getTabAt(1).select();
        // Selecting the second tab lists the wished place and adds its marker as the last one on
        // the map.
        Screens.idle();
        assertTrue(Screens.texts(screen).contains("성산일출봉"));
        assertEquals("성산일출봉", map.engine.markers.get(map.engine.markers.size() - 1).options.title);
    }
}
