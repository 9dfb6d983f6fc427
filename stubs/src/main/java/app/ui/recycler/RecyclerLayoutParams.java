// Stand-in for RecyclerView.LayoutParams with its decoration insets (package-private in the real
// class) that ActionDispatcher's layout callbacks read. Plain.
package app.ui.recycler;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) { super(width, height); }
    // mInsetsDirty
    public boolean c;
    // mViewHolder
    public G0.d0_2 holder;
}
