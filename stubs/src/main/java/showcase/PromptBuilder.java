// Stand-in for the showcase library's showcase view (one tutorial step). The app's ProxyDispatcher
// (Activity) builds it and sets its fields; TutorialSequence shows it with TapTargetView.
package showcase;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class PromptBuilder extends FrameLayout implements View.OnTouchListener, View.OnClickListener {
    // Flags and timings as the builder sets them.
    public boolean j, k, K, L, M, P, Q, a0, b0;
    public int l, T, N;
    public long R, S;
    public List U;
    public ViewTreeObserver.OnGlobalLayoutListener V;
    // Target, shape, animation, and the views of layout_target.
    public ViewTarget f;
    public CircleShape g;
    public Object O;
    public View m;
    public TextView n, o, E, G;
    public String promptText, dismissText;
    public int bnColor, overlayColor;
    public boolean prepared;
    public TutorialSequence sequence;

    public PromptBuilder(Context context) {
        super(context);
    }

    public void setTarget(ViewTarget target) { f = target; }

    public void setShape(CircleShape shape) { g = shape; }

    public void setAnimationFactory(Object factory) { O = factory; }

    public static void setPromptText(PromptBuilder p, String text) {
        p.promptText = text;
        if (p.o != null) p.o.setText(text);
    }

    public static void setDismissText(PromptBuilder p, String text) {
        p.dismissText = text;
        if (p.G != null) p.G.setText(text);
    }

    public static void setBnColor(PromptBuilder p, int color) { p.bnColor = color; }

    public static void setOverlayColor(PromptBuilder p, int color) {
        p.overlayColor = color;
        p.N = color;
    }

    // The step is complete and may be shown.
    public static void prepare(PromptBuilder p) { p.prepared = true; }

    // The same setters under the names ActionDispatcher's MainActivity tutorial uses.
    public static void setTitle(PromptBuilder p, String text) { setPromptText(p, text); }
    public static void setDescription(PromptBuilder p, String text) { setDismissText(p, text); }
    public static void setPrimaryColor(PromptBuilder p, int color) { setBnColor(p, color); }
    public static void setSecondaryColor(PromptBuilder p, int color) { setOverlayColor(p, color); }
    public static void build(PromptBuilder p) { prepare(p); }
    // ... and under the names MainActivity's tutorial uses.
    public static void setTextColor(PromptBuilder p, int color) { setBnColor(p, color); }
    public static void setOuterColor(PromptBuilder p, int color) { setOverlayColor(p, color); }
    public static void apply(PromptBuilder p) { prepare(p); }

    // A tap on the overlay or a button dismisses this step.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }

    @Override
    public void onClick(View v) { dismiss(); }

    public void dismiss() {
        setVisibility(View.GONE);
        if (sequence != null) sequence.onDismissed(this);
    }
}
