/*
 * Tests the city guide, the four-page pager and the camp detail against data from ApiStubServer,
 * which the class starts once and extends with extra places. Each test starts a screen, then
 * drives its bottom bar, chips, spinners or map and checks row counts and item names. Screens.idle
 * and settle drain queued work between steps, so the assertions see finished loads.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;

import app.timeago.CampItem;
import app.timeago.Forecast;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.adapter.ChipGroupViewHolder;
import app.ui.adapter.ListItemHolder;
import stubserver.ApiStubServer;

/** City guide B (CityActivity), the explore/festival/course/camp pager (TempActivity) and the older camp detail. */
@RunWith(RobolectricTestRunner.class)
public class CityTempTest {
    /**
     * Shared by all tests, so the places added at class setup are present in every test.
     */
    static ApiStubServer server;

    /**
     * Runs once, and every later count depends on the JSON added to server.tour here.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
        // A second running festival in Seoul, of another category (for the event chips)
        server.tour.getJSONArray("places").put(new JSONObject().put("contentid", 2650103).put("contenttypeid", 15).put("areacode", 1)
                .put("sigungucode", 21).put("cat1", "A02").put("cat2", "A0207").put("cat3", "A02070100").put("title", "Yongsan Lantern Walk")
                .put("addr1", "Yongsan-gu, Seoul").put("mapx", 126.97).put("mapy", 37.53).put("eventstartdate", "20261210").put("eventenddate", "20991210"));
        // Near the Hongcheon camp: a mountain (for the camp detail's places around), a stay, a restaurant and
        // Gangwon's one running festival
        server.tour.getJSONArray("places").put(gangwon(2650032, 12, "A0101", "A01010400", "팔봉산"))
                .put(gangwon(2650033, 32, "B0201", "B02010100", "Hongcheon River Inn"))
                .put(gangwon(2650034, 39, "A0502", "A05020100", "Hongcheon Makguksu"))
                .put(gangwon(2650035, 15, "A0207", "A02070100", "Hongcheon Pumpkin Festival").put("eventstartdate", "20200101").put("eventenddate", "20991231"));
    }

    /**
     * Each place gets the same area, sigungu, address and coordinates. cat1 is the first three
     * characters of cat2, so "A0101" gives "A01", and the image URL ends in the content id.
     */
    static JSONObject gangwon(int id, int type, String cat2, String cat3, String title) throws Exception {
        return new JSONObject().put("contentid", id).put("contenttypeid", type).put("areacode", 32).put("sigungucode", 13).put("cat1", cat2.substring(0, 3))
                .put("cat2", cat2).put("cat3", cat3).put("title", title).put("addr1", "Hongcheon-gun, Gangwon").put("mapx", 127.68).put("mapy", 37.71)
                .put("firstimage", "http://tong.visitkorea.or.kr/" + id + ".jpg");
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    /** Lets the pager's page animation run out, then the requests it starts. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.idle();
    }

    /**
     * An unset adapter counts as zero rows, so a list not yet filled reads 0 and does not throw.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void cityShowsItsFourTabsAndASubRegionReloads() throws Exception {
        // Loaded before the screen starts so the review query can find it; its rating of 3 is what
        // the review chip later filters to.
        FirebaseFirestore.getInstance().load("{\"Review\":{\"walk\":{\"content_id\":2650103,\"content_type\":15,\"content_state\":1,\"content_city\":21,"
                + "\"content_title\":\"Yongsan Lantern Walk\",\"content_image_path\":\"\",\"user_name\":\"Ara\",\"comment\":\"Crowded\",\"rating\":3,\"image_path\":\"\",\"improper\":1,"
                + "\"is_deleted\":0,\"language\":\"EngService1\",\"latitude\":37.53,\"longitude\":126.97}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityActivity.class)
                .putExtra("extra_position_code", 0).putExtra("extra_state_code", 0);
        CityActivity a = Screens.start(intent);
        // Seoul: 8 spots, 2 running festivals, 1 travel course, 3 photo reviews (each list has a chip row first)
        assertEquals(View.VISIBLE, a.spotRecycler.getVisibility());
        assertEquals(9, rows(a.spotRecycler));
        assertTrue(Screens.texts(a).contains("경복궁"));
        BottomNavigationView bar = a.findViewById(R.id.bottomBar);
        bar.setSelectedItemId(R.id.eventList);
        assertEquals(View.VISIBLE, a.eventRecycler.getVisibility());
        // Three rows: the chip row and two festivals.
        assertEquals(3, rows(a.eventRecycler));
        assertTrue(a.spotListItems.stream().anyMatch(p -> ((Forecast) p).name.equals("서울빛초롱축제")));
        Screens.texts(a);
        // Child 1 narrows the list to one category, leaving the chip row and one festival; child 0
        // is clicked again before the next tab.
        ViewGroup chips = ((ChipGroupViewHolder) a.eventRecycler.findViewHolderForAdapterPosition(0)).chipGroup;
        chips.getChildAt(1).performClick();
        assertEquals(2, rows(a.eventRecycler)); // one category's festival
        chips.getChildAt(0).performClick();
        bar.setSelectedItemId(R.id.courseList);
        assertEquals(View.VISIBLE, a.courseRecycler.getVisibility());
        // Two rows: the chip row and the single course whose name is checked next.
        assertEquals(2, rows(a.courseRecycler));
        assertEquals("서울 궁궐과 시장 하루 코스", ((Forecast) a.courseListItems.get(0)).name);
        bar.setSelectedItemId(R.id.photoReviewList);
        assertEquals(View.VISIBLE, a.reviewRecycler.getVisibility());
        assertEquals(4, rows(a.reviewRecycler));
        Screens.texts(a);
        // Review chips sit in a ListItemHolder, not a ChipGroupViewHolder like the event chips, so
        // the cast differs.
        chips = ((ListItemHolder) a.reviewRecycler.findViewHolderForAdapterPosition(0)).chipGroup;
        chips.getChildAt(3).performClick();
        assertEquals(2, rows(a.reviewRecycler)); // the 3-star review
        chips.getChildAt(0).performClick();

        // Jongno-gu (code 23): spots are asked for again with its sigunguCode, the other lists are filtered
        a.subRegionSpinner.setSelection(a.regionCodes.indexOf("종로구"));
        // The spinner change triggers a new request, so the queue is drained before counting.
        Screens.idle();
        // The chip row plus the four spots returned for the sub-region.
        assertEquals(1 + 4, rows(a.spotRecycler));
        // One row is only the chip row, so no festival in that sub-region passes the filter.
        assertEquals(1, rows(a.eventRecycler));
        assertEquals(2, rows(a.courseRecycler));
        assertEquals(2, rows(a.reviewRecycler));
        // No running festival there: the events tab says so
        bar.setSelectedItemId(R.id.eventList);
        // The text is read from the snackbar's own text view after the events tab is chosen with
        // its empty list.
        assertEquals(a.getString(R.string.text_0188), a.snackbar.getView().<android.widget.TextView>findViewById(R.id.snackbar_text).getText().toString());
    }

    @Test
    public void cityListsARegionsOneFestivalAndEachSpotChipsPlaces() throws Exception {
        // State code 9 selects the region whose festival, stay and restaurant were added through
        // gangwon.
        CityActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CityActivity.class)
                .putExtra("extra_position_code", 0).putExtra("extra_state_code", 9));
        // Gangwon's one festival comes back as a single object
        assertEquals(2, rows(a.eventRecycler));
        assertEquals("Hongcheon Pumpkin Festival", ((Forecast) a.spotListItems.get(0)).name);
        // the Stays and the Food chip each list their one place
        for (int chip : new int[] {R.id.view_00e1, R.id.view_00eb}) {
            Screens.texts(a);
            // Each chip is found by id inside the spot list and clicked; the reload is drained
            // before expecting two rows, the chip row and one place.
            a.spotRecycler.findViewById(chip).performClick();
            Screens.idle();
            assertEquals(2, rows(a.spotRecycler));
        }
        // After the last chip, currentListItems holds the restaurant added with content type 39.
        assertEquals("Hongcheon Makguksu", ((Forecast) a.currentListItems.get(0)).name);
    }

    @Test
    public void tempCampPageSaysWhenARegionHasNoCamps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempActivity.class)
                .putExtra("extra_position_code", 3).putExtra("extra_state_code", 0);
        // Built with buildActivity instead of Screens.start, then settled so the pager's page and
        // its load finish.
        TempActivity a = Robolectric.buildActivity(TempActivity.class, intent).setup().get();
        settle();
        assertEquals(0, rows(a.campListFragment.binding.recyclerView));
        assertEquals(View.VISIBLE, a.campListFragment.binding.textViewEmpty.getVisibility());
    }

    @Test
    public void tempListsItsFourPagesAndACampOpensItsDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempActivity.class)
                .putExtra("extra_position_code", 0).putExtra("extra_state_code", 0);
        TempActivity a = Robolectric.buildActivity(TempActivity.class, intent).setup().get();
        settle();
        BottomNavigationView bar = a.findViewById(R.id.bottom_nav);
        assertTrue(rows(a.placeListFragment.binding.recyclerView) > 1);
        assertTrue(a.placeListFragment.items.stream().anyMatch(p -> ((Forecast) p).name.equals("경복궁")));
        bar.setSelectedItemId(R.id.navigation_festival);
        settle();
        assertEquals(1, ((ViewPager2) a.binding.viewPager).getCurrentItem());
        assertTrue(a.festivalFragment.allFestivals.stream().anyMatch(p -> ((Forecast) p).name.equals("서울빛초롱축제")));
        bar.setSelectedItemId(R.id.navigation_tour);
        settle();
        assertEquals("서울 궁궐과 시장 하루 코스", ((Forecast) a.tourListFragment.visiblePlaces.get(0)).name);

        // Camps of Gangwon-do on the camp page; the map's info window opens the camp detail
        a.binding.firstSpinner.setSelection(9);
        // Spinner index 9 picks the region; its reload is drained before the camp page is opened.
        Screens.idle();
        bar.setSelectedItemId(R.id.navigation_camp);
        settle();
        assertEquals(2, rows(a.campListFragment.binding.recyclerView));
        // The Hongcheon camp (rows come shuffled), as a row tap shows it; its info window opens the detail
        for (Object c : a.campListFragment.filteredList) {
            if (((CampItem) c).name.equals("홍천강 오토캠핑장")) a.showCampInfo((CampItem) c);
        }
        ((MapView) a.binding.mapView).clickInfoWindow(0);
        // Clicking info window 0 starts the next screen, which is read back from the shadow and
        // not launched.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CampActivity.class.getName(), next.getComponent().getClassName());

        // The captured Intent is started here so the detail screen's contents can be checked.
        CampActivity camp = Screens.start(next);
        assertEquals(a.campItem.name, camp.binding.titleText.getText().toString());
        assertTrue(camp.rawKeyList.size() > 0);
        assertTrue(camp.categoryAllList.size() > 0);
        assertTrue(rows(camp.binding.nearbyRecycler) > 0);
        // the camp and the shown places are the markers, before and after a chip
        assertEquals(1 + camp.categoryAllList.size(), camp.binding.mapView.engine.markers.size());
        camp.binding.categoryChips.getChildAt(1).performClick();
        Screens.idle();
        // After a chip, the markers are the camp plus only the places the chip leaves shown, so
        // three remaining places give 1 + 3 markers.
        assertEquals(1 + camp.shownPlaces.size(), camp.binding.mapView.engine.markers.size());
        // Printed for the test output only; nothing is asserted on these texts.
        System.out.println(Screens.texts(camp));
    }
}
