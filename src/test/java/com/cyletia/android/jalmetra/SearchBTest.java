/*
 * Robolectric tests for two keyword search screens working against the stub server's data.
 * Search2Activity is driven by typed and spoken words, no word and a word with no match.
 * Search1Activity is driven through its menu items, checking the map marker, snackbar text, row
 * selection and the recent word kept for the next visit. Spoken input goes through speak, which
 * answers the recognizer Intent the screen started. A place being opened is checked through the
 * Intent the screen starts and its extra_tour_info.
 */
package com.cyletia.android.jalmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Search1Activity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;
import com.google.android.gms.maps.MapView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.timeago.Forecast;
import stubserver.ApiStubServer;

/** Keyword searches B (Search2Activity, from HomeActivity's button) and A (Search1Activity, from Ui.MainActivity's menu). */
@RunWith(RobolectricTestRunner.class)
public class SearchBTest {
    /**
     * Static, so one server serves the whole class between the BeforeClass and AfterClass methods.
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

    /** Answers the speech recognizer the screen started with the given words. */
    static void speak(Activity screen, String words) {
        // The voice control must have been clicked first, so that the recognizer Intent is the
        // next started one; the assertion fails if anything else was started.
        Intent asked = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The words come back as a one-entry result list with RESULT_OK, as a recognizer answers.
        Shadows.shadowOf(screen).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
        // Lets the search request that the spoken word sets off finish before the caller checks.
        Screens.idle();
    }

    @Test
    public void search2ListsTheMatchesOfATypedWord() throws Exception {
        Search2Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Search2Activity.class));
        search.searchInput.setText("제주");
        search.searchButton.performClick();
        Screens.idle();
        // the Jeju places but the travel course (type 25)
        assertEquals(4, search.tourItems.size());
        // Each of the four matches gets its own marker.
        assertEquals(4, search.mapView.engine.markers.size());
        assertTrue(Screens.texts(search).contains("[list of 4 rows]"));
        // Info window index 3 belongs to tourItems entry 3, so markers follow the list order.
        search.mapView.clickInfoWindow(3);
        Intent detail = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(search.tourItems.get(3), detail.getSerializableExtra("extra_tour_info"));
        // a row opens its place's detail too
        search.resultList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(search.tourItems.get(1), Shadows.shadowOf(search).getNextStartedActivity().getSerializableExtra("extra_tour_info"));

        // by voice
        search.voiceButton.performClick();
        speak(search, "해운대");
        // The spoken word is written into the input and a new search replaces the list, leaving
        // two matches.
        assertEquals("해운대", search.searchInput.getText().toString());
        assertEquals(2, search.tourItems.size());
    }

    @Test
    public void search2HandlesNoWordAndNoMatch() throws Exception {
        Search2Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Search2Activity.class));
        search.searchButton.performClick();
        // With an empty input only the toast appears; the result checks follow the next search.
        assertEquals(search.getString(R.string.txt_insert_keyword), ShadowToast.getTextOfLatestToast());
        search.searchInput.setText("없는곳");
        search.searchButton.performClick();
        Screens.idle();
        assertEquals(0, search.tourItems.size());
        // With no match the list is hidden and no markers remain.
        assertEquals(View.GONE, search.resultList.getVisibility());
        assertEquals(0, search.mapView.engine.markers.size());
    }

    @Test
    public void search1ListsTheMatchesAndKeepsTheWord() throws Exception {
        Search1Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Search1Activity.class));
        search.binding.searchField.setText("서울");
        // The action_text menu item runs the search for the typed word.
        Shadows.shadowOf(search).clickMenuItem(R.id.action_text);
        Screens.idle();
        assertEquals(3, search.filteredResults.size());
        assertTrue(Screens.texts(search).contains("[list of 3 rows]"));
        // the first match is shown on the map with its name
        MapView map = (MapView) search.binding.mapView;
        // Only the first match is put on the map, and the snackbar shows its name.
        assertEquals(1, map.engine.markers.size());
        assertEquals(((Forecast) search.filteredResults.get(0)).name, snackbarText(search));
        // a row shows its place, its info window opens the detail
        ((androidx.recyclerview.widget.RecyclerView) search.binding.recyclerView).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(search.filteredResults.get(2), search.selectedTourItem);
        // Tapping row 2 made it the selected place, so the single marker's info window opens row
        // 2's detail.
        map.clickInfoWindow(0);
        Intent detail = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(search.filteredResults.get(2), detail.getSerializableExtra("extra_tour_info"));

        // the word is kept as a recent word for the next visit
        Search1Activity next = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Search1Activity.class));
        assertTrue(next.suggestions.toString().contains("서울"));
    }

    @Test
    public void search1ByVoiceWithNoMatchShowsItsMessage() throws Exception {
        Search1Activity search = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Search1Activity.class));
        Shadows.shadowOf(search).clickMenuItem(R.id.action_search);
        speak(search, "없는곳");
        assertEquals(0, search.filteredResults.size());
        assertEquals(search.getString(R.string.notfound), snackbarText(search));
        // a stale row tap on the emptied list does nothing
        search.showTourMarker(0);
        assertEquals(0, ((MapView) search.binding.mapView).engine.markers.size());
    }

    static String snackbarText(Search1Activity search) {
        // Reads the text view with id snackbar_text inside the snackbar's view.
        return ((TextView) search.snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString();
    }
}
