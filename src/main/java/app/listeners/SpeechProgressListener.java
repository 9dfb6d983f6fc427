package app.listeners;

import android.speech.tts.UtteranceProgressListener;

import com.cyletia.android.jalmetra.Ui.CourseActivity;

/**
 * Switches the speak icon between its speaking and idle images as utterances start and finish. An
 * error leaves the icon as it is. The engine calls from its own thread, so the icon is set on the
 * main thread.
 */
public final class SpeechProgressListener extends UtteranceProgressListener {
    public final CourseActivity activity;

    public SpeechProgressListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public final void onDone(String paramString) {
        // Same image CourseClickListener sets on stop, so both paths end in the same idle icon.
        this.activity.runOnUiThread(() -> this.activity.ttsImage.setImageResource(2131230997));
    }

    @Override
    public final void onError(String paramString) {
    }

    @Override
    public final void onStart(String paramString) {
        this.activity.runOnUiThread(() -> this.activity.ttsImage.setImageResource(2131230998));
    }

}
