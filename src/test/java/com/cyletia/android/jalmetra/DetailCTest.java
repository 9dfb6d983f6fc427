package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jalmetra.api.ApiResponseHandler;
import app.search.LocalDbHelper;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Place detail C (job 7), started by its Intent with a place as the home C lists build it. */
@RunWith(RobolectricTestRunner.class)
public class DetailCTest {
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = ApiStubServer.start(0);
        System.setProperty("jalmetra.api.base", server.baseUrl);
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    /** A list row of the stand-in's places, read by the list parser. */
    static Forecast place(ApiStubServer server, String contentId) throws Exception {
        JSONArray places = server.tour.getJSONArray("places");
        for (int i = 0; i < places.length(); i++) {
            if (places.getJSONObject(i).getString("contentid").equals(contentId)) return ApiResponseHandler.tour(places.getJSONObject(i));
        }
        throw new AssertionError(contentId);
    }

    static DetailActivity open(Forecast place) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", place));
    }

    static int wishRows(int contentId) {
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
        System.out.println(shown);
        // header, overview (detailCommon1) and the intro rows of a tourist spot (detailIntro1)
        assertTrue(shown.contains("경복궁\n서울특별시 종로구 사직로 161"));
        assertTrue(shown.contains("조선 왕조의 법궁으로 1395년에 지어졌다."));
        assertTrue(shown.contains("09:00~18:00"));
        // the list image and the two of detailImage1
        assertEquals(3, detail.binding.imagePager.getAdapter().getCount());
        assertTrue(new LocalDbHelper(detail, 2).hasRecent(place));

        detail.binding.tabLayout.getTabAt(2).select();
        Screens.idle();
        assertEquals(2, detail.binding.viewPager.getCurrentItem());
        RecyclerView videos = ((app.detail.overview.VideoTabFragment) detail.getSupportFragmentManager().findFragmentByTag("f2")).binding.recyclerView;
        assertEquals(2, videos.getAdapter().getItemCount());

        detail.binding.fab.performClick();
        assertEquals(1, wishRows(126508));
        detail.binding.fab.performClick();
        assertEquals(0, wishRows(126508));

        shadowOf(detail).clickMenuItem(R.id.action_share);
        Screens.idle();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println(send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("126508"));
    }
}
