package app.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util2.ApiClient;

import app.ui.adapter.ItemLongClickListener;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import app.timeago.Forecast;
import app.util.AppUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.Search2Activity;

import com.bumptech.glide.load.DecodeFormat;

import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestOptions;

/**
 * Recycler adapter for the result cards of {@link Search2Activity}. A single
 * result card spans the screen width minus 32dp; with more results each card
 * is that width divided by 1.1.
 */
public final class SearchResultAdapter extends AdapterListener {
    /** Host activity */
    public final Search2Activity activity;

    public final Context context;

    /** List of places bound by this adapter */
    public final ArrayList<Forecast> items;


    /**
     * These are parallel lists: the label for a province code sits at the same index in labels.
     * Both string arrays must keep the same order and length.
     */
    public final List codes;
    public final List labels;
    public ConstraintLayout.LayoutParams cardParams;

    /**
     * Creates the adapter.
     *
     * @param activity Host {@link Search2Activity}.
     * @param context  Context used for resources and image loading.
     * @param items    Places to show.
     */
    public SearchResultAdapter(Search2Activity activity,Context context,ArrayList<Forecast> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        codes = AppUtils.getStringArrayAsList(context, 2130903042);
        labels = AppUtils.getStringArrayAsList(context, 2130903047);
    }

    /**
     * @return Total number of items currently bound.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Binds a place to the card view: size and margins, image or placeholder,
     * click/long-click wiring, title, read count and category label.
     *
     * @param holder   View holder for the card.
     * @param position Adapter position of the place to bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        SearchItemHolder forecastHolder = (SearchItemHolder) holder;
        Forecast place = items.get(position);
        ViewGroup.MarginLayoutParams params;
        // Width example at density 3 on a 1080px screen: 32dp is 96px. One card is then 984px
        // wide, and with several cards each is 984 / 1.1 = 894px.
        if (items.size() == 1) {
            params = new ConstraintLayout.LayoutParams(ApiClient.getScreenWidth(context) - dpToPx(32), ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(2));
        } else {
            params = new ConstraintLayout.LayoutParams((int) ((ApiClient.getScreenWidth(context) - dpToPx(32)) / 1.1), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outer edges get 16dp and neighbours get 8dp each, so every gap between two cards is
            // 16dp.
            if (position == 0) {
                params.setMargins(dpToPx(16), 0, dpToPx(8), dpToPx(2));
            } else if (position == items.size() - 1) {
                params.setMargins(dpToPx(8), 0, dpToPx(16), dpToPx(2));
            } else {
                params.setMargins(dpToPx(8), 0, dpToPx(8), dpToPx(2));
            }
        }
        // The width is set on every bind because a recycled holder may have been sized for a
        // different item count.
        forecastHolder.itemView.setLayoutParams(params);
        String posterUrl = place.tag;
        ImageView thumbnail = forecastHolder.thumbnailView;
        View posterView = forecastHolder.subtitleView;
        // Only an empty tag shows the placeholder; a null tag goes to the image-loading branch.
        if (posterUrl != null && posterUrl.equals("")) {
            thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            thumbnail.setImageResource(2131230899);
            // Both branches set the overlay visibility because a recycled view keeps its previous
            // state.
            posterView.setVisibility(View.VISIBLE);
        } else {
            thumbnail.setScaleType(ImageView.ScaleType.CENTER);
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(posterUrl);
            AppUtils.loadInto(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE), Priority.HIGH, requestBuilder, thumbnail);
            posterView.setVisibility(View.INVISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
        }
        forecastHolder.itemView.setOnClickListener(new ClickDispatcher(0, this, forecastHolder));
        forecastHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, forecastHolder, 3));
        forecastHolder.titleView.setText(place.name);
        // "%,d" groups digits with the default locale's separator, so 12345 becomes "12,345" in an
        // English locale.
        String provinceISOCode = String.format(context.getString(2131952371), String.format("%,d", place.sunIndex));
        forecastHolder.priceView.setText(provinceISOCode);
        // indexOf gives the first matching code. An unknown province clears the text so a recycled
        // card shows no stale label.
        if (codes.contains(place.province)) {
            int labelIndex = codes.indexOf(place.province);
            forecastHolder.dateView.setText((CharSequence) labels.get(labelIndex));
        } else {
            forecastHolder.dateView.setText("");
        }

    }

    /**
     * Inflates the card layout and sets its width: screen width minus 32dp for
     * a single result, that width divided by 1.1 otherwise. The image and the
     * overlay text both get a height of half the divided width.
     *
     * @param parent Parent view group.
     * @param i      View type id (unused).
     * @return Configured view holder.
     */
    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int i) {
        // This stays a float, so the 32dp is not truncated before the subtraction as dpToPx would
        // do.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        View view = LayoutInflater.from(context).inflate(2131558563, parent, false);
        int cardWidth;
        if (items.size() == 1) {
            cardWidth = (int) (ApiClient.getScreenWidth(context) - width);
        } else {
            cardWidth = (int) ((ApiClient.getScreenWidth(context) - width) / 1.1);
        }
        view.getLayoutParams().width = cardWidth;
        // The poster always uses the divided width, even for a single result. Example: an 894px
        // width gives a 447px tall image and overlay.
        int posterWidth = (int) ((ApiClient.getScreenWidth(context) - width) / 1.1);
        int posterHeight = (int) (posterWidth * 0.5f);
        // The image and the overlay keep their own params from the layout and only get this
        // size. The field is replaced each time a new holder is created.
        cardParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, posterHeight);
        SearchItemHolder viewHolder = new SearchItemHolder(view);
        viewHolder.thumbnailView = view.findViewById(R.id.poster_tour_item);
        viewHolder.thumbnailView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.thumbnailView.getLayoutParams().height = posterHeight;
        viewHolder.subtitleView = view.findViewById(R.id.subheading_text);
        viewHolder.subtitleView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.subtitleView.getLayoutParams().height = posterHeight;
        viewHolder.titleView = view.findViewById(R.id.title_search_result_item);
        viewHolder.dateView = view.findViewById(R.id.date_text);
        viewHolder.priceView = view.findViewById(R.id.price_text);
        return viewHolder;
    }

    /**
     * Converts dp into pixels for the current display density.
     *
     * @param dp Value in density independent pixels.
     * @return Pixel size, truncated.
     */
    public final int dpToPx(int dp) {
        // The result is truncated: at density 1.5, 1dp is 1.5px and this returns 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
