package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.Looper;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.ui.adapter.ChipGroupViewHolder;
import app.ui.adapter.SearchFilterHolder;
import stubserver.ApiStubServer;

/** Home A (Ui.MainActivity): the map, the area spinners and the four pages, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeATest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
        // a second current festival in Seoul, of another category (for the festival chips)
        JSONObject festival = new JSONObject(server.tour.getJSONArray("places").getJSONObject(7).toString());
        server.tour.getJSONArray("places").put(festival.put("contentid", 2650109).put("title", "한강 여름 축제").put("cat3", "A02081300")
                .put("eventstartdate", "20261210").put("eventenddate", "20991210"));
        // Busan's 중구 (district 15), where the seed has no place: a stay, a market and a restaurant
        String[][] busan = {{"2651001", "32", "B0201", "B02010900", "남포 게스트하우스"}, {"2651002", "38", "A0401", "A04010100", "국제시장"},
                {"2651003", "39", "A0502", "A05020300", "자갈치 회센터"}};
        for (String[] p : busan) {
            server.tour.getJSONArray("places").put(new JSONObject(server.tour.getJSONArray("places").getJSONObject(20).toString())
                    .put("contentid", Integer.parseInt(p[0])).put("contenttypeid", Integer.parseInt(p[1])).put("sigungucode", 15)
                    .put("cat2", p[2]).put("cat3", p[3]).put("title", p[4]));
        }
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    static void assertOpensDetailOf(MainActivity home, Forecast place) {
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(place, detail.getSerializableExtra("extra_tour_info"));
    }

    @Test
    public void homeShowsTheAreasPlacesOnEachPage() throws Exception {
        // a photo review beside the seed's two text reviews of Seoul
        FirebaseFirestore.getInstance().load("{\"Review\":{\"photo1\":{\"content_id\":126508,\"content_type\":12,\"content_state\":1,"
                + "\"content_city\":23,\"content_title\":\"경복궁\",\"user_name\":\"Ara\",\"comment\":\"야경\",\"rating\":4,"
                + "\"image_path\":\"https://www.example.com/night.jpg\",\"improper\":1,\"is_deleted\":0,\"language\":\"EngService1\",\"latitude\":37.5788,\"longitude\":126.977}},"
                + "\"Theme\":{\"lantern\":{\"region\":\"en\",\"id\":2650109,\"type\":\"15\",\"item\":\"서울\",\"title\":\"Riverside Lantern Night\","
                + "\"address\":\"Mapo-gu, Seoul\",\"latlng\":{\"latitude\":37.55,\"longitude\":126.91},\"image\":\"\"}}}");
        MainActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // the first area (Seoul) and its districts; its places listed and marked on the map
        assertEquals("Seoul", home.areaSpinner.getSelectedItem());
        assertEquals(5, home.contentTypeSpinner.getCount());
        assertEquals(8, home.firstFragment.displayedItems.size());
        assertEquals(8, home.mapView.engine.markers.size());
        for (Object place : home.firstFragment.displayedItems) {
            assertTrue(((Forecast) place).address.startsWith("서울"));
        }
        home.mapView.clickMarker(3);
        assertEquals(home.firstFragment.displayedItems.get(3), home.firstFragment.selectedItem);
        home.mapView.clickInfoWindow(3);
        assertOpensDetailOf(home, (Forecast) home.firstFragment.displayedItems.get(3));

        BottomNavigationView nav = home.findViewById(R.id.bottomnavigationview);
        // festivals of the area now running
        nav.setSelectedItemId(R.id.menu_main_02);
        Screens.idle();
        assertEquals(2, home.secondFragment.visibleFestivals.size());
        assertEquals(2, home.mapView.engine.markers.size());
        home.mapView.clickInfoWindow(0);
        assertOpensDetailOf(home, home.secondFragment.selectedFestival);
        // the first category chip keeps that category's festival only
        Screens.texts(home);
        ((ChipGroupViewHolder) home.secondFragment.recyclerView.findViewHolderForAdapterPosition(0)).chipGroup.getChildAt(1).performClick();
        assertEquals(1, home.secondFragment.visibleFestivals.size());
        // the theme map: the Theme documents of this language
        nav.setSelectedItemId(R.id.menu_main_04);
        Screens.idle();
        assertEquals(1, home.detailFragment.filteredPlaces.size());
        assertEquals("경복궁", home.detailFragment.filteredPlaces.get(0).name);
        assertEquals(1, home.mapView.engine.markers.size());
        // the festival theme chip
        Screens.texts(home);
        ((android.view.ViewGroup) home.detailFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chip_group)).getChildAt(2).performClick();
        assertEquals("Riverside Lantern Night", home.detailFragment.filteredPlaces.get(0).name);
        // the reviews of the area, with the tabs for all or photo reviews
        nav.setSelectedItemId(R.id.menu_main_03);
        Screens.idle();
        assertEquals(3, home.thirdFragment.shownReviews.size());
        for (Object review : home.thirdFragment.shownReviews) {
            assertEquals(1, ((CampDetail) review).contentState);
        }
        assertEquals("Reviews with photos", home.tabLayout.getTabAt(1).getText());
        home.tabLayout.getTabAt(1).select();
        assertEquals(1, home.thirdFragment.shownReviews.size());
        assertEquals("Ara", ((CampDetail) home.thirdFragment.shownReviews.get(0)).name);
    }

    @Test
    public void anotherAreaLoadsItsDistrictsAndPlaces() throws Exception {
        MainActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.areaSpinner.setSelection(16, false); // one selection event, as on a device (the shadow adds a second)
        Screens.idle();
        // Jeju (area code 39, not the spinner position): prompt + 2 districts, its places on the map
        assertEquals(3, home.contentTypeSpinner.getCount());
        assertTrue(home.firstFragment.displayedItems.size() > 0);
        for (Object place : home.firstFragment.displayedItems) {
            assertTrue(((Forecast) place).address.startsWith("제주"));
        }
        assertEquals(home.firstFragment.displayedItems.size(), home.mapView.engine.markers.size());
        // Jeju's one festival not yet over comes back as a single object
        ((BottomNavigationView) home.findViewById(R.id.bottomnavigationview)).setSelectedItemId(R.id.menu_main_02);
        Screens.idle();
        assertEquals("제주들불축제", ((Forecast) home.secondFragment.visibleFestivals.get(0)).name);
    }

    @Test
    public void festivalPageLoadsAgainAfterAFailedRequest() throws Exception {
        MainActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        BottomNavigationView nav = home.findViewById(R.id.bottomnavigationview);
        System.setProperty("jalmetra.api.base", "http://localhost:1");
        try {
            nav.setSelectedItemId(R.id.menu_main_02); // the request and its one retry fail
            Screens.idle();
        } finally {
            System.setProperty("jalmetra.api.base", server.baseUrl);
        }
        assertEquals(0, home.secondFragment.visibleFestivals.size());
        // back on the festivals page once the server answers, they load
        nav.setSelectedItemId(R.id.menu_main_01);
        Screens.idle();
        nav.setSelectedItemId(R.id.menu_main_02);
        Screens.idle();
        assertEquals(2, home.secondFragment.visibleFestivals.size());
    }

    static String shownNames(MainActivity home) {
        List<String> names = new ArrayList<>();
        for (Object place : home.firstFragment.displayedItems) names.add(((Forecast) place).name);
        return names.toString();
    }

    static void chip(MainActivity home, String label) {
        Screens.texts(home); // lays the list out
        ChipGroup chips = ((SearchFilterHolder) home.firstFragment.listRecyclerView.findViewHolderForAdapterPosition(0)).chipGroup;
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((Chip) chips.getChildAt(i)).getText().toString().equals(label)) chips.getChildAt(i).performClick();
        }
    }

    @Test
    @Config(shadows = KoreanGeocoder.class)
    public void districtAndCategoryChipsNarrowTheToursAndMapModeAsksForLocation() throws Exception {
        MainActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home.areaSpinner.setSelection(3, false); // Busan (area code 6)
        Screens.idle();
        home.contentTypeSpinner.setSelection(1, false); // 중구: its three places, not 해운대구's beach
        Screens.idle();
        assertEquals(3, home.firstFragment.displayedItems.size());
        chip(home, "Stays");
        assertEquals("[남포 게스트하우스]", shownNames(home));
        chip(home, "Shopping");
        assertEquals("[국제시장]", shownNames(home));
        chip(home, "Food");
        assertEquals("[자갈치 회센터]", shownNames(home));

        // map mode with the device's location off: the settings check fails and the app asks to turn location on
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        home.chipGroup.check(R.id.main_activity_chip_map);
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !main.isIdle(); i++) main.runOneTask(); // before: the check and the request, round and round
        assertTrue(main.isIdle());
        assertEquals(9003, Shadows.shadowOf(home).getLastIntentSenderRequest().requestCode);
        // the user turns location on: the places around the device are listed and the loading dialog closes
        System.setProperty("jalmetra.latitude", "35.1587");
        System.setProperty("jalmetra.longitude", "129.1604");
        try {
            Shadows.shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            home.onActivityResult(9003, Activity.RESULT_OK, null);
            Screens.idle();
            assertEquals(4, home.firstFragment.displayedMapItems.size()); // the beach and 중구's three places beside it
            assertFalse(home.permissionHelper.isDialogShowing());
        } finally {
            System.clearProperty("jalmetra.latitude");
            System.clearProperty("jalmetra.longitude");
        }
    }

    /** The device's geocoder: every point is in Korea (Robolectric's finds no address). */
    @Implements(Geocoder.class)
    public static class KoreanGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(java.util.Locale.KOREA);
            address.setCountryCode("KR");
            return java.util.Collections.singletonList(address);
        }
    }

    @Test
    public void menuOpensTheKeywordSearch() throws Exception {
        MainActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Shadows.shadowOf(home).clickMenuItem(R.id.activity_main_01);
        assertEquals(Search1Activity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
