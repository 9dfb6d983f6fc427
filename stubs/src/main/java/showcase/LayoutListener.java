// Stand-in for the showcase library's layout listener: re-reads the target after each layout.
package showcase;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PromptBuilder view;
    public final int kind;

    public LayoutListener(PromptBuilder view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (view.f != null) view.setTarget(view.f);
    }
}
