/*
 * Holds one course card for a RecyclerView, confirming at construction that the item view has all
 * required children and gathering seven of them into a SearchFragment that is exposed as binding.
 * Each lookup is nested inside the previous success, so the checks run in a fixed order and stop
 * at the first miss. Two IDs are only tested for presence and are not stored.
 */
package ui.listing;

import app.ui.adapter.JalmetraListAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import search.SearchFragment;

public final class CourseCardHolder extends app.ui.recycler.RecyclerHolder
{
  final public SearchFragment binding;

  final public JalmetraListAdapter course;

  public static final int viewType;

  public CourseCardHolder(final JalmetraListAdapter course, final View view) {
    super(view);

    this.course = course;

    // id tracks the lookup in progress and the throw after the chain reads it, so the error names
    // the first ID whose child was absent, such as the fifth one if four lookups succeed.
    int id = 2131362048;

    if (ViewBindings.findChildViewById(view, 2131362048) != null) {

      id = 2131362050;

      if (ViewBindings.findChildViewById(view, 2131362050) != null) {

        id = 2131362110;

        final View innerView = ViewBindings.findChildViewById(view, 2131362110);

        if (innerView != null) {

          id = 2131362253;

          final androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) ViewBindings.findChildViewById(view, 2131362253);

          if (imageView != null) {

            id = 2131362646;

            final TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362646);

            if (firstText != null) {

              id = 2131362661;

              final TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362661);

              if (secondText != null) {

                id = 2131362662;

                final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362662);

                if (thirdText != null) {

                  id = 2131362684;

                  final TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362684);

                  if (fourthText != null) {

                    id = 2131362717;

                    final TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131362717);

                    if (fifthText != null) {
                      // The root view is cast to ConstraintLayout, so an item view of any other
                      // type fails here with a ClassCastException.
                      final ConstraintLayout root = (ConstraintLayout) view;

                      final SearchFragment binding = new SearchFragment();

                      // The SearchFragment is filled field by field and assigned to binding only
                      // after every lookup has succeeded, so binding never holds a null child.
                      binding.innerView = (innerView);
                      binding.imageView = (imageView);
                      binding.firstText = (firstText);
                      binding.secondText = (secondText);
                      binding.thirdText = (thirdText);
                      binding.fourthText = (fourthText);
                      binding.fifthText = (fifthText);

                      this.binding = binding;

                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  static {
    viewType = 0;
  }
}
