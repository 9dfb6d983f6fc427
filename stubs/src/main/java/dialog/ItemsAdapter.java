// Stands in for AppCompat's AlertController.CheckedItemAdapter (short name): the dialog's list rows.
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ItemsAdapter extends ArrayAdapter<CharSequence> {
    public ItemsAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
