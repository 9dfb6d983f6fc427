package app.ui.adapter;

import app.timeago.CampDetail;

/** The photo click listener under the name JalmetraListAdapter uses. */
public class ImageClickListener extends ChoiceClickListener {
    public ImageClickListener(JalmetraListAdapter adapter, CampDetail detail, String[] urls, int ordinal) {
        super(adapter, detail, urls, ordinal);
    }
}
