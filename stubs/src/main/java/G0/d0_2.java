// Stand-in for RecyclerView.ViewHolder under its minified name (the same thing as
// app.ui.recycler.RecyclerHolder), with the minified members MultiDispatcher's AdapterHelper
// callbacks use.
package G0;

import android.view.View;

public class d0_2 extends app.ui.recycler.RecyclerHolder {
    // itemView, position (mPosition) and flags.
    public View a;
    public int c;
    public int flags;

    public d0_2(View itemView) {
        super(itemView);
        a = itemView;
    }

    // addFlags
    public void a(int flag) { flags |= flag; }

    // isRemoved
    public boolean k() { return isRemoved(); }

    // offsetPosition
    public void o(int offset, boolean applyToPreLayout) { c += offset; }

    // shouldIgnore (FLAG_IGNORE = 128)
    public boolean r() { return (flags & 128) != 0; }
}
