/*
 * Binds Forecast records to cards in a two-column grid. onCreateViewHolder inflates a card,
 * computes the image size into imageParams, and fills and sizes a GridHolder's view fields.
 * onBindViewHolder sets each card's width and its margins by column and row, loads the record's
 * note as an image through Glide or shows a fallback, and fills in the name and address.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import java.util.ArrayList;

public final class GridAdapter extends AdapterListener {
    
    public final Context context;
    public final ArrayList<Forecast> items;
    public ConstraintLayout.LayoutParams imageParams;
    
    /**
     * This is 48dp, the sum of one row's horizontal margins (16 + 8 + 8 + 16), so two cards plus
     * their margins span the screen width, give or take truncation.
     */
    public final float reservedWidth;
    public final float edgeSpacing;
    public final float itemSpacing;

    public GridAdapter(Context context, ArrayList<Forecast> arrayList) {
        this.context = context;
        this.items = arrayList;
        Resources resources = context.getResources();
        this.reservedWidth = TypedValue.applyDimension(1, 48.0f, resources.getDisplayMetrics());
        this.edgeSpacing = TypedValue.applyDimension(1, 16.0f, resources.getDisplayMetrics());
        this.itemSpacing = TypedValue.applyDimension(1, 8.0f, resources.getDisplayMetrics());
        TypedValue.applyDimension(1, 4.0f, resources.getDisplayMetrics());
    }

    @Override 
    public int getItemCount() { 
        return items.size(); 
    }

    @Override
    public void onBindViewHolder(RecyclerHolder recyclerHolder, int i) {
        GridHolder gridHolder = (GridHolder) recyclerHolder;
        Forecast model = this.items.get(i);

        // Card width is half of the screen width minus 48dp; at 1080px and density 3, that is
        // (1080 - 144) / 2 = 468.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) ((ApiClient.screenWidth(this.context) - this.reservedWidth) / 2.0d), -2);
        // Even positions form the left column (16dp outer margin, 8dp inner) and odd positions the
        // right column (8dp inner, 16dp outer). Only positions 0 and 1, the first row, get a 16dp
        // top margin; later rows rely on the 16dp bottom margin of the row above.
        if (i % 2 == 0) {
            if (i == 0) {
                float f2 = this.edgeSpacing;
                params.setMargins((int) f2, (int) f2, (int) this.itemSpacing, (int) f2);
            } else {
                float f3 = this.edgeSpacing;
                params.setMargins((int) f3, 0, (int) this.itemSpacing, (int) f3);
            }
        } else if (i == 1) {
            float f4 = this.itemSpacing;
            float f5 = this.edgeSpacing;
            params.setMargins((int) f4, (int) f5, (int) f5, (int) f5);
        } else {
            float f6 = this.itemSpacing;
            float f7 = this.edgeSpacing;
            params.setMargins((int) f6, 0, (int) f7, (int) f7);
        }
        gridHolder.itemView.setLayoutParams(params);

        // Only an empty note takes the fallback branch. CENTER shows the loaded image without
        // scaling, while the fallback drawable uses FIT_XY to stretch over the box.
        if (model.note == null || !model.note.equals("")) {
            gridHolder.image.setScaleType(ImageView.ScaleType.CENTER);

            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.context)
                    .load(model.note);
            AppUtils.loadInto((RequestOptions) ((RequestOptions) new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE), Priority.HIGH, requestBuilder, gridHolder.image);
            gridHolder.placeholderText.setVisibility(4);
            gridHolder.image.setVisibility(0);

        } else {
            gridHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
            // Cancels a load still pending on this recycled view before the placeholder drawable
            // is set.
            com.bumptech.glide.Glide.with(this.context).clear(gridHolder.image);
            gridHolder.image.setImageResource(R.drawable.ic_no_image_placeholder);
            gridHolder.placeholderText.setVisibility(0);
        }

        gridHolder.itemView.setOnClickListener(new ItemClickListener(16, this, gridHolder));
        gridHolder.titleText.setText(model.name);
        gridHolder.subtitleText.setText(model.address);

        if (this.items.size() == i + 1) {
            Context context = this.context;
            if (context instanceof NewActivity) {
                NewActivity activity = (NewActivity) context;
            }
        }
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching it gives the item layout parameters of
        // the parent's type.
        View inflate = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_grid, viewGroup, false);
        // Image height is 0.7 of the card width, e.g. 468 * 0.7 = 327px; recomputed per new holder
        // and its size given to the holder's image and placeholder label.
        this.imageParams = new ConstraintLayout.LayoutParams(-1, (int) (((int) ((ApiClient.screenWidth(this.context) - this.reservedWidth) / 2.0d)) * 0.7f));

        // GridHolder's constructor sets no fields, so each view reference is looked up here, and
        // the image and label are resized, before the holder is returned.
        GridHolder gridHolder = new GridHolder(inflate);
        gridHolder.image = (ImageView) inflate.findViewById(R.id.imageView);
        gridHolder.image.getLayoutParams().width = this.imageParams.width;
        gridHolder.image.getLayoutParams().height = this.imageParams.height;

        gridHolder.placeholderText = (TextView) inflate.findViewById(R.id.textLabel);
        gridHolder.placeholderText.getLayoutParams().width = this.imageParams.width;
        gridHolder.placeholderText.getLayoutParams().height = this.imageParams.height;

        gridHolder.titleText = (TextView) inflate.findViewById(R.id.nameText);
        gridHolder.subtitleText = (TextView) inflate.findViewById(R.id.subtitleText);
        return gridHolder;
    }    
}
