/*
 * Holds one camp card row for a RecyclerView and checks at construction that the inflated view
 * contains every required child before wrapping four of them in a CampCardBinding. The lookups
 * form a nested chain in which each step checks one resource ID. The first missing child stops
 * construction with an exception that names that ID. The adapter passed in is kept alongside the
 * binding.
 */
package ui.listing;

import app.ui.adapter.TourListAdapter;

import campcard.CampCardBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

final public class CampCardHolder extends app.ui.recycler.RecyclerHolder
{
  final public CampCardBinding binding;

  final public TourListAdapter camp;

  public static final int viewType;

  public CampCardHolder(final TourListAdapter camp, final View view) {
    super(view);

    this.camp = camp;

    // id always holds the ID being looked up, so when a step fails, control drops to the throw
    // with that ID still set; if the first two checks pass and the third lookup returns null, the
    // message names the third ID.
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

            id = 2131362651;

            final TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362651);

            if (firstText != null) {

              id = 2131362656;

              if ((TextView) ViewBindings.findChildViewById(view, 2131362656) != null) {

                id = 2131362717;

                final TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362717);

                if (secondText != null) {
                  final ConstraintLayout root = (ConstraintLayout) view;

                  this.binding = new CampCardBinding(innerView, imageView, firstText, secondText);

                  return;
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
