/*
 * Row-style holder for explore lists that stores its adapter and a DbTransaction bound to the item
 * view.
 */
package ui.listing;

import app.network.DbTransaction;
import app.ui.adapter.ItemListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ExploreRowHolder extends app.ui.recycler.RecyclerHolder {

  public final DbTransaction binding;
  public final ItemListAdapter explore;

  public ExploreRowHolder(final ItemListAdapter explore, final View view) {
    super(view);

    this.explore = explore;

    // The binding is made once per holder, when it is constructed.
    this.binding = DbTransaction.bind(view);
  }
}
