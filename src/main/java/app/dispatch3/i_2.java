package app.dispatch3;

import android.content.Context;
import android.view.View;

/** ActionDispatcher under the short name the screens create it with. */
public class i_2 extends ActionDispatcher {
    public i_2(Object target, int kind) { super(target, kind); }
    public i_2(Context context, int kind) { super(context, kind); }
    public i_2(int kind) { super(kind); }
    public i_2(View view) { super(view); }
}
