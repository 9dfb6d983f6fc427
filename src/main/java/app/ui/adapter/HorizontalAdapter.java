/*
 * Binds Forecast records to fixed-width horizontal cards held in ThumbHolder. The constructor
 * loads two parallel string arrays and converts five dp spacings to pixels once.
 * onCreateViewHolder computes the card width into itemWidth and the image size into
 * itemLayoutParams, which the ThumbHolder constructor reads. onBindViewHolder then gives each card
 * its width and position-dependent margins, loads an image or a fixed drawable, and fills the
 * text, with the count line depending on whether the context is a HomeActivity or a
 * DetailActivity.
 */
package app.ui.adapter;

import app.util2.ApiClient;
import app.timeago.Forecast;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalAdapter extends AdapterListener {

    public final Context context;
    public final ArrayList items;

    /**
     * Parallel lists: a province found at index k in labelKeys is shown as the labelValues entry
     * at index k, so both arrays must keep the same order and labelValues must be at least as
     * long.
     */
    public final List labelKeys;
    public final List labelValues;

    public final float sideInset;
    public final float edgeMargin;
    public final float innerMargin;
    public final float verticalMargin;
    public final float bottomMargin;

    public androidx.constraintlayout.widget.ConstraintLayout.LayoutParams itemLayoutParams;
    /**
     * Written by onCreateViewHolder and read by every bind, so all cards take the width from the
     * latest create.
     */
    public int itemWidth;

    public HorizontalAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.labelKeys = AppUtils.getStringArrayAsList(this.context, 2130903042);
        this.labelValues = AppUtils.getStringArrayAsList(this.context, 2130903047);
        Resources resources = this.context.getResources();
        // Unit 1 is dip; at density 3 these five spacings are 96, 48, 24, 12 and 6 px.
        this.sideInset = TypedValue.applyDimension(1, 32, resources.getDisplayMetrics());
        this.edgeMargin = TypedValue.applyDimension(1, 16, resources.getDisplayMetrics());
        this.innerMargin = TypedValue.applyDimension(1, 8, resources.getDisplayMetrics());
        this.verticalMargin = TypedValue.applyDimension(1, 4, resources.getDisplayMetrics());
        this.bottomMargin = TypedValue.applyDimension(1, 2, resources.getDisplayMetrics());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context3 = this.context;
        View v = LayoutInflater.from(context3).inflate(2131558540, parent, false);

        // At 1080 px and density 3, a lone card is 1080 - 96 = 984 px and with more cards each is
        // (int)(984 / 1.15) = 855 px.
        if (items.size() == 1) {
            itemWidth = (int) (ApiClient.getScreenWidth(context3) - sideInset);
        } else {
            itemWidth = (int) ((ApiClient.getScreenWidth(context3) - sideInset) / 1.15);
        }

        v.getLayoutParams().width = itemWidth;

        // The image height follows the width of a card in a multi-card row
        double scaleFactor = (int) ((ApiClient.getScreenWidth(context3) - sideInset) / 1.15) * 0.50f;
        // Width -1 is MATCH_PARENT; the height is truncated before and after scaling, giving
        // (int)(855 * 0.50f) = 427 px on that screen.
        itemLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, (int) scaleFactor);


        // itemLayoutParams must be set before this line, since ThumbHolder copies its size in its
        // constructor.
        ThumbHolder holder = new ThumbHolder(this, v);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder vh, int i) {
        ThumbHolder holder = (ThumbHolder) vh;
        Forecast item = (Forecast) items.get(i);

        // A new params object on each bind, itemWidth wide and -2 (WRAP_CONTENT) high.
        RecyclerView.LayoutParams layoutParams0 = new RecyclerView.LayoutParams(itemWidth, -2);
        // A lone card gets 16 dp on both sides, which with its screen-minus-32-dp width fills the
        // row exactly. The first and last cards get 16 dp on their outer side and every facing
        // side gets 8 dp, so neighbours sit 8 + 8 = 16 dp apart, the same as the outer edges.
        if (items.size() == 1) {
            layoutParams0.setMargins((int) edgeMargin, (int) verticalMargin, (int) edgeMargin, (int) bottomMargin);
        } else if (i == 0) {
            layoutParams0.setMargins((int) edgeMargin, (int) verticalMargin, (int) innerMargin, (int) bottomMargin);
        } else if (i == items.size() - 1) {
            layoutParams0.setMargins((int) innerMargin, (int) verticalMargin, (int) edgeMargin, (int) bottomMargin);
        } else {
            layoutParams0.setMargins((int) innerMargin, (int) verticalMargin, (int) innerMargin, (int) bottomMargin);
        }
        holder.itemView.setLayoutParams(layoutParams0);
        // A null or empty tag shows the fixed drawable with labelText visible; otherwise the tag
        // is loaded as the image URL and labelText becomes INVISIBLE, keeping its space.
        if (item.tag == null || item.tag.equals("")) {
            ((ImageView) holder.thumbnail).setScaleType(ImageView.ScaleType.FIT_XY);
            // Cancels any pending Glide load for the recycled view before the fixed drawable is
            // set.
            Glide.with(this.context).clear(holder.thumbnail);
            ((ImageView) holder.thumbnail).setImageResource(2131230899);
            ((TextView) holder.labelText).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.thumbnail).setScaleType(ImageView.ScaleType.CENTER);
            RequestBuilder request = Glide.with(this.context).load(item.tag);
            AppUtils.loadInto(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                    Priority.HIGH,
                    request,
                    holder.thumbnail
            );
            ((TextView) holder.labelText).setVisibility(View.INVISIBLE);
            ((ImageView) holder.thumbnail).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new ItemClickListener(13, this, holder));
        (holder.titleText).setText(item.name);
        (holder.durationText).setText(item.address);
        // Only these two context types set countText; for any other the recycled holder keeps its
        // earlier text. "%,d" adds locale grouping, so 12345 becomes "12,345" in an English locale
        // before going into the format resource.
        if (this.context instanceof HomeActivity) {
            (holder.countText).setText(String.format(this.context.getString(2131952371),
                    String.format("%,d", item.sunIndex)));
        } else {
            if (this.context instanceof DetailActivity) {
                (holder.countText).setText(item.getDistanceText());
            }
        }
        // A province not in labelKeys clears detailText, so a recycled card shows no earlier
        // label.
        if (this.labelKeys.contains(item.province)) {
            int pos = this.labelKeys.indexOf(item.province);
            (holder.detailText).setText((CharSequence) this.labelValues.get(pos));
        } else {
            (holder.detailText).setText("");
        }
    }
}
