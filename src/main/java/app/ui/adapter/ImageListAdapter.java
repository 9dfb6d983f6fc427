/*
 * Binds a list of Forecast entries to list rows, each row showing an image, a name, an address and
 * a province name. The constructor loads two parallel string arrays of province codes and names
 * and converts two padding sizes to pixels. onCreateViewHolder inflates the row layout and packs
 * its views into a TrackersHolder. onBindViewHolder then pads the row by its position, attaches a
 * click listener, loads the image with Glide and fills in the text. Because codes and names are
 * static, each new adapter overwrites them for every instance.
 */
package app.ui.adapter;

import binding.TrackersHolder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import com.bumptech.glide.request.RequestOptions;
import app.timeago.Forecast;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletia.android.jalmetra.R;

import java.util.Arrays;
import java.util.List;

public final class ImageListAdapter extends AdapterListener {
    /**
     * Parallel to names: the entry at index i of codes maps to the entry at index i of names.
     */
    public static List<String> codes;
    public static List<String> names;
    public final Activity activity;
    public final List<Forecast> items;
    public final int smallPadding;
    public final int largePadding;


    /**
     * The items list is kept by reference, so getItemCount and binding read whatever it holds at
     * that moment.
     */
    public ImageListAdapter(Activity activity, List<Forecast> items) {
        this.activity = activity;
        this.items = items;
        codes = Arrays.asList(activity.getResources().getStringArray(R.array.province_codes));
        names = Arrays.asList(activity.getResources().getStringArray(R.array.province_names));

        Resources resources = activity.getResources();
        // Converts 4 dp and 8 dp to pixels with the display density and truncates the result; at
        // density 2.0 these give 8 and 16 pixels.
        smallPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
        largePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, resources.getDisplayMetrics());
    }

    @Override
    public final int getItemViewType(int position) {
        // With a single view type, every holder comes from the same layout, which the cast in
        // onBindViewHolder relies on.
        return 0;
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int type) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.holder_list_view, parent, false);

        EmptyStateHolder holder = new EmptyStateHolder(itemView);

        // Each required child is checked right after inflation, so a layout that lacks one fails
        // here with the resource name rather than later during binding.
        ConstraintLayout layout = ViewBindings.findChildViewById(itemView, R.id.resvp_layout);
        if (layout == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.resvp_layout));

        ImageView image = ViewBindings.findChildViewById(itemView, R.id.imgView);
        if (image == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.imgView));

        TextView subtitle = ViewBindings.findChildViewById(itemView, 2131362646);
        if (subtitle == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362646));

        TextView description = ViewBindings.findChildViewById(itemView, 2131362651);
        if (description == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362651));

        // only required to be present in the layout
        TextView details = ViewBindings.findChildViewById(itemView, 2131362656);
        if (details == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(2131362656));

        TextView title = ViewBindings.findChildViewById(itemView, R.id.txtTitle);
        if (title == null)
            throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.txtTitle));

        // the inflated root must be a ConstraintLayout
        ConstraintLayout root = (ConstraintLayout) itemView;
        // Only four of the found views go into the holder data, and binding reads them back from
        // there.
        holder.holderData = new TrackersHolder(image, subtitle, description, title);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        final EmptyStateHolder result = (EmptyStateHolder) holder;
        View v = result.itemView;

        // The first row gets the larger top gap and the last row the larger bottom gap; in a
        // one-item list position 0 matches first, so its bottom gap is the small one. Right
        // padding is 0 in every branch.
        if (position == 0) {
            v.setPadding(largePadding, largePadding, 0, smallPadding);
        } else if (position == items.size() - 1) {
            v.setPadding(largePadding, smallPadding, 0, largePadding);
        } else {
            v.setPadding(largePadding, smallPadding, 0, smallPadding);
        }

        int progress = Math.round(position / 10);
        // A new listener is set on every bind, replacing the one that a recycled view carried
        // before.
        result.itemView.setOnClickListener(new ItemClickListener(23, this, result));

        final Forecast item = items.get(position);

        TrackersHolder dataHolder = result.holderData;
        // Only an empty note string loads the fixed fallback image; a null note goes to the else
        // branch and is passed to load as it is.
        if (item.note != null && item.note.equals("")) {
            String url = "https://firebasestorage.googleapis.com/v0/b/sample-project.appspot.com/o/no_image.png?alt=media&token=YOUR_TOKEN";
            // PREFER_RGB_565 asks for two bytes per pixel instead of four, RESOURCE caches the
            // transformed result on disk, and the two transforms run in the order given.
            com.bumptech.glide.Glide.with(activity)
                    .load(url)
                    .apply(((RequestOptions) new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(new CenterCrop(), new CenterInside())
                            .priority(com.bumptech.glide.Priority.HIGH))
                    .into((ImageView) dataHolder.image);

            ((ImageView) dataHolder.image).setScaleType(ImageView.ScaleType.FIT_XY);

        } else {
            com.bumptech.glide.Glide.with(activity)
                    .load(item.note)
                    .apply(((RequestOptions) new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .transform(new CenterCrop(), new CenterInside())
                            .priority(com.bumptech.glide.Priority.HIGH))
                    .into((ImageView) dataHolder.image);
        }
        ((TextView) dataHolder.title).setText(item.name);
        ((TextView) dataHolder.subtitle).setText(item.address);
        // Looks the province up in codes and shows the name at the same index; an unmatched
        // province clears the text so that a recycled row does not keep an old name.
        if (codes.contains(item.province)) {
            ((TextView) dataHolder.description).setText(names.get(codes.indexOf(item.province)));
        } else {
            ((TextView) dataHolder.description).setText("");
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
