/*
 * Handles a long press on a list row: it reads the row's Forecast from the owning adapter's list
 * and starts DetailActivity with it. The adapter is stored untyped and cast according to kind, so
 * the kind passed in must match the adapter's class.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SearchResultAdapter;
import app.timeago.Forecast;

import com.cyletia.android.jalmetra.Ui.DetailActivity;

import java.util.List;

/**
 * Long press on a tour row opens the place's detail screen directly (a plain click selects the row).
 * The kind names the adapter: 0 MultiItemAdapter (its row 0 is the chip carousel), 3 SearchResultAdapter,
 * 4 app.listeners.ItemAdapter. Other kinds (review rows) do nothing.
 */
public class ItemLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final Object holder;
    public final int kind;

    public ItemLongClickListener(Object adapter, Object holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // NO_POSITION (-1) comes back while the row is unbound or being removed. The range check
        // below turns that into a no-op.
        int position = ((RecyclerView.ViewHolder) holder).getBindingAdapterPosition();
        Context context;
        List list;
        switch (kind) {
            case 0: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) adapter;
                context = (Context) multiItemAdapter.source;
                list = (List) multiItemAdapter.items;
                // Shifts past the header row: adapter position 1 becomes list item 0, and the
                // header itself becomes -1, which is rejected.
                position--;
                break;
            }
            case 3: {
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) adapter;
                context = searchResultAdapter.context;
                list = searchResultAdapter.items;
                break;
            }
            case 4: {
                app.listeners.ItemAdapter itemAdapter = (app.listeners.ItemAdapter) adapter;
                context = itemAdapter.context;
                list = itemAdapter.items;
                break;
            }
            default:
                return false;
        }
        // Returning false leaves the long press unconsumed, so other handlers still receive it.
        if (position < 0 || position >= list.size()) return false;
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("extra_tour_info", (Forecast) list.get(position));
        context.startActivity(intent);
        return true;
    }
}
