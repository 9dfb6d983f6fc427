/*
 * Handles clicks on recent-search rows: action 0 reruns the tapped search, and any other action
 * deletes it from the store, the list and the adapter.
 */
package ui.listing;

import app.ui.adapter.JalmetraListAdapter;

import android.view.View;

import com.cyletia.android.jalmetra.Ui.search.SearchActivity;

public final class SearchItemClickListener implements View.OnClickListener {

  public final SearchResultHolder holder;
  public final JalmetraListAdapter owner;
  public final int action;

  public SearchItemClickListener(final JalmetraListAdapter owner, final SearchResultHolder holder, final int action) {

    this.owner = owner;
    this.holder = holder;
    this.action = action;
  }

  @Override public void onClick(final View view) {
    switch(action) {
      case 0: {
        SearchActivity s = (SearchActivity) owner.context;
        int i = holder.getBindingAdapterPosition();
        // getBindingAdapterPosition returns a negative value when the holder has no adapter
        // position, so the click is ignored instead of indexing the list.
        if (i < 0) return;
        s.binding.searchField.setText((CharSequence) s.recentSearches.get(i));
        s.search((String) s.recentSearches.get(i));
        return;
      }
      default: {
        SearchActivity s = (SearchActivity) owner.context;
        int i = holder.getBindingAdapterPosition();

        try {
          // The store, then the list, then the adapter are updated with the same index; an
          // out-of-range position makes get throw before anything is removed, and the exception is
          // only printed.
          s.recentStore.removeSearch((String) s.recentSearches.get(i));
          s.recentSearches.remove(i);
          s.recentAdapter.notifyItemRangeRemoved(i, 1);
        } catch (IndexOutOfBoundsException e) {
          e.printStackTrace();
        }
        break;
      }
    }
  }
}
