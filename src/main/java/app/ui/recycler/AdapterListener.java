package app.ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's base list adapter over RecyclerView.Adapter (also named G0.D_2). Subclasses override either the
 * framework names or the build's short names: a item count, b item id, c view type, h bind, i create, m recycled.
 */
public abstract class AdapterListener extends RecyclerView.Adapter<RecyclerHolder> {
    public int a() { return 0; }

    public long b(int position) { return RecyclerView.NO_ID; }

    public int c(int position) { return 0; }

    public void h(RecyclerHolder holder, int position) {}

    public RecyclerHolder i(ViewGroup parent, int viewType) { return null; }

    public void m(RecyclerHolder holder) {}

    @Override
    public int getItemCount() { return a(); }

    @Override
    public long getItemId(int position) { return b(position); }

    @Override
    public int getItemViewType(int position) { return c(position); }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) { h(holder, position); }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) { return i(parent, viewType); }

    @Override
    public void onViewRecycled(RecyclerHolder holder) { m(holder); }
}
