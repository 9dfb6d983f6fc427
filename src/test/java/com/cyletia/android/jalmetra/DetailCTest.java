/*
 * Robolectric tests of place detail C, each opened through its Intent with a Forecast that
 * ApiResponseHandler.tour parses from the ApiStubServer's places. They check the shown texts,
 * images, recent record, map marker, video tab, wish rows and share link, and a restaurant without
 * images or videos. find, place and naverRoute are also called from DetailBTest and
 * CourseCampCTest. naverRoute tries the route first without the Naver Map package and then with it
 * installed.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.detail.overview.VideoTabFragment;
import app.jalmetra.api.ApiResponseHandler;
import app.search.LocalDbHelper;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Place detail C, started by its Intent with a place as the home C lists build it. */
@RunWith(RobolectricTestRunner.class)
public class DetailCTest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
        // routeStartsNaverMapOrOffersIt sets these properties without clearing them, so they are
        // cleared once the class is done.
        System.clearProperty("jalmetra.latitude");
        System.clearProperty("jalmetra.longitude");
    }

    /** A list row of the stand-in's places, read by the list parser. */
    static Forecast place(ApiStubServer server, String contentId) throws Exception {
        return ApiResponseHandler.tour(find(server, contentId));
    }

    static JSONObject find(ApiStubServer server, String contentId) throws Exception {
        JSONArray places = server.tour.getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            // Matches contentid as a string; an id with no entry fails the caller with an
            // AssertionError naming that id.
            if (places.getJSONObject(i).getString("contentid").equals(contentId)) return places.getJSONObject(i);
        }
        throw new AssertionError(contentId);
    }

    static DetailActivity open(Forecast place) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", place));
    }

    static int wishRows(int contentId) {
        // Opens wish.sqlite read-only and counts rows for the id, so the check reads what the
        // toggle stored rather than the screen's state. The cursor is closed by try-with-resources
        // and the database in finally.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("wish.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT * FROM table_wish WHERE content_id = ?", new String[]{String.valueOf(contentId)})) {
            return c.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void detailShowsThePlaceItsVideosWishAndShare() throws Exception {
        Forecast place = place(server, "126508");
        DetailActivity detail = open(place);
        String shown = Screens.texts(detail);
        // header, overview (detailCommon1) and the intro rows of a tourist spot (detailIntro1)
        assertTrue(shown.contains("경복궁\n서울특별시 종로구 사직로 161"));
        assertTrue(shown.contains("조선 왕조의 법궁으로 1395년에 지어졌다."));
        assertTrue(shown.contains("09:00~18:00"));
        // the list image and the two of detailImage1
        assertEquals(3, detail.binding.imagePager.getAdapter().getCount());
        assertTrue(new LocalDbHelper(detail, 2).hasRecent(place));
        // the map tab: the place's marker
        assertEquals("경복궁", detail.mapHelper.mapView.engine.markers.get(0).options.title);

        // Tab 2 is the video page; its fragment is found under tag f2, "f" plus the page index.
        detail.binding.tabLayout.getTabAt(2).select();
        Screens.idle();
        assertEquals(2, detail.binding.viewPager.getCurrentItem());
        RecyclerView videos = ((VideoTabFragment) detail.getSupportFragmentManager().findFragmentByTag("f2")).binding.recyclerView;
        assertEquals(2, videos.getAdapter().getItemCount());

        // The fab toggles: the first click stores one row for 126508 and the second removes it.
        detail.binding.fab.performClick();
        assertEquals(1, wishRows(126508));
        detail.binding.fab.performClick();
        assertEquals(0, wishRows(126508));

        // Calls the menu handler with the bottom bar's item; after idle, the chooser carries the
        // send Intent in EXTRA_INTENT.
        detail.onOptionsItemSelected(detail.binding.bottomAppBar.getMenu().findItem(R.id.action_share));
        Screens.idle();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // the Dynamic Links stand-in's link carries the place's deep link, title and image
        Uri link = Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("https://www.example.com/id=126508", link.getQueryParameter("link"));
        assertEquals("경복궁", link.getQueryParameter("st"));
    }

    /** A restaurant shows its own intro rows, each under its label; without images or videos the pager stays empty and the video tab says so. */
    @Test
    public void restaurantWithoutImagesOrVideos() throws Exception {
        // A copy of entry 2650002 under id 2659999 with no first image and an empty images array,
        // so nothing fills the pager; telname is the value shown under the Contact label.
        JSONObject plain = new JSONObject(find(server, "2650002").toString())
                .put("contentid", 2659999).put("title", "하동관 분점").put("firstimage", "").put("images", new JSONArray()).put("telname", "Branch desk");
        plain.getJSONObject("intro").put("restdatefood", "Second Monday");
        server.tour.getJSONArray("places").put(plain);
        DetailActivity detail = open(ApiResponseHandler.tour(plain));
        String shown = Screens.texts(detail);
        // Each label and its value appear as consecutive texts; the 곰탕 dish and the hours come
        // from the copied entry.
        assertTrue(shown.contains("Name\n하동관 분점\n") && shown.contains("Signature dish\n곰탕\n"));
        assertTrue(shown.contains("07:00~16:00"));
        assertEquals("Closed days, Contact", DetailBTest.labelOf(detail, "Second Monday") + ", " + DetailBTest.labelOf(detail, "Branch desk"));
        // No images at all leaves the pager with no adapter rather than an empty one.
        assertEquals(null, detail.binding.imagePager.getAdapter());
        VideoTabFragment videos = (VideoTabFragment) detail.getSupportFragmentManager().findFragmentByTag("f2");
        assertEquals(View.VISIBLE, videos.binding.emptyView.getVisibility());
    }

    /** The route menu: with Naver Map installed it starts its route from the device's location, else it offers the install. */
    @Test
    public void routeStartsNaverMapOrOffersIt() throws Exception {
        System.setProperty("jalmetra.latitude", "37.55");
        System.setProperty("jalmetra.longitude", "126.97");
        // Granted before opening, so unlike the camp route test no permission prompt comes between
        // the menu tap and the choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        DetailActivity detail = open(place(server, "126508"));
        String route = naverRoute(detail, () -> detail.onOptionsItemSelected(detail.binding.bottomAppBar.getMenu().findItem(R.id.action_map)),
                detail.getString(R.string.msg_no_naver_map));
        assertTrue(route, route.startsWith("nmap://route/car?slat=37.55&slng=126.97&"));
        assertTrue(route, route.contains("&dname=경복궁&"));
    }

    /** openChoice brings up the route choice; By car without Naver Map gives the prompt noApp, with it the route Intent, whose data is returned. */
    static String naverRoute(android.app.Activity screen, Runnable openChoice, String noApp) {
        // First pass, before the package exists: item 0 is By car, nothing may start, and the
        // latest dialog must show noApp. getNextStartedActivity takes the oldest queued Intent, so
        // any Intent the caller left unread would fail this check.
        openChoice.run();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Screens.idle();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(noApp, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        PackageInfo naverMap = new PackageInfo();
        naverMap.packageName = "com.nhn.android.nmap";
        shadowOf(screen.getPackageManager()).installPackage(naverMap);
        openChoice.run();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Screens.idle();
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }
}
