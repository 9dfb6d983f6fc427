/*
 * Robolectric tests of the place detail screen opened on the place from palace(), run against one
 * ApiStubServer for the class. They check what the detail shows once its loads have answered, the
 * label given to each content type's intro values, the wish toggle, the share link and writing a
 * review. The review test signs a user in and fills the form the detail starts. It picks three
 * photos, one of whose files is deleted before sending, then checks the stored document and files
 * and hands the form's result back to the detail.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.search.WishDatabase;
import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Place detail B, writing a review and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class DetailBTest {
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
     * 126508 is the content id that the written review's content_id is checked against.
     */
    static Forecast palace() {
        return new Forecast(126508, 12, 1, 23, 0, 0, 37.5788408, 126.9770162, "A0201", "A02010100", "경복궁",
                "서울특별시 종로구 사직로 161", "20250101", "02-3700-3900", "http://tong.visitkorea.or.kr/cms/resource/08/3126508_image2_1.jpg", "");
    }

    static DetailActivity open() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", palace()));
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void detailShowsImagesIntroNearbyBlogsVideosAndReviews() throws Exception {
        DetailActivity detail = open();
        assertEquals(3, detail.binding.imagePager.getAdapter().getCount());
        assertEquals("경복궁", detail.binding.mapView.engine.markers.get(0).options.title);
        // Opening the detail records the place as recent for LocalDbHelper.
        assertTrue(new app.search.LocalDbHelper(detail, 2).hasRecent(detail.tourInfo));
        assertEquals("경복궁 관리소 02-3700-3900", detail.binding.infoValue10.getText().toString());
        // all five loads answered: the content is shown and the loading dialog gone
        assertEquals(android.view.View.VISIBLE, detail.binding.scrollView.getVisibility());
        assertFalse(detail.loadingIndicator.isDialogShowing());
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("조선 왕조의 법궁"));
        // nearby: all, then one category chip
        assertEquals(4, rows(detail.binding.nearbyRecyclerView));
        // After chip 4 is checked, the nearby list's rows must equal restaurantList's size, so the
        // chip replaces the list with that one category.
        detail.binding.categoryChipGroup.check(4);
        assertEquals(detail.restaurantList.size(), rows(detail.binding.nearbyRecyclerView));
        assertEquals(2, rows(detail.binding.blogRecyclerView));
        // videos load when their chip is chosen
        detail.binding.mainChipGroup.check(R.id.view_00f1);
        Screens.idle();
        assertTrue(rows(detail.binding.searchRecyclerView) > 0);
        // this place's reviews (the seed has one), filtered by stars
        assertEquals(1, rows(detail.binding.reviewRecyclerView));
        assertTrue(Screens.texts(detail).contains("근정전이 멋져요."));
        // The one seeded review does not pass chip_filter3, so the list empties and its empty card
        // shows.
        detail.binding.reviewChipGroup.check(R.id.chip_filter3);
        assertEquals(android.view.View.VISIBLE, detail.binding.reviewEmptyCard.getVisibility());
    }

    /** The label shown for a value: the first cell of its row, or of the row above where the label has a row of its own. */
    static String labelOf(Activity detail, String value) {
        // A row's last cell holds the value. A row of two or more cells carries its own label; a
        // one-cell row takes the first cell of the row before it. Example: the row [Check-in |
        // 16:30] gives Check-in for 16:30, while a lone value cell at index 5 gives row 4's first
        // cell. Rows not shown are skipped, and "" means no shown row holds the value.
        TableLayout table = detail.findViewById(R.id.view_030f);
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            if (row.isShown() && ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString().equals(value)) {
                return ((TextView) ((TableRow) table.getChildAt(row.getChildCount() > 1 ? i : i - 1)).getChildAt(0)).getText().toString();
            }
        }
        return "";
    }

    /** Each content type's own intro values reach its info rows, each under a label; a row a type lacks hides its label too. */
    @Test
    public void eachTypeShowsItsIntroValuesWithLabels() throws Exception {
        // Each array is a content type id followed by key and value pairs for that type's intro;
        // types 32 and 39 have three pairs each.
        String[][] intros = {{"12", "expguide", "Hanji class at 2 pm"}, {"14", "scale", "300 seats"}, {"15", "subevent", "Lantern parade"},
                {"28", "openperiod", "April to October"}, {"38", "opendateshopping", "1905"},
                {"32", "checkintime", "16:30", "roomtype", "Ondol twin", "refundregulation", "No refund after 6 pm"},
                {"39", "firstmenu", "Buckwheat noodles", "treatmenu", "Cold noodles", "reservationfood", "Walk-in only"}};
        // Declared outside the loop so the checks after it read the last screen opened, the type
        // 39 one.
        DetailActivity detail = null;
        for (String[] intro : intros) {
            int type = Integer.parseInt(intro[0]);
            // A copy of place 0 with id 3100000 plus the type (e.g. 3100032 for type 32), so each
            // type has its own entry, plus an empty intro to fill.
            JSONObject place = new JSONObject(server.tour.getJSONArray("places").getJSONObject(0).toString()).put("contentid", 3100000 + type)
                    .put("contenttypeid", type).put("intro", new JSONObject());
            // Odd indexes are keys and the next index holds the value; for type 32 this puts
            // checkintime, roomtype and refundregulation.
            for (int i = 1; i < intro.length; i += 2) place.getJSONObject("intro").put(intro[i], intro[i + 1]);
            server.tour.getJSONArray("places").put(place);
            detail = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("extra_tour_info", new Forecast(3100000 + type,
                    type, 1, 23, 0, 0, 37.57, 126.98, "B0201", "B02011600", "Place of type " + type, "Jongno-gu, Seoul", "20250101", "02-000-0000", "", "")));
            // Even indexes from 2 are the values. labelOf returns "" for a value with no shown
            // row, so each value must be shown under a label.
            for (int i = 2; i < intro.length; i += 2) assertNotEquals(intro[i], "", labelOf(detail, intro[i]));
            if (type == 32) assertEquals("Check-in, Room types", labelOf(detail, "16:30") + ", " + labelOf(detail, "Ondol twin"));
        }
        assertEquals("Signature dish, Menu", labelOf(detail, "Buckwheat noodles") + ", " + labelOf(detail, "Cold noodles"));
        assertFalse(detail.binding.infoLabel8.isShown());
    }

    @Test
    public void wishButtonAddsAndRemoves() throws Exception {
        DetailActivity detail = open();
        // The wish store is read through a separate WishDatabase, so each check sees what the
        // click stored, not just the button's look.
        WishDatabase wishes = new WishDatabase(detail);
        detail.binding.wishButton.performClick();
        assertTrue(wishes.isWished(detail.tourInfo));
        detail.binding.wishButton.performClick();
        assertFalse(wishes.isWished(detail.tourInfo));
    }

    @Test
    public void shareBuildsItsLink() throws Exception {
        DetailActivity detail = open();
        detail.binding.shareButton.performClick();
        Screens.idle();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
    }

    @Test
    public void writeReviewWithoutSignInAsksToSignIn() throws Exception {
        DetailActivity detail = open();
        detail.binding.writeReviewLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // The message must match a fixed string resource, and a null next activity shows that no
        // screen was started.
        assertEquals(detail.getString(2131952312), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void writtenReviewIsStoredWithItsPhotosAndShown() throws Exception {
        // Sets currentUser on the FirebaseAuth instance before opening, so the click below leads
        // to the form instead of the sign-in dialog seen without a user.
        FirebaseAuth.getInstance().currentUser = new a5.d_2(new a5.B_2("uid-1", "Writer", "writer@example.com", "https://www.example.com/w.png"));
        DetailActivity detail = open();
        detail.binding.writeReviewLayout.performClick();
        // peek leaves the Intent queued; the same Intent is handed back with receiveResult at the
        // end.
        Intent form = shadowOf(detail).peekNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), form.getComponent().getClassName());
        RegisterActivity register = Screens.start(form);
        // empty form: refused with its messages
        register.submitButton.performClick();
        assertTrue(Screens.texts(register).contains(register.getString(2131952274)));
        assertFalse(register.isFinishing());
        // filled in with two photos
        ((RatingBar) register.ratingField.inputView).setRating(4);
        ((EditText) register.commentField.inputView).setText("Great palace");
        // A three-byte file is enough for it to exist; picker.image is set to the path of the file
        // the following picks use.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        System.setProperty("picker.image", photo.getPath());
        shadowOf(register.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Each cell is clicked, idled and then answered with Screens.answer before the next cell
        // is used.
        for (int cell = 0; cell < 2; cell++) {
            register.pendingUris.gridView.getChildAt(cell).performClick();
            Screens.idle();
            Screens.answer(register);
        }
        // a third photo whose file is gone before it is sent: the review is written with the other two
        File gone = File.createTempFile("photo", ".jpg");
        System.setProperty("picker.image", gone.getPath());
        register.pendingUris.gridView.getChildAt(2).performClick();
        Screens.idle();
        Screens.answer(register);
        // Deletes the file that slot 2 points at after it was picked; the checks below expect the
        // review to be written anyway, with two image paths and two stored files.
        new File(register.photoSlots[2].getPath()).delete();
        register.submitButton.performClick();
        Screens.idle();
        assertTrue(register.isFinishing());
        Map<String, Object> stored = null;
        // Scans every Review document for the comment, since the seeded review shares the
        // collection.
        for (Map<String, Object> doc : FirebaseFirestore.getInstance().docs.get("Review").values()) {
            if ("Great palace".equals(doc.get("comment"))) stored = doc;
        }
        // The stored numbers are expected as Long values, 126508L and 4L, not Integer.
        assertEquals(126508L, stored.get("content_id"));
        assertEquals(4L, stored.get("rating"));
        assertEquals(2, ((String) stored.get("image_path")).split(",").length);
        // The files sit under review_images/ plus the signed-in user's email set above.
        assertEquals(2, new File(com.google.firebase.storage.b_2.getInstance().root, "review_images/writer@example.com").list().length);
        // back on the detail the new review is listed
        Intent back = shadowOf(register).getResultIntent();
        // Delivers register's result Intent to the detail under the same request Intent, as
        // returning from the form would.
        shadowOf(detail).receiveResult(form, Activity.RESULT_OK, back);
        Screens.idle();
        assertEquals(2, rows(detail.binding.reviewRecyclerView));
        // The new review follows the seeded one at index 1.
        assertEquals("Great palace", ((app.timeago.CampDetail) detail.filteredReviews.get(1)).description);
        System.clearProperty("picker.image");
    }
}
