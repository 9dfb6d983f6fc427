/*
 * Handles results returned to Search1Activity. Kind 0 takes speech recognition results: it puts
 * the first match into the search field and searches tours with the trimmed text. Any other kind
 * may show an ad after a successful result.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.cyletia.android.jalmetra.Ui.Search1Activity;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SearchResultCallback implements ActivityResultCallback {

    public final int kind;
    public final Search1Activity activity;

    public SearchResultCallback(Search1Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Search1Activity search1Activity = this.activity;
        int kind = this.kind;
        ActivityResult activityResult = (ActivityResult) result;
        switch (kind) {
            case 0:
                int initialOffset = Search1Activity.initialOffset;
                search1Activity.getClass();
                // -1 is Activity.RESULT_OK, so canceled results are ignored, and so is a null data
                // intent.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // A missing results extra fails requireNonNull with a
                        // NullPointerException. An empty list throws IndexOutOfBoundsException at
                        // get(0).
                        ArrayList<String> strings = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        Objects.requireNonNull(strings);
                        String string = strings.get(0);
                        ((AppCompatAutoCompleteTextView) search1Activity.binding.searchInput).setText(string);
                        Editable text = ((AppCompatAutoCompleteTextView) search1Activity.binding.searchInput).getText();
                        Objects.requireNonNull(text);
                        // The search uses the field's text read back after setText, trimmed. For
                        // example, " museum " searches "museum".
                        search1Activity.searchTours(text.toString().trim());
                    }
                }
                return;
            default:
                int initialOffset2 = Search1Activity.initialOffset;
                search1Activity.getClass();
                // Math.random()*100 lies in [0, 100), and its int part is 0 to 99. Modulo 4 is 0
                // for 0, 4, ..., 96: 25 of the 100 values. So roughly one successful result in
                // four shows the ad, and only when adHelper is set.
                if (activityResult.getResultCode() == -1 && search1Activity.adHelper != null && (((int) (Math.random() * 100.0D) % 4) == 0)) {
                    search1Activity.adHelper.show(search1Activity);
                }
        }
    }
}
