/*
 * Binds Forecast records to a horizontal row of cards. onCreateViewHolder inflates a card, sets
 * its width from the screen width and the list size, and builds imageParams, which the
 * CarouselHolder constructor reads to size the image. onBindViewHolder reapplies that width with
 * margins that depend on position, loads the record's tag as an image through Glide or shows a
 * fallback, and fills the text. itemWidth and imageParams are rewritten each time a holder is
 * created, and RecyclerView always creates a holder before binding it.
 */
package app.ui.adapter;

import app.ui.recycler.AdapterListener;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.recycler.RecyclerHolder;
import app.timeago.Forecast;
import app.util.AppUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.util2.ApiClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyletia.android.jalmetra.R;

import java.util.ArrayList;

public final class CarouselAdapter extends AdapterListener {

    public final Context context;
    public final ArrayList<Forecast> items;
    public ConstraintLayout.LayoutParams imageParams;
    
    /**
     * In pixels; zero until the first onCreateViewHolder call sets it.
     */
    public int itemWidth;
    public final float largeSpacing;
    public final float itemSpacing;
    public final float edgeSpacing;
    public final float topSpacing;
    public final float bottomSpacing;

    public CarouselAdapter(Context context, ArrayList<Forecast> arrayList) {
        this.context = context;
        this.items = arrayList;
        Resources resources = context.getResources();
        // Unit 1 is dip, so each value is in pixels for this screen's density; for example, 32dp
        // at density 3.0 is 96px.
        this.largeSpacing = TypedValue.applyDimension(1, 32.0f, resources.getDisplayMetrics());
        this.edgeSpacing = TypedValue.applyDimension(1, 16.0f, resources.getDisplayMetrics());
        this.itemSpacing = TypedValue.applyDimension(1, 8.0f, resources.getDisplayMetrics());
        this.topSpacing = TypedValue.applyDimension(1, 4.0f, resources.getDisplayMetrics());
        this.bottomSpacing = TypedValue.applyDimension(1, 2.0f, resources.getDisplayMetrics());
    }

    @Override 
    public int getItemCount() { 
        return items.size(); 
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        CarouselHolder carouselHolder = (CarouselHolder) recyclerHolder;
        Forecast model = this.items.get(i);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemWidth, -2);
        // A lone card gets 16dp on both sides. The first card gets 16dp left and 8dp right, the
        // last card the mirror of that, and middle cards 8dp on each side, so neighbouring cards
        // sit 16dp apart. The int casts truncate: 4dp at density 2.625 is 10.5, which becomes
        // 10px.
        if (items.size() == 1) {
            float f = this.edgeSpacing;
            params.setMargins((int) f, (int) this.topSpacing, (int) f, (int) this.bottomSpacing);
        } 
        else if (i == 0) {
            params.setMargins((int) this.edgeSpacing, (int) this.topSpacing, (int) this.itemSpacing, (int) this.bottomSpacing);
        } 
        else if (i == this.items.size() - 1) {
            params.setMargins((int) this.itemSpacing, 
                (int) this.topSpacing, 
                (int) this.edgeSpacing, 
                (int) this.bottomSpacing);
        } 
        else {
            float f2 = this.itemSpacing;
            params.setMargins((int) f2, 
                (int) this.topSpacing, 
                (int) f2, 
                (int) this.bottomSpacing);
        }
        carouselHolder.itemView.setLayoutParams(params);

        String tag = model.tag;
        // Only an empty tag takes the fallback branch; a null or non-empty tag goes to Glide.
        if (tag == null || !tag.equals("")) {
            RequestBuilder requestBuilder = Glide.with(this.context).load(model.tag);
            // RGB_565 decodes at two bytes per pixel instead of four, and RESOURCE caches the
            // decoded image on disk.
            AppUtils.loadInto((RequestOptions) ((RequestOptions) new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE), Priority.HIGH, requestBuilder, carouselHolder.photo);

            // 4 is INVISIBLE, which hides the label but keeps its space; 0 is VISIBLE.
            carouselHolder.placeholderText.setVisibility(4);
            carouselHolder.photo.setVisibility(0);
        } else {
            // Cancels any request still pending on this recycled view, so that request cannot
            // later replace the error drawable.
            Glide.with(this.context).clear(carouselHolder.photo);
            carouselHolder.photo.setImageResource(R.drawable.ic_image_load_error);
            carouselHolder.placeholderText.setVisibility(0);
        }

        carouselHolder.itemView.setOnClickListener(new ItemClickListener(14, this, carouselHolder));
        
        if (model.hasData) {
            carouselHolder.titleText.setText(this.context.getString(R.string.text_interested));
        } else {
            carouselHolder.titleText.setText(model.daysText);
        }
        carouselHolder.nameText.setText(model.name);
        carouselHolder.subtitleText.setText(model.address);
        String formattedText = model.getFormattedStartDate();
        carouselHolder.infoText.setText(formattedText);
        String formattedEndDate = model.getFormattedEndDate();
        carouselHolder.detailText.setText(formattedEndDate);       
    }

    @Override 
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_forecast_layout, viewGroup, false);
        // At 1080px and density 3, one item is 1080 - 96 = 984px wide. With more items the width
        // is 984 / 1.15 = 855.65, truncated to 855, which leaves room on screen for part of the
        // next card.
        if (this.items.size() == 1) {
            this.itemWidth = (int) (ApiClient.screenWidth(context) - this.largeSpacing);
        } else {
            this.itemWidth = (int) ((ApiClient.screenWidth(context) - this.largeSpacing) / 1.15d);
        }
        inflate.getLayoutParams().width = this.itemWidth;
        // The height is half the multi-item width even when a lone card is wider; for example, 855
        // * 0.5 = 427.5, truncated to 427. Width -1 is MATCH_PARENT.
        this.imageParams = new ConstraintLayout.LayoutParams(-1, (int) (((int) ((ApiClient.screenWidth(context) - this.largeSpacing) / 1.15d)) * 0.5f));
        return new CarouselHolder(this, inflate);
    }    
}
