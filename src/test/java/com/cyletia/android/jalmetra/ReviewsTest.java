/*
 * Robolectric tests that drive the review screens against the stub API server and the in-memory
 * Firestore store. They cover listing all reviews by region tab and star chip, opening a review's
 * photos, showing one review and its place, listing a list passed in, Google sign-in from the
 * detail and home screens, and soft deletion on my page. One server is shared by the whole class.
 * Each test seeds its extra review documents with put before starting the screen under test. The
 * sign-in system properties are cleared after every test.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.PhotoActivity;
import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.ReviewActivity;
import com.cyletia.android.jalmetra.Ui.ReviewAllActivity;
import com.cyletia.android.jalmetra.Ui.ReviewListActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.timeago.CampDetail;
import app.timeago.UserInfo;
import stubserver.ApiStubServer;

/** Reviews: one and with its place, all, a given list, my page with soft delete, Google sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    /**
     * Static, so one server serves every test in the class; it is started before the first test
     * and stopped after the last.
     */
    static ApiStubServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Besides starting the server on a free port, Screens.startStandIns sets the system
        // properties that point the app at the server's base URL and at the Firestore seed file.
        server = Screens.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    @After
    public void noAccount() {
        // Only the signing-in test sets these, and JUnit gives no test order, so clearing them
        // keeps a later test, such as the cancelled sign-in, from finding that account.
        System.clearProperty("jalmetra.signin.email");
        System.clearProperty("jalmetra.signin.photo");
    }

    /**
     * Builds a review as the screens receive it in an extra; its documentId "review1" is the same
     * id the my-page test reads from the store after deleting.
     */
    static CampDetail review(String comment, long rating, String photos) {
        // The first argument, 126508, is the place's id: the place the one-review screen opens
        // carries it back as stationId.
        CampDetail r = new CampDetail(126508, 1, 23, "서울특별시 종로구 사직로 161", "경복궁", "http://tong.visitkorea.or.kr/cms/resource/08/3126508_image2_1.jpg",
                "Mina Park", "mina@example.com", "https://www.example.com/mina.png", comment, rating, photos, "2026-11-02", 37.5788408, 126.9770162);
        r.documentId = "review1";
        return r;
    }

    /**
     * The caller builds only the extras in a bare Intent; putExtras copies them onto an explicit
     * Intent for the class, which Screens.start creates, resumes and idles.
     */
    static <T extends Activity> T start(Class<T> type, Intent extras) throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras));
    }

    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A review put into the Firestore stand-in, as RegisterActivity writes one. */
    static void put(String id, long contentId, long state, String email, String comment, long rating, String photos, long deleted) {
        Map<String, Object> doc = new HashMap<>();
        doc.put("content_id", contentId);
        doc.put("content_type", 12L);
        doc.put("content_state", state);
        doc.put("content_city", 16L);
        doc.put("content_address", "부산광역시 해운대구 우동");
        doc.put("content_title", "해운대해수욕장");
        doc.put("content_image_path", "");
        // The user name is the part of the email before '@'; an email with no '@' makes indexOf
        // return -1 and substring throw.
        doc.put("user_name", email.substring(0, email.indexOf('@')));
        doc.put("user_email", email);
        doc.put("user_image_path", "https://www.example.com/u.png");
        doc.put("comment", comment);
        doc.put("rating", rating);
        doc.put("image_path", photos);
        // The visit day comes from the rating, so rating 3 gives "2026-09-03".
        doc.put("visit_date", "2026-09-0" + rating);
        doc.put("latitude", 35.1587);
        doc.put("longitude", 129.1604);
        doc.put("improper", 1L);
        // A value of 1 marks the review as soft-deleted; the my-page test seeds one and expects it
        // missing from the list.
        doc.put("is_deleted", deleted);
        doc.put("language", "EngService1");
        // Writes straight into the store's Review collection under the given id, bypassing the
        // app's own write path.
        FirebaseFirestore.getInstance().docs.get("Review").put(id, doc);
    }

    @Test
    public void allReviewsAreListedPerRegionTabAndFilteredByStars() throws Exception {
        // One Busan review with 3 stars and two photo URLs separated by a comma.
        put("busan1", 126078, 6, "joon@example.com", "Wide beach", 3, "https://a/1.jpg,https://a/2.jpg", 0);
        ReviewAllActivity all = start(ReviewAllActivity.class, new Intent());
        assertEquals(2, rows(all.reviewList)); // Seoul: the two seed reviews
        all.chipGroup.check(R.id.filter_5star);
        assertEquals(1, rows(all.reviewList));
        // Going back to "all" before switching tabs keeps the 5-star chip from narrowing the Busan
        // count.
        all.chipGroup.check(R.id.filter_all);
        all.tabLayout.getTabAt(3).select(); // Busan
        assertEquals(1, rows(all.reviewList));
        assertTrue(Screens.texts(all).contains("Wide beach"));
        // The only Busan review has 3 stars, so the 1-star chip leaves nothing and the empty view
        // shows.
        all.chipGroup.check(R.id.filter_1star);
        assertEquals(android.view.View.VISIBLE, all.emptyView.getVisibility());
    }

    @Test
    public void aPhotoOfAReviewOpensThePhotoViewer() throws Exception {
        put("busan1", 126078, 6, "joon@example.com", "Wide beach", 3, "https://a/1.jpg,https://a/2.jpg", 0);
        ReviewAllActivity all = start(ReviewAllActivity.class, new Intent());
        all.tabLayout.getTabAt(3).select();
        // texts measures and lays out the window, which creates the list's rows so the next
        // findViewById can reach a view inside one.
        Screens.texts(all);
        all.reviewList.findViewById(R.id.bookmark).performClick();
        Intent photos = shadowOf(all).getNextStartedActivity();
        PhotoActivity viewer = Screens.start(photos);
        // The comma-separated photo string of two URLs gives two image URLs and two pager pages.
        assertEquals(2, viewer.imageUrls.length);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) viewer.findViewById(R.id.vpPhoto)).getAdapter().getCount());
        assertTrue(Screens.texts(viewer).contains("해운대해수욕장"));
    }

    @Test
    public void oneReviewShowsAndOpensItsPlace() throws Exception {
        ReviewActivity one = start(ReviewActivity.class, new Intent().putExtra("extra_review_info", review("근정전이 멋져요.", 5, "")));
        String shown = Screens.texts(one);
        assertTrue(shown, shown.contains("근정전이 멋져요.") && shown.contains("Mina Park") && shown.contains("경복궁"));
        one.findViewById(R.id.parentLayout).performClick();
        // Lets the main looper and any pending API request finish before the started Intent is
        // read.
        Screens.idle();
        Intent place = shadowOf(one).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), place.getComponent().getClassName());
        // The place passed on is the review's own: stationId equals the content id 126508 given to
        // review().
        assertEquals(126508, ((app.timeago.Forecast) place.getSerializableExtra("extra_tour_info")).stationId);
    }

    @Test
    public void reviewWithItsPlaceShowsThePlaceOnTheMapAndTheWritersOtherReviews() throws Exception {
        // A second review by the same writer at another place; it is the one row of the writer's
        // other reviews.
        put("other", 126078, 6, "mina@example.com", "Wide beach", 4, "", 0);
        Review2Activity two = start(Review2Activity.class, new Intent().putExtra("extra_review_info", review("근정전이 멋져요.", 5, "")));
        assertEquals(126508, two.tourInfo.stationId);
        assertEquals("경복궁", two.mapView.engine.markers.get(0).options.title);
        assertEquals(1, rows(two.recyclerView));
        String shown = Screens.texts(two);
        // "★ 5" is the shown review's own rating of 5.
        assertTrue(shown, shown.contains("Wide beach") && shown.contains("★ 5"));
    }

    @Test
    public void reviewListShowsTheGivenList() throws Exception {
        ArrayList<CampDetail> list = new ArrayList<>();
        list.add(review("first", 5, ""));
        list.add(review("second", 3, "https://a/1.jpg"));
        ReviewListActivity shown = start(ReviewListActivity.class, new Intent().putExtra("extra_review_info", list));
        assertEquals(2, rows((RecyclerView) shown.findViewById(R.id.reviewList)));
        // The empty message is read from resources, so the check follows the string resource
        // rather than fixed text.
        String empty = shown.getString(R.string.review_empty);
        assertTrue(Screens.texts(shown).contains("first") && !Screens.texts(shown).contains(empty));
        // Only "second" has 3 stars, so one row remains.
        shown.findViewById(R.id.filter_3star).performClick();
        assertEquals(1, rows((RecyclerView) shown.findViewById(R.id.reviewList)));
        shown.findViewById(R.id.filter_1star).performClick(); // none with one star: the screen says so
        assertTrue(Screens.texts(shown).contains(empty));
    }

    @Test
    public void signingInFromTheDetailWritesTheUserDocument() throws Exception {
        // These properties give the account the sign-in screen returns; noAccount clears them
        // after the test.
        System.setProperty("jalmetra.signin.email", "new.user@example.com");
        System.setProperty("jalmetra.signin.photo", "https://www.example.com/new.png");
        DetailActivity detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", DetailBTest.palace()));
        detail.binding.writeReviewLayout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the screen the detail started for a result and hands its result back, completing
        // the sign-in.
        Screens.answer(detail);
        // The User document is keyed by the signed-in email.
        Map<String, Object> user = FirebaseFirestore.getInstance().docs.get("User").get("new.user@example.com");
        assertEquals("new.user@example.com", user.get("email"));
        assertEquals(((a5.d_2) FirebaseAuth.getInstance().getCurrentUser()).b.a, user.get("uid"));
        // then the review form opens for the signed-in user
        assertTrue(started(detail).contains(RegisterActivity.class.getName()));
    }

    static ArrayList<String> started(Activity activity) {
        ArrayList<String> names = new ArrayList<>();
        // Each getNextStartedActivity call removes one queued Intent, so the loop drains all of
        // them in start order until null, and a second call on the same activity returns an empty
        // list.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) names.add(next.getComponent().getClassName());
        return names;
    }

    @Test
    public void cancelledSignInLeavesTheUserSignedOut() throws Exception {
        DetailActivity detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", DetailBTest.palace()));
        detail.binding.writeReviewLayout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.answer(detail); // no account chosen
        // With the properties unset no account is chosen, so nobody is signed in and the review
        // form never starts.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(!started(detail).contains(RegisterActivity.class.getName()));
    }

    @Test
    public void signInRefusedByFirebaseShowsItsMessage() throws Exception {
        HomeActivity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.findViewById(2131361905).performClick();
        // The dialog's positive button goes on to sign-in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // The sign-in Intent was started for a result; it is read here so receiveResult can answer
        // that same request.
        Intent signIn = shadowOf(home).getNextStartedActivityForResult().intent;
        // Google answers with a token that Firebase does not accept
        shadowOf(home).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("idToken", "not-a-token").putExtra("email", "x@example.com"));
        Screens.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // A token Firebase rejects leaves the user signed out and shows the
        // wrong-email-or-password warning as a toast.
        assertEquals(home.getString(R.string.wrong_email_password_warning), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myPageShowsOwnReviewsAndDeletesOneSoftly() throws Exception {
        put("mine2", 126078, 6, "mina@example.com", "Wide beach", 4, "", 0);
        // Already soft-deleted, so it must not count among the two reviews listed.
        put("gone", 126078, 6, "mina@example.com", "Deleted before", 2, "", 1);
        UserInfo user = new UserInfo("Mina Park", "mina@example.com", "uid-mina", "https://www.example.com/mina.png");
        MyPageActivity my = start(MyPageActivity.class, new Intent().putExtra("extra_user_info", user));
        assertTrue(Screens.texts(my).contains("Mina Park"));
        my.tabLayout.getTabAt(3).select();
        // The two are the 4-star "Wide beach" and the seed review with id "review1", which this
        // test deletes below.
        assertEquals(2, my.filteredReviews.size());
        // the "4 stars" chip, then "All" again
        Screens.texts(my);
        // The chip group lives in the list's first row, so it is found only after texts has laid
        // out the rows.
        android.view.ViewGroup chips = my.reviewList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chip_group);
        chips.getChildAt(2).performClick();
        assertEquals("Wide beach", ((CampDetail) my.filteredReviews.get(0)).description);
        assertEquals(1, my.filteredReviews.size());
        chips.getChildAt(0).performClick();
        // a review row's dialog: delete (the rows follow the chip carousel row)
        Screens.texts(my);
        // Position 1 is the first review row, since position 0 holds the chips.
        my.reviewList.findViewHolderForAdapterPosition(1).itemView.performClick();
        androidx.appcompat.app.AlertDialog choices = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Item 1 of the row's dialog list is delete.
        choices.getListView().performItemClick(null, 1, 1);
        Screens.idle();
        // The document stays in the store with is_deleted set to 1 instead of being removed.
        assertEquals(1L, FirebaseFirestore.getInstance().docs.get("Review").get("review1").get("is_deleted"));
        // The deleted review drops out of the shown list, leaving only "Wide beach".
        assertEquals(1, my.filteredReviews.size());
        assertEquals("Wide beach", ((CampDetail) my.filteredReviews.get(0)).description);
    }
}
