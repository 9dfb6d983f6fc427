// Stand-in for ConstraintLayout's ConstraintSet as ConstraintLayoutStates fills it (R8 name o_2; c = constraints by
// view id, d = a constraint from XML attributes): plain.
package B;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class o_2 {
    public final HashMap<Integer, j> c = new HashMap<>();

    public static j d(Context context, AttributeSet attrs, boolean override) {
        j constraint = new j();
        constraint.override = override;
        constraint.d.a(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++)
            if ("id".equals(attrs.getAttributeName(i))) constraint.a = attrs.getAttributeResourceValue(i, -1);
        return constraint;
    }
}
