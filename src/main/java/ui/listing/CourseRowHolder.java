/*
 * Row-style holder for course lists that stores its adapter and a DbTransaction bound to the item
 * view.
 */
package ui.listing;

import app.network.DbTransaction;
import app.ui.adapter.JalmetraListAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseRowHolder extends app.ui.recycler.RecyclerHolder {

  final public DbTransaction binding;
  final public JalmetraListAdapter course;

  public CourseRowHolder(final JalmetraListAdapter course, final View view) {
    super(view);

    this.course = course;
    // The binding is created once per holder, in the constructor.
    this.binding = DbTransaction.bind(view);
  }
}
