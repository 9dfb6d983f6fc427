/*
 * Holds a list row's thumbnail and three text views, each looked up by id once in the constructor
 * and kept in a final field that binding code can set directly.
 */
package app.ui.adapter;

import app.ui.recycler.RecyclerHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemHolder2 extends RecyclerHolder {
    public final ImageView thumbnail;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView countText;

    public ListItemHolder2(View view) {
        super(view);
        thumbnail = (ImageView) view.findViewById(2131362253);
        nameText = (TextView) view.findViewById(2131362717);
        dateText = (TextView) view.findViewById(2131362646);
        countText = (TextView) view.findViewById(2131362651);
    }
}
