package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;
import com.cyletia.android.jalmetra.Ui.course.CourseActivity;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;
import com.cyletia.android.jalmetra.Ui.main.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.timeago.CampItem;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Home C: areas and recommended slider, then its four pages (tours, festivals, courses, camps). */
@RunWith(RobolectricTestRunner.class)
public class HomeCTest {
    static ApiStubServer server;
    static final int SEOUL = 0, GANGWON = 9, JEJU = 16; // positions of the area spinner

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    ActivityController<MainActivity> controller;

    /** Started as the splash starts it. */
    MainActivity startHome() {
        Screens.closeAll();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_content_id", 0);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Screens.idle();
        Screens.texts(controller.get());
        return controller.get();
    }

    /** The area LiveData are static: a screen left running would still answer them in the next test. */
    @After
    public void closeHome() {
        if (controller != null) controller.pause().stop().destroy();
    }

    static void area(MainActivity home, int position) {
        home.binding.areaSpinner.setSelection(position);
        Screens.idle();
        Screens.texts(home);
    }

    static void page(MainActivity home, int menuId) {
        home.findViewById(menuId).performClick();
        Screens.idle();
        Screens.texts(home);
    }

    static void chip(MainActivity home, int id) {
        home.findViewById(id).performClick();
        Screens.idle();
        Screens.texts(home);
    }

    /** Taps row i of the list and returns the Intent the tap starts. */
    static Intent tap(MainActivity home, RecyclerView list, int i) {
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeShowsAreasAndRecommendedSlider() throws Exception {
        MainActivity home = startHome();
        assertEquals("Seoul", home.binding.areaSpinner.getSelectedItem());
        // The areas of the Firestore stand-in are cached in area.sqlite and fill the sub-area spinner.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(home.getDatabasePath("area.sqlite").getPath(), null, 0);
        assertEquals(4, android.database.DatabaseUtils.queryNumEntries(db, "table_area"));
        db.close();
        assertEquals(4, home.binding.subAreaSpinner.getCount()); // "all" + the three Seoul districts
        assertEquals("종로구", home.binding.subAreaSpinner.getItemAtPosition(3));
        // Both Seoul recommendations are slider pages; Busan has none, so the slider hides.
        assertEquals(2, home.binding.tourPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.tourTitle.getVisibility());
        // A tap on the slide asks detailCommon1 for the place and opens its detail screen.
        RecyclerView slides = (RecyclerView) home.binding.tourPager.getChildAt(0);
        ((android.view.ViewGroup) slides.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Screens.idle();
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(home.binding.tourTitle.getText().toString(), ((Forecast) detail.getSerializableExtra("extra_tour_info")).name);
        // The slide timer's step shows the next recommendation; the bottom page stays on the tours.
        home.refreshRunnable.run();
        Screens.idle();
        assertEquals(1, home.binding.tourPager.getCurrentItem());
        assertEquals(((Forecast) home.filteredTours.get(1)).name, home.binding.tourTitle.getText().toString());
        assertEquals(0, home.binding.detailPager.getCurrentItem());
        home.binding.dialogButton.performClick(); // the marker button's choices
        android.widget.Adapter choices = home.alertDialog.controller.listView.getAdapter();
        assertEquals("Near me|Map", choices.getItem(0) + "|" + choices.getItem(1));
        area(home, 3);
        assertEquals(View.GONE, home.binding.tourPager.getVisibility());
        assertEquals(2, home.binding.subAreaSpinner.getCount()); // "all" + 해운대구
    }

    @Test
    public void laterStartsReadTheAreaCacheAndALinkedPlaceOpensItsDetail() {
        startHome();
        closeHome();
        java.util.Map<String, java.util.Map<String, Object>> areas = com.google.firebase.firestore.FirebaseFirestore.getInstance().docs.remove("Area");
        try {
            Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("extra_content_id", 126437);
            controller = Robolectric.buildActivity(MainActivity.class, link).setup();
            Screens.idle();
            MainActivity home = controller.get();
            assertEquals(4, home.binding.subAreaSpinner.getCount()); // from area.sqlite, not Firestore
            Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("성산일출봉", ((Forecast) detail.getSerializableExtra("extra_tour_info")).name);
        } finally {
            com.google.firebase.firestore.FirebaseFirestore.getInstance().docs.put("Area", areas);
        }
    }

    @Test
    public void tourPageListsByAreaDistrictAndChipAndPages() throws Exception {
        MainActivity home = startHome();
        RecyclerView list = home.navigationHelper.binding.recyclerView;
        assertEquals(8, list.getAdapter().getItemCount()); // every Seoul place of a listed category
        home.findViewById(R.id.view_00e3).performClick(); // nature, whose list is still loading when
        chip(home, R.id.view_00df); // history (cat2 A0201) is tapped
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(home).contains("Palaces")); // the name of 경복궁's cat3
        Intent detail = tap(home, list, 0);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("경복궁", ((Forecast) detail.getSerializableExtra("extra_tour_info")).name);
        chip(home, R.id.cat0101); // all again, then only 종로구
        home.binding.subAreaSpinner.setSelection(3);
        Screens.idle();
        Screens.texts(home);
        assertEquals(4, list.getAdapter().getItemCount());
        // Paging: 100 rows a page; the next page loads when the list is scrolled to its end.
        JSONArray places = server.tour.getJSONArray("places");
        int before = places.length();
        for (int i = 0; i < 120; i++) {
            places.put(new JSONObject().put("contentid", 900000 + i).put("contenttypeid", 12).put("areacode", 1)
                    .put("sigungucode", 23).put("cat1", "A01").put("cat2", "A0101").put("cat3", "A01010100").put("title", "Place " + i)
                    .put("addr1", "종로구").put("firstimage", "http://tong.visitkorea.or.kr/" + i + ".jpg").put("mapx", 126.9).put("mapy", 37.5));
        }
        try {
            chip(home, R.id.view_00e3); // nature
            assertEquals(100 + 99 / 9, list.getAdapter().getItemCount()); // a native-ad row after every nine places
            list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1); // settles at the end
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            Screens.idle();
            assertEquals(120 + 119 / 9, list.getAdapter().getItemCount());
        } finally {
            while (places.length() > before) places.remove(places.length() - 1);
        }
    }

    @Test
    public void festivalPageListsComingFestivalsOfTheArea() throws Exception {
        MainActivity home = startHome();
        page(home, R.id.destinations);
        assertEquals(1, home.binding.viewPager.getCurrentItem());
        assertEquals(R.id.destinations, home.binding.bottomNavigation.getSelectedItemId());
        RecyclerView list = home.tourPagerHelper.binding.recyclerView;
        // Seoul: the lantern festival is on now; the hanbok festival has ended and is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        area(home, JEJU);
        assertEquals(1, list.getAdapter().getItemCount()); // 제주들불축제 starts within 90 days; 탐라문화제 has ended
        chip(home, R.id.chip2); // ongoing only
        assertEquals(View.VISIBLE, home.tourPagerHelper.binding.emptyView.getVisibility());
        chip(home, R.id.chip3); // upcoming
        Intent detail = tap(home, list, 0);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("제주들불축제", ((Forecast) detail.getSerializableExtra("extra_tour_info")).name);
    }

    @Test
    public void coursePageFiltersCoursesByTheme() throws Exception {
        MainActivity home = startHome();
        page(home, R.id.packages);
        RecyclerView list = home.travelCourseFragment.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount()); // the Seoul course (walking, C0115)
        chip(home, R.id.chip_uijeongbu); // family: C0112
        assertEquals(View.VISIBLE, home.travelCourseFragment.binding.emptyView.getVisibility());
        chip(home, R.id.chip_incheon); // walking
        Intent course = tap(home, list, 0);
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(2650201, ((Forecast) course.getSerializableExtra("extra_tour_info")).stationId);
    }

    @Test
    public void campingPageFiltersCampsByProvinceAndType() throws Exception {
        MainActivity home = startHome();
        page(home, R.id.lodging);
        assertEquals(View.VISIBLE, home.dialogHelper.binding.emptyView.getVisibility()); // no camps in Seoul
        area(home, GANGWON);
        RecyclerView list = home.dialogHelper.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        chip(home, R.id.chip_group); // general
        assertEquals(1, list.getAdapter().getItemCount());
        Intent camp = tap(home, list, 0);
        assertEquals(CampActivity.class.getName(), camp.getComponent().getClassName());
        assertEquals("홍천강 오토캠핑장", ((CampItem) camp.getSerializableExtra("extra_camp_info")).name);
    }

    @Test
    public void campingPageKeepsARowForEveryCampBesideItsAdRows() throws Exception {
        // nineteen camps in Jeju: an ad row after every nine, and the last camp keeps its row
        org.json.JSONArray camps = server.camps.getJSONArray("camps");
        int given = camps.length();
        for (int i = 1; i <= 18; i++) {
            camps.put(new org.json.JSONObject(camps.getJSONObject(2).toString()).put("contentId", "3900" + i).put("facltNm", "한라 숲 야영장 " + i));
        }
        try {
            MainActivity home = startHome();
            page(home, R.id.lodging);
            area(home, JEJU);
            RecyclerView list = home.dialogHelper.binding.recyclerView;
            assertEquals(21, list.getAdapter().getItemCount());
            java.util.Set<String> shown = new java.util.HashSet<>();
            for (int row = 0; row < 21; row++) {
                if (row % 10 == 9) continue; // the ad rows
                list.scrollToPosition(row);
                Screens.idle();
                shown.add(((CampItem) tap(home, list, row).getSerializableExtra("extra_camp_info")).name);
            }
            assertEquals(19, shown.size());
        } finally {
            while (camps.length() > given) camps.remove(given);
        }
    }

    @Test
    public void failedListRequestShowsTheErrorView() throws Exception {
        System.setProperty("jalmetra.api.base", "http://localhost:1");
        try {
            MainActivity home = startHome();
            assertEquals(View.VISIBLE, home.tourPagerHelper.binding.emptyView.getVisibility());
            assertEquals(View.GONE, home.tourPagerHelper.binding.layout.getVisibility());
        } finally {
            System.setProperty("jalmetra.api.base", server.baseUrl);
        }
    }
}
