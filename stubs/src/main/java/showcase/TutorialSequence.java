// Stand-in for the showcase library's sequence: shows its steps one after another with TapTargetView,
// once per id (the ids already shown are kept in preferences).
package showcase;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.ArrayList;

public class TutorialSequence {
    public final Activity activity;
    public final String id;
    public SequenceConfig config = new SequenceConfig();
    public SequenceListener listener;
    public SequenceListener dismissListener;
    public final ArrayList<PromptBuilder> items = new ArrayList<>();
    public int position = -1;

    public TutorialSequence(Activity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    // addSequenceItem under the name ActionDispatcher uses.
    public TutorialSequence addTarget(PromptBuilder item) { return addSequenceItem(item); }
    public TutorialSequence addStep(PromptBuilder item) { return addSequenceItem(item); }

    public TutorialSequence addSequenceItem(PromptBuilder item) {
        item.sequence = this;
        items.add(item);
        return this;
    }

    public SharedPreferences prefs() {
        return activity.getSharedPreferences("showcase_sequences", Activity.MODE_PRIVATE);
    }

    public boolean hasFired() {
        return prefs().getBoolean(id, false);
    }

    /**
     * Only the finished state is stored, so a sequence that is cut off starts again from its first
     * step. The showcase library saves the position it reached and resumes from there.
     */
    public void start() {
        if (hasFired() || items.isEmpty()) return;
        new Handler(Looper.getMainLooper()).postDelayed(this::showNext, config.delay);
    }

    public void showNext() {
        position++;
        if (position >= items.size()) {
            prefs().edit().putBoolean(id, true).apply();
            return;
        }
        final PromptBuilder item = items.get(position);
        if (listener != null) listener.c(position);
        View target = item.f == null ? null : item.f.view;
        if (target == null || activity.isFinishing()) {
            onDismissed(item);
            return;
        }
        // Each step is drawn by TapTargetView, not by the step's own showcase view as in the
        // library.
        TapTarget tapTarget = TapTarget.forView(target, item.promptText == null ? "" : item.promptText, item.dismissText)
                .cancelable(config.enabled == null || config.enabled);
        if (item.overlayColor != 0) tapTarget.outerCircleColorInt(item.overlayColor);
        if (item.bnColor != 0) tapTarget.textColorInt(item.bnColor);
        TapTargetView.showFor(activity, tapTarget, new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                onDismissed(item);
            }
        });
    }

    public void onDismissed(PromptBuilder item) {
        if (position < 0 || position >= items.size() || items.get(position) != item) return;
        if (dismissListener != null) dismissListener.c(position);
        showNext();
    }
}
