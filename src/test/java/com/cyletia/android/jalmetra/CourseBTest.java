/*
 * Robolectric tests of two course screens against one ApiStubServer, started before the class and
 * stopped after it. startStandIns first edits the server's places JSON: it clears entry 126508's
 * first image and appends a two-stop course built with stop(). One test opens Course2Activity with
 * course() and checks the route, remark, stops and markers. The other opens CourseActivity with
 * the appended course, reports speech start from a second thread, then speaks the overview and a
 * stop from their tabs.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.CourseActivity;
import com.google.android.gms.maps.MapView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Course detail B (stops on a map) and the course read aloud. */
@RunWith(RobolectricTestRunner.class)
public class CourseBTest {
    /**
     * server.tour is the JSON the server answers from, so the edits below reach every screen
     * opened later in this class.
     */
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
        // The markers wait for the first stop's image, and image hosts are out of reach here: that stop has none
        for (int i = 0; i < server.tour.getJSONArray("places").length(); i++) {
            JSONObject place = server.tour.getJSONArray("places").getJSONObject(i);
            if (place.getInt("contentid") == 126508) place.put("firstimage", "");
        }
        // A two-stop course in Gangwon
        server.tour.getJSONArray("places").put(new JSONObject().put("contentid", 2650299).put("contenttypeid", 25).put("areacode", 32)
                .put("title", "Hongcheon river day").put("overview", "A river day.").put("homepage", "").put("intro", new JSONObject())
                .put("info", new JSONArray().put(stop(2650031, "Riverside camp", "Pitch the tent.")).put(stop(2650032, "Palbongsan", "Climb the eight peaks."))));
    }

    /**
     * Builds one entry of a course's info array; subdetailimg is always empty, so neither appended
     * stop has an image.
     */
    static JSONObject stop(int id, String name, String overview) throws Exception {
        return new JSONObject().put("subcontentid", id).put("subname", name).put("subdetailoverview", overview).put("subdetailimg", "");
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    /** The Seoul course as the city and pager lists hand it on. */
    static Forecast course() {
        return new Forecast(2650201, 25, 1, 23, 0, 15010, 37.57, 126.98, "C0115", "C01150001", "서울 궁궐과 시장 하루 코스", "서울특별시 종로구",
                "20261101093000", "", "http://tong.visitkorea.or.kr/cms/resource/01/5650201_image2_1.jpg", "");
    }

    @Test
    public void course2ShowsTheStopsOnTheMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Course2Activity.class).putExtra("extra_tour_info", course());
        Course2Activity a = Screens.start(intent);
        // Three stops give two arrows; the adapter and marker counts below expect the same three
        // stops.
        assertEquals("경복궁 → 광장시장 → 남산서울타워", a.routeView.getText().toString());
        assertEquals("12.5km · 하루", a.remarkView.getText().toString());
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        MapView map = a.findViewById(R.id.map_view);
        assertEquals(3, map.engine.markers.size());
        assertTrue(Screens.texts(a).contains("광장시장"));
    }

    @Test
    public void courseListsTheStopsAndReadsTheOverviewAloud() throws Exception {
        // 2650299 is the course appended in startStandIns, so the screen's stops come from that
        // entry's info array.
        Forecast course = new Forecast(2650299, 25, 32, 13, 0, 0, 37.7, 127.67, "C0116", "C01160001", "Hongcheon river day", "Hongcheon", "", "", "", "");
        CourseActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("extra_tour_info", course));
        assertEquals("Riverside camp > Palbongsan", a.travelCourseText.getText().toString());
        // the engine (US English) is ready, then reports from its own thread: the icon still turns to the speaking one
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.US);
        a.onInit(android.speech.tts.TextToSpeech.SUCCESS);
        // An assertion error on the engine thread would not fail the test by itself, so the thread
        // keeps any Throwable here and the test asserts it is null after join and idle.
        Throwable[] failed = new Throwable[1];
        Thread engine = new Thread(() -> {
            try {
                shadowOf(a.tts).getUtteranceProgressListener().onStart("overview");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        engine.start();
        engine.join();
        // Runs on the main looper whatever the listener posted from the engine thread, before the
        // icon is read.
        Screens.idle();
        assertEquals(null, failed[0]);
        assertEquals(2131230998, shadowOf(a.ttsImage.getDrawable()).getCreatedFromResId());
        // the overview tab, then one tab a stop
        assertEquals(3, a.tabLayout.getTabCount());
        a.ttsImage.performClick();
        assertEquals("A river day.", shadowOf(a.tts).getLastSpokenText());
        // Index 2 is the second stop because index 0 is the overview tab; the text view switches
        // from the route to that stop's name, and the icon then speaks its subdetailoverview.
        a.tabLayout.getTabAt(2).select();
        assertEquals("Palbongsan", a.travelCourseText.getText().toString());
        a.ttsImage.performClick();
        assertEquals("Climb the eight peaks.", shadowOf(a.tts).getLastSpokenText());
    }
}
