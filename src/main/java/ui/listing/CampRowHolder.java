/*
 * Row-style holder for camp lists that keeps its adapter and a DbTransaction produced from the
 * item view.
 */
package ui.listing;

import app.network.DbTransaction;
import app.ui.adapter.TourListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CampRowHolder extends app.ui.recycler.RecyclerHolder {
  final public DbTransaction binding;
  final public TourListAdapter camp;

  public CampRowHolder(final TourListAdapter camp, final View view) {
    super(view);
    this.camp = camp;
    // The binding is created once, when the holder is built.
    this.binding = DbTransaction.bind(view);
  }
}
