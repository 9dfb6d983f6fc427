/*
 * Caches the title and icon views of a search result row so that binding code need not look them
 * up again.
 */
package ui.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.R;

public final class SearchResultHolder extends app.ui.recycler.RecyclerHolder {

  public final TextView titleView;
  public final ImageView iconView;

  public SearchResultHolder(final View view) {
    super(view);
    // findViewById returns null when the ID is absent, which leaves the field null.
    this.titleView = (view.findViewById(R.id.catt));
    this.iconView = (view.findViewById(R.id.icon));
  }
}
