/*
 * Binds a list of CampDetail records to cards in one of two layouts, chosen once at construction
 * by the viewType field. Mode 0 builds a ProfileHolder with an avatar, up to six photo slots taken
 * from a comma-separated URL string, a flag image and text fields. Mode 1 builds a PhotoCardHolder
 * with one main image, a thumbnail and a photo count. onCreateViewHolder sizes each card from the
 * screen width and stores the image layout params in itemLayoutParams. onBindViewHolder loads
 * images through Glide and fills the text, and both methods switch on the same field, so each bind
 * casts to the holder type its create built.
 */
package app.ui.adapter;

import app.util2.ApiClient;
import app.listeners.RequestFactory;
import app.lifecycle.ActionClickListener;
import app.timeago.CampDetail;
import app.ui.recycler.AdapterListener;
import app.ui.recycler.RecyclerHolder;
import app.util.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class CardAdapter extends AdapterListener {

    /**
     * Layout mode, fixed per instance: 0 from the no-argument constructor and 1 from the
     * two-argument one. getItemCount, onCreateViewHolder and onBindViewHolder all switch on it,
     * and every value other than 0 takes their default branch.
     */
    public final int viewType;
    public Context context;
    /**
     * Raw list; bind casts each element to CampDetail, so an element of any other type throws
     * ClassCastException there.
     */
    public ArrayList items;
    /**
     * Replaced with a new object on every onCreateViewHolder call, so it holds the image params
     * computed for the most recently created card.
     */
    public androidx.constraintlayout.widget.ConstraintLayout.LayoutParams itemLayoutParams;

    /**
     * Leaves context and items null, and the mode-0 branches read both, so they must be assigned
     * through the public fields before the first adapter callback.
     */
    public CardAdapter() {
        this.viewType = 0;
    }

    /**
     * Selects mode 1, whose cards come from the default branches of the create and bind switches
     * below.
     */
    public CardAdapter(Context context, ArrayList items) {
        this.viewType = 1;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the same size.
        switch (viewType) {
            default:
                return items.size();
            case 0:
                return items.size();
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not on the viewType argument, which this method never reads; the
        // default branch builds mode 1 cards and case 0 builds mode 0 cards.
        switch (this.viewType) {
            default:
                int itemSize;
                Context context = this.context;
                // Converts 32 dp to pixels (unit 1 is dip); at density 3 this is 96 px.
                float rightPadding = TypedValue.applyDimension(1, 32, context.getResources().getDisplayMetrics());
                // Inflating with the parent but without attaching gives the root view layout
                // params generated by the parent, so getLayoutParams below is not null and can be
                // edited in place.
                View v = LayoutInflater.from(context).inflate(2131558553, parent, false);
                // A lone card spans the screen less 32 dp; with more cards each is that span
                // divided by 1.15. Example: a 1080 px screen at density 3 gives 1080 - 96 = 984 px
                // for one card and (int)(984 / 1.15) = 855 px each otherwise.
                if (items.size() == 1) {
                    itemSize = (int) (ApiClient.getScreenWidth(context) - rightPadding);
                } else {
                    itemSize = (int) ((ApiClient.getScreenWidth(context) - rightPadding) / 1.15);
                }
                // Only mode 1 overrides the inflated card width; mode 0 keeps the width its layout
                // declares.
                v.getLayoutParams().width = itemSize;
                // The image height always follows the width of a card in a multi-card row
                int imgDimen = (int) ((int) ((ApiClient.getScreenWidth(context) - rightPadding) / 1.15) * 0.45f);
                // Width -1 is MATCH_PARENT, so only the height is fixed. The card width is
                // truncated before scaling, so on that screen the height is (int)(855 * 0.45) =
                // 384 px, even when a lone card is 984 px wide.
                itemLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, imgDimen);
                // itemLayoutParams is assigned before the holder is built and handed this adapter.
                return new PhotoCardHolder(this, v);
            case 0:
                Context context0 = this.context;
                View view = LayoutInflater.from(context0).inflate(2131558541, parent, false);
                Resources r = context0.getResources();
                // 16 dp, used for the left, top and right margins of the flag image; rightMargin
                // is the same value.
                float leftMargin = TypedValue.applyDimension(1, 16, r.getDisplayMetrics());
                float rightMargin = leftMargin;
                float rightPadding0 = TypedValue.applyDimension(1, 32, r.getDisplayMetrics());
                // Card width used only to derive the flag height below.
                int itemWidth = (int) (ApiClient.getScreenWidth(context0) - rightPadding0);
                // Height is 40% of the width: 984 px gives (int)(984 * 0.4) = 393 px.
                itemLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, (int) (itemWidth * 0.4f));
                // 0 is ConstraintLayout's parent id, so the flag's top is constrained to the
                // parent's top.
                itemLayoutParams.topToTop = 0;
                // Left, top and right margins are 16 dp, bottom 0.
                itemLayoutParams.setMargins((int) leftMargin, (int) leftMargin, (int) rightMargin, 0);
                // The holder is built with only the view; its fields are filled here by id lookups
                // rather than in its constructor.
                ProfileHolder holder = new ProfileHolder(view);
                holder.avatar = view.findViewById(2131362037);
                holder.name = view.findViewById(2131362680);
                holder.date = view.findViewById(2131362657);
                holder.count = view.findViewById(2131362685);
                holder.status = view.findViewById(2131362654);
                holder.flag = view.findViewById(2131362253);
                // Each create makes a fresh params object, so no two holders' flag images share
                // one.
                holder.flag.setLayoutParams(itemLayoutParams);
                holder.summary = view.findViewById(2131362717);
                holder.caption = view.findViewById(2131362646);
                holder.container = view.findViewById(2131362046);
                holder.bookmark = view.findViewById(2131362228);
                holder.shareIcon = view.findViewById(2131362229);
                holder.starIcon = view.findViewById(2131362230);
                holder.menuIcon = view.findViewById(2131362231);
                holder.photo = view.findViewById(2131362232);
                holder.icon = view.findViewById(2131362233);
                return holder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder vh, int i) {
        switch (viewType) {
            case 0: {
                String requestOption;
                // Matches the ProfileHolder built by the mode-0 branch of onCreateViewHolder.
                ProfileHolder holder = (ProfileHolder) vh;

                CampDetail item = (CampDetail) items.get(i);
                // photoUrls holds comma-separated image URLs; an empty string means no photos.
                requestOption = item.photoUrls;
                // Every Glide load in this method decodes as RGB_565, 2 bytes per pixel instead of
                // 4 for ARGB_8888, and caches the decoded resource on disk.
                Glide.with(this.context).load(item.imageUrl)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .priority(Priority.HIGH))
                        .into(holder.avatar);
                // With no photos the whole container is hidden and none of the slots or their
                // click listeners are touched.
                if (requestOption.equals("")) {
                    holder.container.setVisibility(View.GONE);
                } else {
                    // Holders are recycled, so slots a previous bind hid with GONE are made
                    // visible again before each case hides the ones it does not use.
                    holder.container.setVisibility(View.VISIBLE);
                    holder.shareIcon.setVisibility(View.VISIBLE);
                    holder.starIcon.setVisibility(View.VISIBLE);
                    holder.menuIcon.setVisibility(View.VISIBLE);
                    holder.photo.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    // Slots fill in the order bookmark, shareIcon, starIcon, menuIcon, photo, and
                    // from two photos up the last shown entry goes to icon; the case follows the
                    // number of entries. split drops trailing empty entries, so "a,b," counts as
                    // 2.
                    String[] listPhotos = requestOption.split(",");
                    switch (listPhotos.length) {
                        // One photo: entry 0 goes to bookmark and every other slot, icon included,
                        // is hidden.
                        case 1:
                            RequestBuilder request = Glide.with(this.context).load(listPhotos[0]);
                            request.apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.bookmark);
                            // Listeners go only on slots left visible; each gets this adapter, the
                            // holder, the full URL array and an integer that differs per slot and
                            // per case.
                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 10)
                            );
                            holder.shareIcon.setVisibility(View.GONE);
                            holder.starIcon.setVisibility(View.GONE);
                            holder.menuIcon.setVisibility(View.GONE);
                            holder.photo.setVisibility(View.GONE);
                            holder.icon.setVisibility(View.GONE);
                            break;
                        case 2:
                            // if there are two images
                            RequestBuilder userRequest = Glide.with(this.context).load(listPhotos[0]);
                            // Two photos: entry 0 is paired with bookmark and entry 1 is loaded
                            // into icon. A request and its target view go into AppUtils.loadImage,
                            // and the request for the next URL is built from what that call
                            // returns; the larger cases chain the same way, one call per extra
                            // slot.
                            RequestBuilder sunRequest1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    userRequest,
                                    holder.bookmark,
                                    this.context
                            ).get(this.context).load(listPhotos[1]);
                            sunRequest1.apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.icon);

                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 2)
                            );
                            holder.shareIcon.setVisibility(View.GONE);
                            holder.starIcon.setVisibility(View.GONE);
                            holder.menuIcon.setVisibility(View.GONE);
                            holder.photo.setVisibility(View.GONE);
                            holder.icon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 4)
                            );
                            break;
                        // Three photos: entries 0, 1 and 2 go to bookmark, shareIcon and icon;
                        // starIcon, menuIcon and photo are hidden.
                        case 3:
                            RequestBuilder user_request = Glide.with(this.context).load(listPhotos[0]);
                            RequestBuilder sunRequest = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    user_request,
                                    holder.bookmark,
                                    this.context
                            ).get(this.context).load(listPhotos[1]);
                            AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    sunRequest,
                                    holder.shareIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[2]).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.icon);
                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 5)
                            );
                            holder.shareIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 6)
                            );
                            holder.starIcon.setVisibility(View.GONE);
                            holder.menuIcon.setVisibility(View.GONE);
                            holder.photo.setVisibility(View.GONE);
                            holder.icon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 7)
                            );
                            break;
                        // Four photos: entries 0 to 2 pair with bookmark, shareIcon and starIcon,
                        // and entry 3 goes to icon; menuIcon and photo are hidden.
                        case 4:
                            RequestBuilder userBuilder = Glide.with(this.context).load(listPhotos[0]);
                            RequestBuilder sunBuilder = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    userBuilder,
                                    holder.bookmark,
                                    this.context
                            ).get(this.context).load(listPhotos[1]);
                            RequestBuilder starBuilder = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    sunBuilder,
                                    holder.shareIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[2]);
                            AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    starBuilder,
                                    holder.starIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[3]).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.icon);
                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 8)
                            );
                            holder.shareIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 9)
                            );
                            holder.starIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 11)
                            );
                            holder.menuIcon.setVisibility(View.GONE);
                            holder.photo.setVisibility(View.GONE);
                            holder.icon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 12)
                            );
                            break;
                        // Five photos: entries 0 to 3 fill the first four slots, entry 4 goes to
                        // icon, and only the photo slot is hidden.
                        case 5:
                            RequestBuilder userPhoto = Glide.with(this.context).load(listPhotos[0]);
                            RequestBuilder starPhoto = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    userPhoto,
                                    holder.bookmark,
                                    this.context
                            ).get(this.context).load(listPhotos[1]);
                            RequestBuilder sunPhoto1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    starPhoto,
                                    holder.shareIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[2]);
                            RequestBuilder starPhoto1_1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    sunPhoto1,
                                    holder.starIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[3]);
                            AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    starPhoto1_1,
                                    holder.menuIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[4]).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.icon);
                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 13)
                            );
                            holder.shareIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 14)
                            );
                            holder.starIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 15)
                            );
                            holder.menuIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 16)
                            );
                            holder.photo.setVisibility(View.GONE);
                            holder.icon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 17)
                            );
                            break;
                        // More than six photos: the first six fill the slots, and each slot
                        // opens the viewer with all of them.
                        case 6:
                        default:
                            // Six or more entries land here; with 8 entries, indexes 0 to 5 are
                            // loaded and 6 and 7 are not shown, though every listener still
                            // receives the full array.
                            RequestBuilder photoUser = Glide.with(this.context).load(listPhotos[0]);
                            RequestBuilder photoStar = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    photoUser,
                                    holder.bookmark,
                                    this.context
                            ).get(this.context).load(listPhotos[1]);
                            RequestBuilder photoSun1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    photoStar,
                                    holder.shareIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[2]);
                            RequestBuilder photoStar1_1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    photoSun1,
                                    holder.starIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[3]);
                            RequestBuilder photoMenu1 = AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    photoStar1_1,
                                    holder.menuIcon,
                                    this.context
                            ).get(this.context).load(listPhotos[4]);
                            AppUtils.loadImage(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                                    Priority.HIGH,
                                    photoMenu1,
                                    holder.photo,
                                    this.context
                            ).get(this.context).load(listPhotos[5]).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .priority(Priority.HIGH)).into(holder.icon);
                            holder.bookmark.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 18)
                            );
                            holder.shareIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 19)
                            );
                            holder.starIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 20)
                            );
                            holder.menuIcon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 0)
                            );
                            holder.photo.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 1)
                            );
                            holder.icon.setOnClickListener(new ReviewClickListener(
                                    this, holder, listPhotos, 3)
                            );
                            break;
                    }
                }

                // An empty iconUrl shows a fixed drawable stretched with FIT_XY; otherwise the URL
                // is loaded, centered, through AppUtils.loadInto.
                if (item.iconUrl.equals("")) {
                    holder.flag.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Clearing first cancels any Glide request still pending for this recycled
                    // view, so it cannot replace the drawable set next.
                    Glide.with(this.context).clear(holder.flag);
                    holder.flag.setImageResource(2131230899);
                } else {
                    holder.flag.setScaleType(ImageView.ScaleType.CENTER);
                    RequestBuilder request = Glide.with(this.context).load(item.iconUrl);
                    AppUtils.loadInto(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                            Priority.HIGH,
                            request,
                            holder.flag
                    );
                }
                // All text fields are set on every bind, overwriting what a recycled holder
                // showed.
                holder.summary.setText(item.address);
                holder.caption.setText(item.description);
                holder.name.setText(item.name);
                holder.date.setText(item.date);
                // The count field shows the rating as built by RequestFactory.formatCount; mode 1
                // does the same for its dateView.
                holder.count.setText(RequestFactory.formatCount(new StringBuilder(), item.rating, ""));
                holder.status.setText(item.title);
                // Replaces the row click listener on each bind, since the holder may come from
                // another item.
                holder.itemView.setOnClickListener(new ActionClickListener(1, this, holder));
                break;
            }
            default:
                // The assignment does not change vh's declared type, so each use below casts
                // again; a holder of the other mode would throw ClassCastException here.
                vh = (PhotoCardHolder) vh;
                CampDetail detail = (CampDetail) items.get(i);
                // The count shown below is the number of comma-separated entries, with trailing
                // empty entries dropped; an empty list has none.
                String[] totalList = detail.photoUrls.equals("") ? new String[0] : detail.photoUrls.split(",");
                // View names do not follow the data they receive: subtitleView gets the date,
                // dateView the formatted rating, and below distanceView the address and ratingView
                // the description.
                Glide.with(this.context).load(detail.imageUrl)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .priority(Priority.HIGH))
                        .into(((PhotoCardHolder) vh).photoView);
                ((PhotoCardHolder) vh).titleView.setText(detail.name);
                ((PhotoCardHolder) vh).subtitleView.setText(detail.date);
                ((PhotoCardHolder) vh).dateView.setText(RequestFactory.formatCount(new StringBuilder(), detail.rating, ""));
                ((PhotoCardHolder) vh).categoryView.setText(detail.title);
                // The count label sits in parentheses: zero entries use one string resource,
                // otherwise a format string receives the count, so "a,b,c" passes 3.
                if (totalList.length == 0) {
                    ((PhotoCardHolder) vh).addressView.setText("(" + this.context.getString(2131952341) + ")");
                } else {
                    ((PhotoCardHolder) vh).addressView.setText("(" + String.format(this.context.getString(2131952262), totalList.length) + ")");
                }
                // Same fixed-drawable or loaded-icon choice as the mode-0 flag, applied to
                // thumbnailView.
                if (detail.iconUrl.equals("")) {
                    ((PhotoCardHolder) vh).thumbnailView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Cancels any pending load for the recycled view before the fixed drawable is
                    // set.
                    Glide.with(this.context).clear(((PhotoCardHolder) vh).thumbnailView);
                    ((PhotoCardHolder) vh).thumbnailView.setImageResource(2131230899);
                } else {
                    ((PhotoCardHolder) vh).thumbnailView.setScaleType(ImageView.ScaleType.CENTER);
                    RequestBuilder thumbBuilder = Glide.with(this.context).load(detail.iconUrl);
                    AppUtils.loadInto(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE),
                            Priority.HIGH,
                            thumbBuilder,
                            ((PhotoCardHolder) vh).thumbnailView
                    );
                }
                ((PhotoCardHolder) vh).distanceView.setText(detail.address);
                ((PhotoCardHolder) vh).ratingView.setText(detail.description);
                ((PhotoCardHolder) vh).itemView.setOnClickListener(new ItemClickListener(17, this, ((PhotoCardHolder) vh)));
                break;
        }
    }


}
