/*
 * Row-style holder for tour lists that keeps its adapter and a DbTransaction produced from the
 * item view.
 */
package ui.listing;

import app.network.DbTransaction;
import app.ui.adapter.ContentAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TourRowHolder extends app.ui.recycler.RecyclerHolder {
  final public DbTransaction binding;
  final public ContentAdapter tour;

  public TourRowHolder(final ContentAdapter tour, final View view) {
    super(view);
    this.tour = tour;
    // The binding is created once, when the holder is built.
    this.binding = DbTransaction.bind(view);
  }
}
