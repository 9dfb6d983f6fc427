/*
 * Holds one explore card for a RecyclerView and builds an ExploreCardBinding from six children of
 * the item view after checking that each required child exists. The checks run as nested lookups
 * in a fixed order. Any missing child ends construction with a NullPointerException that names its
 * resource ID, so no holder exists with a partial binding.
 */
package ui.listing;

import app.ui.adapter.ItemListAdapter;

import explorecard.ExploreCardBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

final public class ExploreCardHolder extends app.ui.recycler.RecyclerHolder
{
  final public ExploreCardBinding binding;

  final public ItemListAdapter explore;

  public static final int viewType;

  public ExploreCardHolder(final ItemListAdapter explore, final View view) {
    super(view);

    this.explore = explore;

    // Before each lookup, id is set to the ID about to be checked, so if the fourth lookup returns
    // null, the throw reached by falling through reports that fourth ID.
    int id = 2131362048;

    if (ViewBindings.findChildViewById(view, 2131362048) != null) {

      id = 2131362050;

      if (ViewBindings.findChildViewById(view, 2131362050) != null) {

        id = 2131362110;

        final View innerView = ViewBindings.findChildViewById(view, 2131362110);

        if (innerView != null) {

          id = 2131362253;

          final AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362253);

          if (imageView != null) {

            id = 2131362646;

            final TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362646);

            if (firstText != null) {

              id = 2131362651;

              final TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362651);

              if (secondText != null) {

                id = 2131362656;

                final TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362656);

                if (thirdText != null) {

                  id = 2131362717;

                  final TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362717);

                  if (fourthText != null) {

                    // This cast requires the item view itself to be a ConstraintLayout and fails
                    // with a ClassCastException otherwise.
                    final ConstraintLayout root = (ConstraintLayout) view;

                    // Only six of the eight checked children are kept, because the first two are
                    // tested for presence alone.
                    this.binding = new ExploreCardBinding(innerView, imageView, firstText, secondText, thirdText, fourthText);

                    return;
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
