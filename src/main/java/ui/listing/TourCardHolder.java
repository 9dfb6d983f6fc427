/*
 * Holds one tour card for a RecyclerView and wraps five children of the item view in a
 * TourCardBinding after confirming that each required child exists. Lookups are nested in a fixed
 * order, and the first missing child stops construction.
 */
package ui.listing;

import app.ui.adapter.ContentAdapter;

import tourcard.TourCardBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

final public class TourCardHolder extends app.ui.recycler.RecyclerHolder
{
  final public TourCardBinding binding;

  final public ContentAdapter tour;

  public static final int viewType;

  public TourCardHolder(final ContentAdapter tour, final View view) {
    super(view);

    this.tour = tour;

    // id is updated before each lookup, so the exception below names the child that was missing;
    // if the first five are found and the sixth is null, it reports the sixth ID.
    int id = 2131362048;

    if (ViewBindings.findChildViewById(view, 2131362048) != null) {

      id = 2131362050;

      if (ViewBindings.findChildViewById(view, 2131362050) != null) {

        id = 2131362110;

        final View innerView = ViewBindings.findChildViewById(view, 2131362110);

        if (innerView != null) {

          id = 2131362253;

          final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362253);

          if (imageView != null) {

            id = 2131362646;

            final TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362646);

            if (firstText != null) {

              id = 2131362651;

              final TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362651);

              if (secondText != null) {

                id = 2131362717;

                final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362717);

                if (thirdText != null) {
                  // The item view must be a ConstraintLayout, otherwise a ClassCastException is
                  // thrown.
                  final ConstraintLayout root = (ConstraintLayout) view;
                  this.binding = new TourCardBinding(innerView, imageView, firstText, secondText, thirdText, 11);
                  return;
                }
              }
            }
          }
        }
      }
    }

    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  static {
    viewType = 0;
  }
}
