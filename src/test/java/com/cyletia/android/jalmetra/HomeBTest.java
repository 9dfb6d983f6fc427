/*
 * Robolectric tests that drive HomeActivity, the ListActivity it opens, NewActivity, the wish
 * bottom sheet, and the exit and sign-in dialogs. Each test starts its screen through
 * Screens.start and asserts on the activity's public fields and on the text gathered by
 * Screens.texts. Data comes from the ApiStubServer started once for the class and from the
 * FirebaseFirestore and FirebaseAuth singletons, which several tests extend before or during a
 * run. After any action that loads data, Screens.idle runs before the asserts so queued work
 * settles. Launched screens are read in launch order from the shadow's started-activity queue, and
 * each read consumes one entry.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.ListActivity;
import com.cyletia.android.jalmetra.Ui.Map3Activity;
import com.cyletia.android.jalmetra.Ui.NewActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.dorlatec.DorlaTecFragment;
import app.search.WishDatabase;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Home B (HomeActivity), its category list (ListActivity), the other home B (NewActivity), the wish sheet and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeBTest {
    /**
     * Shared by every test and created once in startStandIns, so districts and places a test
     * appends to server.tour stay visible to tests that run after it; nothing here removes them.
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

    /**
     * Returns the started screen typed as HomeActivity; extras on the intent, such as a content
     * id, are present when the activity is created.
     */
    static HomeActivity home(Intent intent) throws Exception {
        return Screens.start(intent);
    }

    static Intent homeIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
    }

    @Test
    public void homeShowsRegionTabsPlacesAndCurrentFestivals() throws Exception {
        HomeActivity home = home(homeIntent());
        // The contains checks below search this one string, so a name anywhere on the laid-out
        // screen satisfies them.
        String shown = Screens.texts(home);
        // The first tab, Seoul, is selected at start, so its district 종로구 is already listed beside
        // it.
        assertEquals(17, home.mainTabs.getTabCount());
        assertTrue(shown.contains("# Seoul") && shown.contains("# 종로구"));
        // the Seoul places of the stand-in in the grid, the festival still running in the carousel, not the one past
        assertEquals(8, home.resultsRecycler.getAdapter().getItemCount());
        assertTrue(shown.contains("경복궁") && shown.contains("하동관"));
        assertEquals(1, home.festivalRecycler.getAdapter().getItemCount());
        assertTrue(shown.contains("서울빛초롱축제"));
        assertFalse(shown.contains("종로 한복 문화 축제"));
        // the recommendations of the region in the banner pager, the photo reviews, the forecast of its grid point (three hours ahead)
        assertEquals(2, home.bannerPager.getAdapter().getCount());
        assertTrue(shown.contains("근정전이 멋져요."));
        // The forecast value for the region's grid point three hours ahead, shown with a degree
        // sign.
        assertEquals("3°", home.countText1.getText().toString());
        assertTrue(home.infoSection3.isShown());
    }

    @Test
    public void rowsFestivalsAndBannerOpenTheirPlaceAndReviewsCountPhotos() throws Exception {
        // Gyeongnam data of the test's own: a mountain, a festival running now, its recommendation and a review without photos
        server.tour.getJSONObject("sigungu").put("36", new org.json.JSONArray().put(new org.json.JSONObject().put("code", 17).put("name", "통영시")));
        org.json.JSONArray places = server.tour.getJSONArray("places");
        places.put(new org.json.JSONObject().put("contentid", 3600101).put("contenttypeid", 12).put("areacode", 36).put("sigungucode", 17)
                .put("cat1", "A01").put("cat2", "A0101").put("cat3", "A01010400").put("title", "미륵산").put("addr1", "경상남도 통영시 발개로 205")
                .put("mapx", 128.43).put("mapy", 34.83).put("firstimage", "http://tong.visitkorea.or.kr/cms/resource/14/3600101_image2_1.jpg")
                .put("overview", "한려수도가 내려다보이는 산.").put("homepage", ""));
        // Copies the mountain's JSON and changes id, type 15, category and dates, so the festival
        // shares its address and coordinates; 20200501 to 20991231 keeps it running now.
        places.put(new org.json.JSONObject(places.getJSONObject(places.length() - 1).toString()).put("contentid", 3600102)
                .put("contenttypeid", 15).put("cat2", "A0207").put("title", "통영한산대첩축제").put("eventstartdate", "20200501").put("eventenddate", "20991231"));
        // Collection name to document id to field map; putting into it adds documents directly,
        // without going through load.
        java.util.Map<String, java.util.Map<String, java.util.Map<String, Object>>> docs = com.google.firebase.firestore.FirebaseFirestore.getInstance().docs;
        // Region "en" and state 36 put this recommendation in the Gyeongnam banner; the HashMap
        // makes the document a mutable map like the others.
        docs.get("Recommendation").put("tongyeong", new java.util.HashMap<String, Object>(java.util.Map.of("region", "en", "state", 36, "areaCode", 36,
                "contentId", 3600101, "type", 12, "title", "미륵산", "imagePath", "")));
        // A copy of review1, so the Seoul review stays as it is; the empty image_path makes it a
        // review without photos, labelled "(No photos)".
        java.util.Map<String, Object> review = new java.util.HashMap<>(docs.get("Review").get("review1"));
        review.putAll(java.util.Map.of("content_state", 36, "content_title", "미륵산", "content_address", "경상남도 통영시 발개로 205",
                "comment", "Islands all around.", "image_path", ""));
        docs.get("Review").put("tongyeong", review);
        HomeActivity home = home(homeIntent());
        // Tab positions are not area codes: position 10 is Gyeongnam, whose area code is 36.
        home.mainTabs.getTabAt(10).select(); // Gyeongnam
        Screens.idle();
        String shown = Screens.texts(home);
        assertTrue(shown.contains("Islands all around.") && shown.contains("(No photos)"));
        // Each row click starts DetailActivity with the row's Forecast in extra_tour_info; reading
        // the launch consumes it, so the festival assertion sees the next one.
        home.resultsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("미륵산", ((Forecast) shadowOf(home).getNextStartedActivity().getSerializableExtra("extra_tour_info")).name);
        home.festivalRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("통영한산대첩축제", ((Forecast) shadowOf(home).getNextStartedActivity().getSerializableExtra("extra_tour_info")).name);
        // the banner page asks for the place's detail, then opens it
        home.bannerPager.getChildAt(0).performClick();
        Screens.idle();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("경상남도 통영시 발개로 205", ((Forecast) detail.getSerializableExtra("extra_tour_info")).address);
    }

    @Test
    public void chipsFilterThePlaces() throws Exception {
        HomeActivity home = home(homeIntent());
        // Chip 12 keeps the single Seoul place of its category, 하동관; chip 9 matches no Seoul
        // place, so emptyResultsCard shows the homeb_no_places text instead.
        home.chipFilter12.performClick();
        assertEquals(1, home.resultsRecycler.getAdapter().getItemCount());
        assertEquals("하동관", ((Forecast) home.displayedItems.get(0)).name);
        // a category without places in the region shows its empty card
        home.chipFilter9.performClick();
        assertTrue(home.emptyResultsCard.isShown());
        assertTrue(Screens.texts(home).contains(home.getString(R.string.homeb_no_places)));
    }

    @Test
    public void subTabFiltersByCity() throws Exception {
        HomeActivity home = home(homeIntent());
        // Sub tab position 2 selects 용산구, which holds one place in the server's data.
        home.subTabs.getTabAt(2).select(); // 용산구
        Screens.idle();
        assertEquals(1, home.displayedItems.size());
        assertEquals("국립중앙박물관", ((Forecast) home.displayedItems.get(0)).name);
    }

    @Test
    public void regionWithoutFestivalsOrReviewsShowsTheirCards() throws Exception {
        HomeActivity home = home(homeIntent());
        // Gangwon has one camping place and no running festival and no photo review, so all three
        // empty-state views are shown.
        home.mainTabs.getTabAt(9).select(); // Gangwon: one camping site in the stand-in
        Screens.idle();
        assertEquals("홍천강 오토캠핑장", ((Forecast) home.displayedItems.get(0)).name);
        assertTrue(home.noFestivalCard.isShown());
        assertFalse(home.festivalRecycler.isShown());
        assertTrue(home.promoCard.isShown()); // no photo reviews either
    }

    @Test
    public void buttonsStartTheirScreens() throws Exception {
        HomeActivity home = home(homeIntent());
        // Chip 7 is sent to the list as category 5, with area position 0; list_button_b sends
        // category 8, the festival tab of ListActivity.
        home.chipFilter7.performClick(); // culture: the list's category 5
        home.findViewById(R.id.list_button_a).performClick();
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("extra_position_1", -1));
        assertEquals(5, list.getIntExtra("extra_position_2", -1));
        home.findViewById(R.id.list_button_b).performClick();
        assertEquals(8, shadowOf(home).getNextStartedActivity().getIntExtra("extra_position_2", -1));
        home.findViewById(R.id.review_button).performClick();
        assertEquals(ReviewAllActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.fab.performClick();
        assertEquals(Search2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.toolbar_view);
        assertEquals(Map3Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The city list gets Seoul's five district names with their codes in the same order; the
        // third code is 23.
        shadowOf(home).clickMenuItem(R.id.list_menu_view);
        Intent cities = shadowOf(home).getNextStartedActivity();
        assertEquals(5, cities.getStringArrayListExtra("extra_city").size());
        assertEquals(Integer.valueOf(23), ((java.util.ArrayList) cities.getSerializableExtra("extra_code")).get(2));
    }

    @Test
    public void pushedContentIdOpensItsPlace() throws Exception {
        // The content id arrives as a string extra; the screen looks the place up and opens its
        // detail at start, with no click.
        HomeActivity home = home(homeIntent().putExtra("extra_content_id", "126508"));
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("경복궁", ((Forecast) detail.getSerializableExtra("extra_tour_info")).name);
    }

    @Test
    public void wishSheetListsWishesOrSaysItIsEmpty() throws Exception {
        HomeActivity home = home(homeIntent());
        shadowOf(home).clickMenuItem(R.id.wish_menu_view);
        // With no wishes the menu only shows a toast; once WishDatabase holds one wish, the same
        // menu opens the sheet tagged bottom_sheet_4, which lists and marks that wish.
        assertEquals(home.getString(2131952059), ShadowToast.getTextOfLatestToast());
        new WishDatabase(home).addWish((Forecast) home.rawItems0.get(0));
        shadowOf(home).clickMenuItem(R.id.wish_menu_view);
        Screens.idle();
        DorlaTecFragment sheet = (DorlaTecFragment) home.getSupportFragmentManager().findFragmentByTag("bottom_sheet_4");
        assertEquals(1, sheet.tourList.getAdapter().getItemCount());
        assertEquals(1, sheet.mapView.engine.markers.size());
        sheet.mapView.clickInfoWindow(0);
        assertEquals("경복궁", ((Forecast) shadowOf(home).getNextStartedActivity().getSerializableExtra("extra_tour_info")).name);
    }

    @Test
    public void exitDialogOffersRateAndFinish() throws Exception {
        HomeActivity home = home(homeIntent());
        // Back shows a confirm dialog instead of finishing. The neutral button launches an intent
        // whose data uses the market scheme and leaves the dialog in place; the positive button
        // finishes the activity.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate the app", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertTrue(shadowOf(home).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void listShowsTheChosenCategoryAndFestivals() throws Exception {
        HomeActivity home = home(homeIntent());
        home.chipFilter12.performClick();
        home.findViewById(R.id.list_button_a).performClick();
        // Starts ListActivity from the intent home just launched, so it gets area position 0 and
        // the category of chip 12, shown as tab 13.
        ListActivity list = Screens.start(shadowOf(home).getNextStartedActivity());
        assertEquals(13, list.tabLayout.getSelectedTabPosition());
        assertEquals(1, list.visibleItems.size());
        assertEquals("하동관", list.visibleItems.get(0).name);
        com.google.android.gms.maps.MapView map = list.findViewById(R.id.map_view);
        assertEquals(1, map.engine.markers.size());
        map.clickInfoWindow(0);
        assertEquals(DetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Tab 8 lists festivals; for Seoul that is the running 서울빛초롱축제.
        list.tabLayout.getTabAt(8).select();
        Screens.idle();
        assertEquals("서울빛초롱축제", list.visibleItems.get(0).name);
        // another area with fewer cities: the city spinner shows its cities, the list its festival
        server.tour.getJSONObject("sigungu").put("4", new org.json.JSONArray().put(new org.json.JSONObject().put("code", 3).put("name", "수성구")));
        server.tour.getJSONArray("places").put(new org.json.JSONObject().put("contentid", 990200).put("contenttypeid", 15).put("areacode", 4).put("sigungucode", 3)
                .put("cat1", "A02").put("cat2", "A0207").put("cat3", "A02070100").put("title", "수성못 페스티벌").put("mapx", 128.62).put("mapy", 35.83).put("eventstartdate", "20250101").put("eventenddate", "20991231"));
        list.areaSpinner.setSelection(4); // Daegu
        Screens.idle();
        Screens.texts(list);
        android.widget.Adapter cities = list.cityRegionSpinner.getAdapter(); // Daegu's one city after "all", Seoul's gone
        assertEquals("수성구", cities.getItem(cities.getCount() - 1));
        assertFalse(list.cityNames.contains("종로구"));
        assertEquals("수성못 페스티벌", list.visibleItems.get(0).name);
        // the All tab then lists the new area's places, and an area change on it brings that area's festivals
        server.tour.getJSONArray("places").put(new org.json.JSONObject().put("contentid", 990201).put("contenttypeid", 12).put("areacode", 4).put("sigungucode", 3)
                .put("cat1", "A02").put("cat2", "A0201").put("cat3", "A02010100").put("title", "동화사").put("mapx", 128.68).put("mapy", 35.99).put("firstimage", "http://tong.visitkorea.or.kr/d.jpg"));
        list.tabLayout.getTabAt(0).select();
        Screens.idle();
        assertEquals(1, list.visibleItems.size());
        assertEquals("동화사", list.visibleItems.get(0).name);
        // Returning to Seoul and then to the festival tab shows Seoul's festival again, so the
        // area change reloads festivals while that tab is selected.
        list.areaSpinner.setSelection(0); // Seoul
        Screens.idle();
        list.tabLayout.getTabAt(8).select();
        Screens.idle();
        assertEquals("서울빛초롱축제", list.visibleItems.get(0).name);
    }

    @Test
    public void newHomeShowsSliderCategoriesAndPages() throws Exception {
        // Seventeen region tabs, one slider page, and more than one Seoul place before any chip is
        // checked.
        NewActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewActivity.class));
        assertEquals(17, a.binding.tabLayout.getTabCount());
        assertEquals(1, a.binding.slider.getAdapter().getCount());
        assertTrue(a.items.size() > 1);
        // The view_00eb chip keeps only food places; Seoul has one, 하동관.
        a.binding.categoryChips.check(R.id.view_00eb); // food
        Screens.idle();
        assertEquals(1, a.items.size());
        assertEquals("하동관", a.items.get(0).name);
        // a region with more places than a page: the next page comes when the list is scrolled to its end
        for (int i = 0; i < 25; i++) {
            server.tour.getJSONArray("places").put(new org.json.JSONObject().put("contentid", 990000 + i).put("contenttypeid", 12)
                    .put("areacode", 31).put("sigungucode", 1).put("cat1", "A01").put("cat2", "A0101").put("cat3", "A01010100")
                    .put("title", "Place " + i).put("mapx", 127.0).put("mapy", 37.3).put("firstimage", "http://tong.visitkorea.or.kr/p" + i + ".jpg"));
        }
        server.tour.getJSONArray("places").put(new org.json.JSONObject().put("contentid", 990100).put("contenttypeid", 39).put("areacode", 31)
                .put("sigungucode", 2).put("cat1", "A05").put("cat2", "A0502").put("cat3", "A05020100").put("title", "수원 왕갈비").put("mapx", 127.0).put("mapy", 37.3).put("firstimage", "http://tong.visitkorea.or.kr/g.jpg"));
        // Both recommendations are for area 31, but only gg1 has region "en", so the banner has
        // one page and the headline shows gg1's title.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().load("{\"Recommendation\":{\"gg1\":{\"region\":\"en\",\"state\":31,\"areaCode\":31,"
                + "\"contentId\":990100,\"type\":39,\"title\":\"수원 왕갈비\",\"imagePath\":\"http://tong.visitkorea.or.kr/g.jpg\"},\"gg2\":{\"region\":\"ja\",\"state\":31,\"areaCode\":31,\"contentId\":990001,\"type\":12}}}");
        // the region change keeps the food chip, and the banner shows the region's recommendation in the device language
        a.binding.tabLayout.getTabAt(1).select();
        Screens.idle();
        // After the tab change the food chip still applies, so only 수원 왕갈비 of the twenty-six
        // places is listed.
        assertEquals(1, a.items.size());
        assertEquals("수원 왕갈비", a.items.get(0).name);
        assertEquals(1, a.binding.bannerPager.getAdapter().getCount());
        assertEquals("수원 왕갈비", a.binding.headlineText.getText().toString());
        // With the view_00cd chip all twenty-six places match, but only the first page of twenty
        // is loaded.
        a.binding.categoryChips.check(R.id.view_00cd);
        Screens.idle();
        assertEquals(20, a.items.size());
        Screens.texts(a); // lays the screen out
        // Scrolls to the bottom of the content, then fires the view tree observer's scroll
        // callback by reflection; after idle the second page brings the count to 26.
        a.binding.scrollView.scrollTo(0, a.binding.scrollView.getChildAt(0).getBottom());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a.binding.scrollView.getViewTreeObserver(), "dispatchOnScrollChanged");
        Screens.idle();
        assertEquals(26, a.items.size());
    }

    @Test
    public void myPageAsksToSignInThenOpens() throws Exception {
        // No signed-in user, so the My page menu shows a sign-in dialog instead of opening the
        // page.
        com.google.firebase.auth.FirebaseAuth.getInstance().currentUser = null;
        HomeActivity home = home(homeIntent());
        shadowOf(home).clickMenuItem(R.id.tab_container);
        AlertDialog login = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The neutral button opens the policy page as view data; the positive button starts the
        // sign-in screen for a result.
        login.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertEquals("https://policy.example/view/app", shadowOf(home).getNextStartedActivity().getDataString());
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // A launch for result also heads the plain started queue, so the next assertion reads and
        // consumes that same intent.
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(signIn, shadowOf(home).getNextStartedActivity()); // the sign-in screen
        // These properties supply the sign-in account; the sign-in screen started from the intent
        // sets a result, which receiveResult hands back to home as the system would.
        System.setProperty("jalmetra.signin.email", "mina@example.com");
        System.setProperty("jalmetra.signin.photo", "https://www.example.com/mina.png");
        try {
            android.app.Activity hub = Screens.start(signIn);
            shadowOf(home).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
            Screens.idle();
        } finally {
            System.clearProperty("jalmetra.signin.email");
            System.clearProperty("jalmetra.signin.photo");
        }
        Intent myPage = shadowOf(home).getNextStartedActivity();
        assertEquals(com.cyletia.android.jalmetra.Ui.MyPageActivity.class.getName(), myPage.getComponent().getClassName());
        // The nickname is the part of the sign-in email before the @.
        assertEquals("mina", ((app.timeago.UserInfo) myPage.getSerializableExtra("extra_user_info")).nickname);
    }

    @Test
    public void newHomeNearMeOpensTheMapAroundMe() throws Exception {
        System.setProperty("jalmetra.latitude", "37.5788");
        System.setProperty("jalmetra.longitude", "126.977");
        // Location permission and the jalmetra latitude and longitude properties let nearButton
        // start Map1Activity centred on that latitude.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        NewActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewActivity.class));
        a.binding.nearButton.performClick();
        Screens.idle();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(com.cyletia.android.jalmetra.Ui.Map1Activity.class.getName(), map.getComponent().getClassName());
        assertEquals(37.5788, map.getDoubleExtra("extra_latitude", 0), 1e-6);
    }

    @Test
    public void newHomeSignsInForMyPage() throws Exception {
        com.google.firebase.auth.FirebaseAuth.getInstance().currentUser = null;
        NewActivity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewActivity.class));
        a.binding.myPageButton.performClick();
        Intent signIn = shadowOf(a).getNextStartedActivityForResult().intent;
        // Takes the sign-in intent off the plain queue, so the later read returns the My page
        // launch.
        shadowOf(a).getNextStartedActivity();
        System.setProperty("jalmetra.signin.email", "joon@example.com");
        System.setProperty("jalmetra.signin.photo", "https://www.example.com/joon.png");
        try {
            android.app.Activity hub = Screens.start(signIn);
            shadowOf(a).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
            Screens.idle();
        } finally {
            System.clearProperty("jalmetra.signin.email");
            System.clearProperty("jalmetra.signin.photo");
        }
        // Signing in stores a User document keyed by the sign-in email.
        assertTrue(com.google.firebase.firestore.FirebaseFirestore.getInstance().docs.get("User").containsKey("joon@example.com"));
        Intent myPage = shadowOf(a).getNextStartedActivity();
        assertEquals(com.cyletia.android.jalmetra.Ui.MyPageActivity.class.getName(), myPage.getComponent().getClassName());
    }
}
