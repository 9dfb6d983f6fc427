/*
 * Robolectric tests of course and camp detail screens. Each screen is opened through its Intent
 * with an item that ApiResponseHandler parses from the ApiStubServer's JSON. Course tests check
 * the stop texts, the map markers and the stop list's link to the place detail, and that a stop
 * unknown to the server is dropped. Camp tests walk the four tabs, whose pages load on selection,
 * then the website choice, sharing and the route to the camp through the shared
 * DetailCTest.naverRoute.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.google.android.gms.maps.MapView;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.jalmetra.api.ApiResponseHandler;
import app.timeago.CampItem;
import app.timeago.Forecast;
import camp.fragment.CampNewsFragment;
import camp.fragment.CampPlacesFragment;
import camp.fragment.NaverBlogFragment;
import stubserver.ApiStubServer;

/** Course detail C and camp detail C, started by their Intents with items as the home C lists build them. */
@RunWith(RobolectricTestRunner.class)
public class CourseCampCTest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    @Test
    public void courseShowsItsStops() throws Exception {
        // Parsed from the server's entry 2650201 by the list parser, so the screen gets the fields
        // as a list row carries them.
        Forecast course = DetailCTest.place(server, "2650201");
        CourseActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("extra_tour_info", course));
        String shown = Screens.texts(screen);
        // The \n means the title and overview appear as consecutive texts in what Screens.texts
        // collects.
        assertTrue(shown.contains("서울 궁궐과 시장 하루 코스\n궁궐, 시장, 전망 타워를 하루에 도는 코스."));
        assertTrue(shown.contains("경복궁 → 광장시장 → 남산서울타워"));
        assertTrue(shown.contains("Distance 12.5km · Time 하루"));
        // one marker a stop, in the course's order; a stop opens the place detail
        MapView map = screen.findViewById(screen.binding.mapView.getId());
        assertEquals(3, map.engine.markers.size());
        // Marker 1 is the second stop, which matches the middle of the route line.
        assertEquals("광장시장", map.engine.markers.get(1).options.title);
        map.engine.markers.forEach(marker -> assertEquals(1f, marker.options.alpha, 0f)); // every stop shows
        RecyclerView stops = (RecyclerView) screen.binding.recyclerView;
        // Position 1 is the same second stop; the started Intent's Forecast must hold 2650001 in
        // stationId.
        stops.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2650001, ((Forecast) detail.getSerializableExtra("extra_tour_info")).stationId);
    }

    @Test
    public void campShowsItsImagesAndTabs() throws Exception {
        JSONArray camps = server.camps.getJSONArray("camps");
        CampItem camp = ApiResponseHandler.camp(camps.getJSONObject(0));
        CampActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CampActivity.class).putExtra("extra_camp_info", camp));
        assertEquals(3, screen.binding.imageViewPager.getAdapter().getCount());
        // tabs 1 Naver blog, 2 YouTube, 3 TourAPI places within 5 km; each loads when shown
        int[] rows = new int[4];
        for (int tab = 1; tab < 4; tab++) {
            screen.binding.tabLayout.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pager's scroll
            Screens.idle();
            // Page fragments are found by the tag "f" plus the tab index; each tab is selected and
            // idled first so its page exists and its load has answered.
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
            RecyclerView list = tab == 1 ? ((NaverBlogFragment) page).binding.recyclerView
                    : tab == 2 ? ((CampNewsFragment) page).binding.list : ((CampPlacesFragment) page).binding.recyclerView;
            rows[tab] = list.getAdapter().getItemCount();
        }
        assertArrayEquals(new int[]{0, 1, 1, 1}, rows);
        // tab 0: the camp's own info
        screen.binding.tabLayout.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = Screens.texts(screen);
        assertTrue(shown.contains("홍천강 오토캠핑장\n강원특별자치도 홍천군 서면 팔봉산로 100"));
        assertTrue(shown.contains("홍천강 변에 자리한 넓은 사이트의 캠핑장이다."));

        // The website button opens a choice of Website and Call; item 0 starts an activity whose
        // data is the camp's URL checked below.
        screen.binding.floatingWebsite.performClick();
        ShadowAlertDialog choices = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[Website, Call]", java.util.Arrays.toString(choices.getItems()));
        choices.clickOnItem(0);
        assertEquals("https://www.example.org/camp/100001", shadowOf(screen).getNextStartedActivity().getDataString());

        // Calls the menu handler with the toolbar's item. After idle, the chooser's EXTRA_INTENT
        // holds the send Intent, whose text carries the camp's id, 100001, in its link parameter.
        screen.onOptionsItemSelected(screen.binding.toolbar.getMenu().findItem(R.id.action_friends));
        Screens.idle();
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.example.com/id=100001", Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link"));
    }

    /** Route: the toolbar item asks for location; once the host grants it, By car starts Naver Map's route from the device to the camp, or offers its install. */
    @Test
    public void campRouteStartsNaverMapOrOffersIt() throws Exception {
        // The route's start comes from these properties: the asserted slat and slng are 37.75 and
        // 128.9. The finally block clears them so later tests do not inherit them.
        System.setProperty("jalmetra.latitude", "37.75");
        System.setProperty("jalmetra.longitude", "128.9");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            // A copy of camp 0 with a new id, name and position; the toString round trip leaves
            // the server's entry as it was. In the route, dlat takes mapY, 37.38, and dlng takes
            // mapX, 128.66.
            JSONObject other = new JSONObject(server.camps.getJSONArray("camps").getJSONObject(0).toString())
                    .put("contentId", "100077").put("facltNm", "정선 숲속캠핑장").put("mapX", 128.66).put("mapY", 37.38);
            CampActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CampActivity.class)
                    .putExtra("extra_camp_info", ApiResponseHandler.camp(other)));
            // Enables the network provider on the screen's LocationManager so the screen finds an
            // enabled provider.
            shadowOf(screen.locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            String route = DetailCTest.naverRoute(screen, () -> {
                screen.onOptionsItemSelected(screen.binding.toolbar.getMenu().findItem(R.id.action_map));
                // getNextStartedActivity removes the Intent it returns. Taking the prompt here
                // leaves the queue empty for naverRoute's check that the first By car started
                // nothing.
                if (shadowOf(screen).getNextStartedActivity() != null) { // the host's permission prompt, on the first tap only
                    ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
                    // Both 0 entries are PackageManager.PERMISSION_GRANTED, one for each requested
                    // location permission.
                    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
                    Screens.idle();
                }
            }, screen.getString(R.string.naver_mode));
            assertTrue(route, route.startsWith("nmap://route/car?slat=37.75&slng=128.9&"));
            assertTrue(route, route.contains("&dlat=37.38&dlng=128.66&dname=정선 숲속캠핑장&"));
        } finally {
            System.clearProperty("jalmetra.latitude");
            System.clearProperty("jalmetra.longitude");
        }
    }

    /** A stop the TourAPI no longer knows is dropped; the others keep their order and markers. */
    @Test
    public void courseDropsAStopWithoutDetail() throws Exception {
        // A copy of course 2650201 under id 2659998, whose stop 1 is replaced by subcontentid 999,
        // an id the test expects the server not to know.
        JSONObject course = new JSONObject(DetailCTest.find(server, "2650201").toString()).put("contentid", 2659998).put("title", "짧은 코스");
        course.getJSONArray("info").put(1, new JSONObject().put("subcontentid", "999").put("subname", "없어진 곳").put("subdetailoverview", "-"));
        // Added to the server's places so the screen's loads for 2659998 find the course.
        server.tour.getJSONArray("places").put(course);
        CourseActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("extra_tour_info", ApiResponseHandler.tour(course)));
        RecyclerView stops = (RecyclerView) screen.binding.recyclerView;
        assertEquals(2, stops.getAdapter().getItemCount());
        // With the middle stop gone, 남산서울타워, the original third stop, moves up to index 1.
        assertEquals("남산서울타워", screen.tourList.get(1).name);
        MapView map = screen.findViewById(screen.binding.mapView.getId());
        assertEquals(2, map.engine.markers.size());
    }

    /** A camp nobody wrote or filmed about, with no photos and no places around: each tab shows its empty state. */
    @Test
    public void campWithNothingAround() throws Exception {
        // A copy of camp 1 with its own id, name and coordinates and an empty images array.
        JSONObject plain = new JSONObject(server.camps.getJSONArray("camps").getJSONObject(1).toString())
                .put("contentId", "100099").put("facltNm", "울릉 무명캠핑터").put("mapX", 130.9).put("mapY", 37.5).put("images", new JSONArray());
        server.camps.getJSONArray("camps").put(plain);
        CampActivity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CampActivity.class)
                .putExtra("extra_camp_info", ApiResponseHandler.camp(plain)));
        // With no images the pager has no adapter at all rather than an empty one.
        assertEquals(null, screen.binding.imageViewPager.getAdapter());
        // Each tab is selected once so its page fragment exists before the lookups by tag below.
        for (int tab = 1; tab < 4; tab++) {
            screen.binding.tabLayout.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Screens.idle();
        }
        FragmentManager pages = screen.getSupportFragmentManager();
        assertEquals(View.VISIBLE, ((NaverBlogFragment) pages.findFragmentByTag("f1")).binding.emptyView.getVisibility());
        assertEquals(View.VISIBLE, ((CampNewsFragment) pages.findFragmentByTag("f2")).binding.emptyView.getVisibility());
        // The places tab is checked through a list with no rows rather than an empty view.
        assertEquals(0, ((CampPlacesFragment) pages.findFragmentByTag("f3")).binding.recyclerView.getAdapter().getItemCount());
    }
}
