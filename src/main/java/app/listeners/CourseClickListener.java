/*
 * Handles taps for CourseActivity, with kind choosing the action: kind 0 starts or stops reading
 * the overview text aloud through the activity's TextToSpeech, and any other kind calls
 * loadDetailImages.
 */
package app.listeners;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.cyletia.android.jalmetra.Ui.CourseActivity;

public final class CourseClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseActivity activity;

    public CourseClickListener(final CourseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseActivity courseActivity = this.activity;
        switch (kind) {
            case 0:
                TextToSpeech textToSpeech = courseActivity.tts;
                // A null engine makes the tap do nothing.
                if (textToSpeech != null) {
                    if (textToSpeech.isSpeaking()) {
                        // Shows the same image that SpeechProgressListener.onDone sets before
                        // halting speech, so the next tap starts reading again.
                        courseActivity.ttsImage.setImageResource(2131230997);
                        courseActivity.tts.stop();
                        break;
                    } else {
                        String string = courseActivity.overviewText.getText().toString();
                        Bundle bundle = new Bundle();
                        bundle.putString("utteranceId", courseActivity.getPackageName());
                        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so any pending speech is
                        // dropped. The package name serves as the utterance id both in the bundle
                        // and as the last argument.
                        courseActivity.tts.speak(string, 0, bundle, courseActivity.getPackageName());
                        break;
                    }
                }
                break;
            default:
                int i = CourseActivity.DEFAULT_CODE;
                courseActivity.loadDetailImages();
                break;
        }
    }
}
