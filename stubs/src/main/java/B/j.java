// Stand-in for ConstraintLayout's ConstraintSet.Constraint (R8 name j): a = view id, b = property set, c = motion,
// d = layout (a = guideline, h0 = barrier), e = transform, f = custom attributes. Each part keeps its XML attributes.
package B;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class j {
    public int a = -1;
    public boolean override;
    public final Part b = new Part(), c = new Part(), e = new Part();
    public final LayoutPart d = new LayoutPart();
    public final HashMap f = new HashMap();

    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void a(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
    }

    public static class LayoutPart extends Part {
        public boolean a;
        public int h0 = -1;
    }
}
