/*
 * Binds one of five kinds of list content to a RecyclerView, chosen once by the viewType given at
 * construction: notices, compact camp rows, camp cards with a photo gallery, a course list with
 * native ad rows mixed in, and plain search strings. onCreateViewHolder, onBindViewHolder,
 * getItemCount and getItemViewType all branch on that same viewType, so a given mode always pairs
 * its own holder class with its own element type in items. For mode 3, getItemCount adds one ad
 * row per nine items, getItemViewType marks every tenth position as an ad, and onBindViewHolder
 * maps each other position back to its data index. Images load through Glide with RGB_565
 * decoding, resource disk caching and high priority, and row clicks go to listener objects built
 * with this adapter.
 */
package app.ui.adapter;

import com.google.android.gms.ads.AdLoader;
import app.listeners.RequestFactory;
import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.timeago.Notice;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

import search.SearchFragment;

import ads.manager.AdExtrasHolder;
import ads.manager.AdsSettings;
import ads.manager.RequestConverter;
import ads.manager.RequestData;
import app.net.DeferredTask;
import logging.AdsLogger;
import logging.TaskExecutors;

import ui.listing.AdLoadListener;
import ui.listing.CourseCardHolder;
import ui.listing.CourseRowHolder;
import ui.listing.NativeAdLoadedListener;
import ui.listing.SearchItemClickListener;
import ui.listing.SearchResultHolder;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import com.cyletia.android.jalmetra.Ui.ReviewListActivity;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;

public final class JalmetraListAdapter extends AdapterListener {
    /**
     * Used for Glide requests, layout inflation and resource lookups, and checked with instanceof
     * to change layout and text limits when the host is Review2Activity, DetailActivity or
     * ReviewListActivity.
     */
    public final Context context;
    /**
     * Raw list whose element type depends on viewType: Notice for 0, CampDetail for 1 and 2,
     * Forecast for 3, and String for any other value. Binding casts each element, so a mismatched
     * element fails with ClassCastException.
     */
    public final ArrayList items;
    /**
     * Fixed for the adapter's lifetime; it is the mode every method switches on, unlike the
     * per-row type that getItemViewType returns.
     */
    public final int viewType;

    /**
     * The list is stored as given, not copied, so the caller must change it only together with the
     * matching notify calls.
     */
    public JalmetraListAdapter(Context context, ArrayList items, int viewType) {
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    /**
     * Holders arrive already cast-compatible because onCreateViewHolder built them from the same
     * viewType; each case reads items at the position, except mode 3, which skips ad rows when
     * indexing. Click listeners are set again on every bind because recycled holders keep the
     * previous row's listeners.
     */
    @Override
    public final void onBindViewHolder(final RecyclerHolder holder, final int position) {
        switch (viewType) {
            // Notice rows: body becomes the title, source the info line and url the subtitle; the
            // click listener is built with code 0, this adapter and the holder.
            case 0: {
                ItemViewHolder holder2 = (ItemViewHolder) holder;
                Notice note = (Notice) items.get(position);
                ItemClickListener onClickListener = new ItemClickListener(0, this, holder2);
                holder2.itemView.setOnClickListener(onClickListener);
                holder2.titleView.setText(note.body);
                holder2.infoView.setText(note.source);
                holder2.subtitleView.setText(note.url);
                break;
            }
            case 1: {
                CompactHolder compactHolder = (CompactHolder) holder;
                CampDetail campDetail = (CampDetail) items.get(position);
                // String.split drops trailing empty strings, so "a.jpg,b.jpg" gives
                // ["a.jpg","b.jpg"], an empty photoUrls gives [""] (length 1), and a value made
                // only of commas gives an empty array; the branches below handle these three
                // cases.
                String[] split2 = campDetail.photoUrls.split(",");

                // Margins are set only in Review2Activity; elsewhere the row keeps the layout
                // params from its inflated layout.
                if (this.context instanceof Review2Activity) {
                    Resources resources = context.getResources();
                    // TypedValue unit 1 is dp, so the four values are 4, 7, 16 and 24 dp in pixels
                    // for the current screen density. Sides always get 16 dp; top and bottom
                    // depend on where the row sits in the list.
                    int smallMargin = (int) TypedValue.applyDimension(1, 4.0f, resources.getDisplayMetrics());
                    int itemMargin = (int) TypedValue.applyDimension(1, 7.0f, resources.getDisplayMetrics());
                    int sideMargin = (int) TypedValue.applyDimension(1, 16.0f, resources.getDisplayMetrics());
                    int bottomMargin = (int) TypedValue.applyDimension(1, 24.0f, resources.getDisplayMetrics());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. A new params
                    // object is made on every bind, so values from a recycled row never carry
                    // over.
                    ViewGroup.MarginLayoutParams a2 = new RecyclerView.LayoutParams(-1, -2);
                    // First and last rows get extra space at the list edges
                    if (position == 0) {
                        // With one item the single row is both first and last: 4 dp top and 24 dp
                        // bottom. With five items, row 0 gets 4/7, rows 1 to 3 get 7/7 and row 4
                        // gets 7/24.
                        if (items.size() == 1) {
                            a2.setMargins(sideMargin, smallMargin, sideMargin, bottomMargin);
                        } else {
                            a2.setMargins(sideMargin, smallMargin, sideMargin, itemMargin);
                        }
                    } else if (position == items.size() - 1) {
                        a2.setMargins(sideMargin, itemMargin, sideMargin, bottomMargin);
                    } else {
                        a2.setMargins(sideMargin, itemMargin, sideMargin, itemMargin);
                    }
                    compactHolder.itemView.setLayoutParams(a2);
                }

                compactHolder.titleText.setText(campDetail.title);
                compactHolder.nameText.setText(campDetail.name);
                compactHolder.countText.setText(RequestFactory.build(new StringBuilder(), campDetail.rating, ""));
                compactHolder.ratingText.setText(campDetail.description);
                // In DetailActivity the title is hidden and the description is held to exactly
                // three lines. Nothing resets these in other hosts, since context never changes
                // for this adapter.
                if (this.context instanceof DetailActivity) {
                    compactHolder.titleText.setVisibility(8);
                    compactHolder.ratingText.setMinLines(3);
                    compactHolder.ratingText.setMaxLines(3);
                }

                // Order of preference is the first photo in photoUrls, then imageUrl, then a local
                // placeholder drawable. When the placeholder is shown, subtitleText becomes
                // visible; it is hidden whenever a remote image loads.
                if (split2.length != 0) {
                    if (split2[0].equals("")) {
                        // Glide clear cancels any load still pending for this recycled ImageView,
                        // so a late result from an earlier row cannot overwrite the placeholder
                        // set next.
                        if (campDetail.imageUrl.equals("")) {
                            compactHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                            com.bumptech.glide.Glide.with(this.context).clear(compactHolder.thumbnail);
                            compactHolder.thumbnail.setImageResource(2131230899);
                            compactHolder.subtitleText.setVisibility(0);
                        } else {
                            com.bumptech.glide.RequestBuilder lVar4 = com.bumptech.glide.Glide.with(this.context).load(campDetail.imageUrl);
                            AppUtils.loadInto((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar4, compactHolder.thumbnail);
                            compactHolder.subtitleText.setVisibility(8);
                        }
                    } else {
                        // A real first photo is shown with CENTER scaling, unlike the FIT_XY used
                        // for the placeholder.
                        compactHolder.thumbnail.setScaleType(ImageView.ScaleType.CENTER);
                        compactHolder.subtitleText.setVisibility(8);
                        com.bumptech.glide.RequestBuilder lVar6 = com.bumptech.glide.Glide.with(this.context).load(split2[0]);
                        AppUtils.loadInto((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar6, compactHolder.thumbnail);
                    }
                } else if (campDetail.imageUrl.equals("")) {
                    compactHolder.thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
                    com.bumptech.glide.Glide.with(this.context).clear(compactHolder.thumbnail);
                    compactHolder.thumbnail.setImageResource(2131230899);
                    compactHolder.subtitleText.setVisibility(0);
                } else {
                    com.bumptech.glide.RequestBuilder lVar5 = com.bumptech.glide.Glide.with(this.context).load(campDetail.imageUrl);
                    AppUtils.loadInto((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar5, compactHolder.thumbnail);
                    compactHolder.subtitleText.setVisibility(8);
                }
                // The whole row opens through the listener with code 10; the thumbnail has no
                // listener of its own in this mode.
                compactHolder.itemView.setOnClickListener(new ItemClickListener(10, this, compactHolder));
                break;
            }
            case 2: {
                // Gallery card for a CampDetail; its views were looked up by id in
                // onCreateViewHolder, so only holders made there have these fields set.
                final TourCardHolder holder23 = (TourCardHolder) holder;
                CampDetail campDetail3 = (CampDetail) items.get(position);

                // The profile image is loaded from iconUrl on every bind, whether or not the card
                // has gallery photos.
                com.bumptech.glide.Glide.with(this.context).load(campDetail3.iconUrl).apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH)).into(holder23.profileImage);
                String str5 = campDetail3.photoUrls;

                // With no photos the whole gallery layout is hidden and none of the image slots
                // are touched.
                if (str5.equals("")) {
                    holder23.rootLayout.setVisibility(8);
                } else {
                    // Every slot is made visible first because recycled holders keep the GONE
                    // state from a previous row; each case then hides only the slots it does not
                    // use.
                    holder23.rootLayout.setVisibility(0);
                    String[] split = str5.split(",");
                    final int length2 = split.length;
                    holder23.imageTop.setVisibility(0);
                    holder23.imageBottom.setVisibility(0);
                    holder23.imageLeft.setVisibility(0);
                    holder23.imageRight.setVisibility(0);
                    holder23.thumbnailLeft.setVisibility(0);
                    holder23.thumbnailRight.setVisibility(0);

                    // The image count picks which slots are filled. thumbnailRight always takes
                    // the last image, and unused slots are set GONE. More than six images show the
                    // first six, as in case 6.
                    switch (length2) {
                        // One photo fills only imageTop and the other five slots are hidden.
                        case 1:
                            com.bumptech.glide.Glide.with(this.context).load(split[0])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.imageTop);
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 0));
                            holder23.imageBottom.setVisibility(8);
                            holder23.imageLeft.setVisibility(8);
                            holder23.imageRight.setVisibility(8);
                            holder23.thumbnailLeft.setVisibility(8);
                            holder23.thumbnailRight.setVisibility(8);
                            break;
                        // AppUtils.loadImage is given the previous request builder and its target
                        // view, and its result's get(context) starts the next load, so each call
                        // in the chain fills one slot. Two photos: split[0] goes to imageTop and
                        // split[1] to thumbnailRight.
                        case 2: {
                            com.bumptech.glide.RequestBuilder lVar13 = com.bumptech.glide.Glide.with(this.context).load(split[0]);
                            AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE),
                                    com.bumptech.glide.Priority.HIGH,
                                    lVar13,
                                    holder23.imageTop,
                                    this.context).get(this.context).load(split[1])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.thumbnailRight);
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 2));
                            holder23.thumbnailRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 4));
                            holder23.imageBottom.setVisibility(8);
                            holder23.imageLeft.setVisibility(8);
                            holder23.imageRight.setVisibility(8);
                            holder23.thumbnailLeft.setVisibility(8);
                            break;
                        }
                        // Three photos: split[0] to imageTop, split[1] to imageBottom, split[2] to
                        // thumbnailRight; imageLeft, imageRight and thumbnailLeft are hidden.
                        case 3: {
                            com.bumptech.glide.RequestBuilder lVar14 = com.bumptech.glide.Glide.with(this.context).load(split[0]);
                            com.bumptech.glide.RequestBuilder lVar15 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar14, holder23.imageTop, this.context).get(this.context).load(split[1]);
                            AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar15, holder23.imageBottom, this.context).get(this.context).load(split[2])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.thumbnailRight);
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 5));
                            holder23.imageBottom.setOnClickListener(new ImageClickListener(this, campDetail3, split, 6));
                            holder23.thumbnailRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 7));
                            holder23.imageLeft.setVisibility(8);
                            holder23.imageRight.setVisibility(8);
                            holder23.thumbnailLeft.setVisibility(8);
                            break;
                        }
                        // Four photos: imageTop, imageBottom and imageLeft take split[0] to
                        // split[2], thumbnailRight takes split[3]; imageRight and thumbnailLeft
                        // are hidden.
                        case 4: {
                            com.bumptech.glide.RequestBuilder lVar17 = com.bumptech.glide.Glide.with(this.context).load(split[0]);
                            com.bumptech.glide.RequestBuilder lVar18 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar17, holder23.imageTop, this.context).get(this.context).load(split[1]);
                            com.bumptech.glide.RequestBuilder lVar19 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar18, holder23.imageBottom, this.context).get(this.context).load(split[2]);
                            AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar19, holder23.imageLeft, this.context).get(this.context).load(split[3])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.thumbnailRight);
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 8));
                            holder23.imageBottom.setOnClickListener(new ImageClickListener(this, campDetail3, split, 9));
                            holder23.imageLeft.setOnClickListener(new ImageClickListener(this, campDetail3, split, 11));
                            holder23.thumbnailRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 12));
                            holder23.imageRight.setVisibility(8);
                            holder23.thumbnailLeft.setVisibility(8);
                            break;
                        }
                        // Five photos: imageTop, imageBottom, imageLeft and imageRight take
                        // split[0] to split[3], thumbnailRight takes split[4]; only thumbnailLeft
                        // is hidden.
                        case 5: {
                            com.bumptech.glide.RequestBuilder lVar21 = com.bumptech.glide.Glide.with(this.context).load(split[0]);
                            com.bumptech.glide.RequestBuilder lVar22 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar21, holder23.imageTop, this.context).get(this.context).load(split[1]);
                            com.bumptech.glide.RequestBuilder lVar23 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar22, holder23.imageBottom, this.context).get(this.context).load(split[2]);
                            com.bumptech.glide.RequestBuilder lVar24 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar23, holder23.imageLeft, this.context).get(this.context).load(split[3]);
                            AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar24, holder23.imageRight, this.context).get(this.context).load(split[4])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.thumbnailRight);
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 10));
                            holder23.imageBottom.setOnClickListener(new ImageClickListener(this, campDetail3, split, 13));
                            holder23.imageLeft.setOnClickListener(new ImageClickListener(this, campDetail3, split, 14));
                            holder23.imageRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 15));
                            holder23.thumbnailRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 16));
                            holder23.thumbnailLeft.setVisibility(8);
                            break;
                        }
                        // Six or more photos fill all six slots: split[4] goes to thumbnailLeft
                        // and split[5] to thumbnailRight, and any later entries are never read.
                        case 6:
                        default: {
                            com.bumptech.glide.RequestBuilder lVar27 = com.bumptech.glide.Glide.with(this.context).load(split[0]);
                            com.bumptech.glide.RequestBuilder lVar28 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar27, holder23.imageTop, this.context).get(this.context).load(split[1]);
                            com.bumptech.glide.RequestBuilder lVar29 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar28, holder23.imageBottom, this.context).get(this.context).load(split[2]);
                            com.bumptech.glide.RequestBuilder lVar30 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar29, holder23.imageLeft, this.context).get(this.context).load(split[3]);
                            com.bumptech.glide.RequestBuilder lVar31 = AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar30, holder23.imageRight, this.context).get(this.context).load(split[4]);
                            AppUtils.loadImage((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(
                                    com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE), com.bumptech.glide.Priority.HIGH, lVar31, holder23.thumbnailLeft, this.context).get(this.context).load(split[5])
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).priority(com.bumptech.glide.Priority.HIGH))
                                    .into(holder23.thumbnailRight);
                            // Each slot's listener is built with this adapter, the CampDetail, the
                            // full split array and an integer that differs for every slot in every
                            // case.
                            holder23.imageTop.setOnClickListener(new ImageClickListener(this, campDetail3, split, 17));
                            holder23.imageBottom.setOnClickListener(new ImageClickListener(this, campDetail3, split, 18));
                            holder23.imageLeft.setOnClickListener(new ImageClickListener(this, campDetail3, split, 19));
                            holder23.imageRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 20));
                            holder23.thumbnailLeft.setOnClickListener(new ImageClickListener(this, campDetail3, split, 1));
                            holder23.thumbnailRight.setOnClickListener(new ImageClickListener(this, campDetail3, split, 3));
                            break;
                        }
                    }
                }

                // Set after the gallery so the card body has its own listener apart from the
                // per-image ones.
                holder23.itemView.setOnClickListener(new ClickDispatcher(this, 0));
                // In ReviewListActivity the description may grow to any number of lines; other
                // hosts keep the limit from the layout.
                if (this.context instanceof ReviewListActivity) {
                    holder23.countView.setMaxLines(Integer.MAX_VALUE);
                }

                // In this mode name goes to titleView and title to subtitleView; rating is passed
                // through RequestFactory.build with an empty suffix, as in mode 1.
                holder23.titleView.setText(campDetail3.name);
                holder23.subtitleView.setText(campDetail3.title);
                holder23.dateView.setText(RequestFactory.build(new StringBuilder(), campDetail3.rating, ""));
                holder23.countView.setText(campDetail3.description);
                break;
            }
            case 3:
                // getItemViewType returns 0 for every tenth position, so this branch binds an ad
                // row and never reads items.
                if (holder.getItemViewType() == 0) {
                    // Native ad slot
                    CourseRowHolder holder8 = (CourseRowHolder) holder;
                    Context adContext = holder8.course.context;
                    // The ad unit id comes from a string resource; the loaded native ad is handed
                    // to a listener holding this holder, and load events go to an AdLoadListener.
                    AdLoader.Builder i5 = new AdLoader.Builder(adContext, adContext.getString(2131951947));
                    i5.forNativeAd(new NativeAdLoadedListener(holder8, 1));
                    i5.withAdListener(new AdLoadListener(2));
                    final AdLoader fVar = i5.build();
                    // The request extras carry one test device id, and RequestData is built from
                    // those extras before the load starts.
                    AdExtrasHolder b = new AdExtrasHolder();
                    b.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                    final RequestData zza = new RequestData(b);
                    final Context a7 = fVar.context;
                    // zzbdz.zza is called with the loader's context before the two flags below are
                    // read.
                    zzbdz.zza(a7);
                    // Only when both flags are true is the load sent to the background executor as
                    // a DeferredTask; otherwise it runs on the calling thread.
                    if (((Boolean) zzbfr.zzc.zze()).booleanValue() && ((Boolean) AdsSettings.instance.flags.zza(zzbdz.zzkP)).booleanValue()) {
                        TaskExecutors.background.execute(new DeferredTask(6, fVar, zza, false));
                    } else {
                        // On RemoteException the failure is only logged; bind still returns
                        // normally and the row keeps whatever the holder already shows.
                        try {
                            fVar.service.zzg(RequestConverter.toParcel(a7, zza));
                        } catch (final RemoteException ex) {
                            AdsLogger.error("Failed to load ad.", ex);
                        }
                    }
                } else {
                    // Every tenth row is an ad, so shift the position back to the data index
                    final int n5 = position - Math.round(position / 10);
                    CourseCardHolder holder24 = (CourseCardHolder) holder;
                    Forecast course = (Forecast) items.get(n5);
                    int cardStyle = CourseCardHolder.viewType;
                    // Both transformations are applied to each course image, CenterCrop first and
                    // CenterInside second, in the order passed to transform.
                    com.bumptech.glide.load.resource.bitmap.CenterCrop fadeOptions = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
                    com.bumptech.glide.load.resource.bitmap.CenterInside fadeTransition = new com.bumptech.glide.load.resource.bitmap.CenterInside();
                    String imageUrl = course.tag;
                    final SearchFragment binding1 = holder24.binding;
                    // An empty tag loads a fixed remote placeholder image and switches the view to
                    // FIT_XY; any other tag, null included, takes the else branch and is passed to
                    // load unchanged.
                    if (imageUrl != null && imageUrl.equals("")) {
                        com.bumptech.glide.Glide.with(holder24.course.context)
                                .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/no_image.png?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                                .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).transform(fadeOptions, fadeTransition)).priority(com.bumptech.glide.Priority.HIGH))
                                .into((AppCompatImageView) binding1.imageView);
                        ((AppCompatImageView) binding1.imageView).setScaleType(ImageView.ScaleType.FIT_XY);
                    } else {
                        com.bumptech.glide.Glide.with(holder24.course.context).load(course.tag)
                                .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).transform(fadeOptions, fadeTransition)).priority(com.bumptech.glide.Priority.HIGH))
                                .into((AppCompatImageView) binding1.imageView);
                    }
                    // When hasData is true, a fixed string resource replaces daysText in the
                    // fourth text view.
                    if (course.hasData) {
                        ((TextView) binding1.fourthText).setText(holder24.course.context.getString(2131952305));
                    } else {
                        ((TextView) binding1.fourthText).setText(course.daysText);
                    }

                    ((TextView) binding1.fifthText).setText(course.name);
                    ((TextView) binding1.firstText).setText(course.address);
                    ((TextView) binding1.secondText).setText(course.getFormattedStartDate());
                    ((TextView) binding1.thirdText).setText(course.getFormattedEndDate());

                    // The listener gets the adapter position, ad rows included, rather than the
                    // data index n5, along with code 2.
                    ui.listing.ItemClickListener itemClickListener = new ui.listing.ItemClickListener(this, position, 2);
                    holder.itemView.setOnClickListener(itemClickListener);
                }
                break;
            default: {
                // Plain string rows: the row and its icon get separate listeners built with codes
                // 0 and 1, so a tap on the icon and a tap elsewhere on the row are told apart.
                SearchResultHolder holder34 = (SearchResultHolder) holder;
                String str = (String) items.get(position);
                holder34.titleView.setText(str);
                SearchItemClickListener onClickListener21 = new SearchItemClickListener(this, holder34, 0);
                holder34.itemView.setOnClickListener(onClickListener21);
                SearchItemClickListener onClickListener22 = new SearchItemClickListener(this, holder34, 1);
                holder34.iconView.setOnClickListener(onClickListener22);
                break;
            }
        }
    }

    /**
     * The holder class follows the adapter-wide viewType; only mode 3 also looks at n, the per-row
     * type from getItemViewType.
     */
    @Override
    public final RecyclerHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (viewType) {
            case 0:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(2131558530, viewGroup, false));
            case 1:
                return new CompactHolder(LayoutInflater.from(
                        context).inflate(2131558543, viewGroup, false));
            case 2:
                // The TourCardHolder's views are assigned here, after construction, and
                // onBindViewHolder's gallery code relies on every one of them being set.
                View view = LayoutInflater.from(context).inflate(2131558551, viewGroup, false);
                final TourCardHolder holder = new TourCardHolder(view);
                holder.profileImage = (CircularImageView) view.findViewById(2131362037);
                holder.titleView = (TextView) view.findViewById(2131362680);
                holder.subtitleView = (TextView) view.findViewById(2131362657);
                holder.dateView = (TextView) view.findViewById(2131362685);
                holder.countView = (TextView) view.findViewById(2131362654);
                holder.rootLayout = (ConstraintLayout) view.findViewById(2131362046);
                holder.imageTop = (ImageView) view.findViewById(2131362228);
                holder.imageBottom = (ImageView) view.findViewById(2131362229);
                holder.imageLeft = (ImageView) view.findViewById(2131362230);
                holder.imageRight = (ImageView) view.findViewById(2131362231);
                holder.thumbnailLeft = (ImageView) view.findViewById(2131362232);
                holder.thumbnailRight = (ImageView) view.findViewById(2131362233);
                return holder;
            case 3:
                // n is 0 for ad positions, so those get a CourseRowHolder for the native ad and
                // every other row gets a CourseCardHolder.
                if (n == 0) {
                    return new CourseRowHolder(
                            this, LayoutInflater.from(viewGroup.getContext()).inflate(2131558521, viewGroup, false));
                }
                return new CourseCardHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(2131558533, viewGroup, false));
            default:
                // Any viewType other than 0 to 3 falls back to the search result row, matching the
                // default branch of onBindViewHolder.
                return new SearchResultHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558538, viewGroup, false));
        }
    }

    /**
     * Modes 0, 1 and the default show the whole list, mode 2 shows at most three items, and mode 3
     * adds the ad rows.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                // Mode 2 shows no more than three cards: two items give 2 rows and seven items
                // give 3, so later items are never bound.
                if (items.size() <= 3) {
                    return items.size();
                } else {
                    return 3;
                }
            case 3:
                int size;

                // One extra ad row after every nine items, so every tenth row is an ad
                if (items.size() > 0) {
                    // (items.size() - 1) / 9 is integer division, so no ad row trails the last
                    // item. 25 items give 2 + 25 = 27 rows, 9 give 9 and 10 give 11.
                    size = (items.size() - 1) / 9;
                    size += items.size();
                } else {
                    size = 0;
                }
                return size;
            default:
                return items.size();
        }
    }

    /**
     * Must agree with getItemCount and the index mapping in onBindViewHolder: n = 9 gives (9 + 1)
     * % 10 = 0, an ad, while n = 0 and n = 10 give 1.
     */
    @Override
    public int getItemViewType(int n) {
        switch (viewType) {
            case 3:
                // 0 marks an ad row, 1 a regular item
                return (n + 1) % 10 == 0 ? 0 : 1;
            default:
                // Other modes use the superclass's row type for every position, and their
                // onCreateViewHolder branches do not read it.
                return super.getItemViewType(n);
        }
    }
}
