// Stand-in for RecyclerView.Recycler under its minified name: the cached views and the calls the
// dispatchers make on it.
package G0;

import java.util.ArrayList;

public class T_2 {
    // mCachedViews
    public ArrayList c = new ArrayList();

    // recycleCachedViewAt
    public void g(int index) { c.remove(index); }

    // unscrapView
    public void l(app.ui.recycler.RecyclerHolder holder) { c.remove(holder); }
}
