// Stand-in for AppCompat ActionMenuView's internal state (presenter, callbacks) that the
// dispatchers read; the real ActionMenuView keeps these private. Plain, only the members they use.
package widgets;

import android.content.Context;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public ActionMenuPresenter mPresenter;
    public menu.MenuBuilderCallback mMenuBuilderCallback;
    public ui.ActionMenuHost mOnMenuItemClickListener;

    public ActionMenuView(Context context) { super(context); }
}
