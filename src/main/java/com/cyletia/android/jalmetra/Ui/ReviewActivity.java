/*
 * Shows one CampDetail that arrives in the launching Intent: a header image or a placeholder, a
 * round profile icon, a strip of up to six photo thumbnails, its text fields and an adaptive
 * banner ad. All of this is set up in one pass in onCreate. The parent layout and each visible
 * thumbnail get a ReviewClickListener built with this activity and a tag number, so those
 * listeners work on this activity's public fields. loadDetail is a separate path: it shows the
 * loading dialog, queries a REST detail endpoint for an item with 5-second timeouts and passes the
 * reply to MultiDispatcher. openPhoto opens PhotoActivity, and onDestroy releases the ad view made
 * in onCreate.
 */
package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import androidx.constraintlayout.widget.ConstraintLayout;

import request.ApiRequest;

import app.timeago.CampDetail;

import app.listeners.ReviewClickListener;
import app.listeners.AdEventListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.dispatch2.TaggedHolder;
import app.tour.dispatch.MultiDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.apm.insight.k.n_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.gms.ads.AdView;
import com.cyletia.android.jalmetra.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.RequestOptions;


import app.util2.ApiClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ReviewActivity extends AppCompatActivity {

    /**
     * Item on screen, read once in onCreate; loadDetail and openPhoto take their item as a
     * parameter and do not read this field.
     */
    public CampDetail review;

    public CircularImageView profileImage;

    /**
     * Thumbnail slots in layout order; which slots are filled depends on how many photo URLs the
     * item has, as the switch in onCreate shows.
     */
    public ImageView mainImage, thumbnail1, thumbnail2, thumbnail3, thumbnail4, thumbnail5, thumbnail6;

    /**
     * Only its width and height are read, copied into the header image's and placeholder text's
     * existing params; these params are never attached to a view themselves.
     */
    public ConstraintLayout.LayoutParams imageLayoutParams;

    /**
     * titleText and subtitleText both show review.title, and categoryText shows review.name.
     */
    public TextView titleText, categoryText, ratingText, descriptionText, imagePlaceholderText, subtitleText, addressText;

    public JSONObject responseJson, bodyJson, itemsJson, itemJson;
    // response, body, items and item of a reply while MultiDispatcher parses it.
    public JSONObject response, body, items, item;

    /**
     * Stays null when review.photoUrls is empty, because split runs only in the non-empty branch;
     * imageUrls is then null too.
     */
    public String[] images;
    // the same photo URLs under the name ReviewClickListener reads
    public String[] imageUrls;

    public HorizontalScrollView thumbnailScroll;

    /**
     * This class only shows this dialog, in loadDetail, and only when it is not already showing.
     */
    public TaggedHolder loadingHelper;

    public FrameLayout adContainer;

    /**
     * Built in code rather than taken from the layout, added to adContainer in onCreate and
     * destroyed in onDestroy.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.sideBarColor));

        // The cast expects a CampDetail under this key; openPhoto sends an item to PhotoActivity
        // under the same key.
        review = (CampDetail) getIntent().getSerializableExtra("extra_review_info");

        // The header height is half the screen height, so a 2000 px screen gives 1000 px. Its size
        // goes to both the image's and the placeholder text's own params, so the two occupy the
        // same area.
        imageLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ApiClient.getScreenHeight(this) * 0.5f));

        loadingHelper = new TaggedHolder(this, 12);

        ((ConstraintLayout) findViewById(R.id.parentLayout)).setOnClickListener(new ReviewClickListener(this, 0));

        mainImage = findViewById(R.id.mainImage);
        imagePlaceholderText = findViewById(R.id.imagePlaceholderText);

        // The width is MATCH_PARENT (-1), so both views stretch to the parent's width. The
        // existing params are changed in place in onCreate, before the first layout pass, and no
        // setLayoutParams call follows.
        mainImage.getLayoutParams().width = imageLayoutParams.width;
        mainImage.getLayoutParams().height = imageLayoutParams.height;
        imagePlaceholderText.getLayoutParams().width = imageLayoutParams.width;
        imagePlaceholderText.getLayoutParams().height = imageLayoutParams.height;

        subtitleText = findViewById(R.id.subtitle);
        addressText = findViewById(R.id.address);

        profileImage = findViewById(R.id.profileImage);

        titleText = findViewById(R.id.title);
        categoryText = findViewById(R.id.category);
        ratingText = findViewById(R.id.ratingValue);
        descriptionText = findViewById(R.id.description);
        // Lets a description taller than its view scroll inside the view, instead of being cut
        // off.
        descriptionText.setMovementMethod(new ScrollingMovementMethod());

        thumbnailScroll = findViewById(R.id.scrollView);

        thumbnail1 = findViewById(R.id.thumbnail1);
        thumbnail2 = findViewById(R.id.thumbnail2);
        thumbnail3 = findViewById(R.id.thumbnail3);
        thumbnail4 = findViewById(R.id.thumbnail4);
        thumbnail5 = findViewById(R.id.thumbnail5);
        thumbnail6 = findViewById(R.id.thumbnail6);

        // PREFER_RGB_565 decodes at 2 bytes per pixel instead of 4 for ARGB_8888.
        // DiskCacheStrategy.RESOURCE keeps the decoded result on disk, and HIGH priority puts this
        // load ahead of normal-priority Glide requests.
        Glide.with(this).load(review.iconUrl).apply(new RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(profileImage);

        // With no header image URL, the placeholder drawable is stretched with FIT_XY to fill the
        // half-screen box and the placeholder text is shown over it.
        if (review.imageUrl.equals("")) {
            mainImage.setScaleType(ImageView.ScaleType.FIT_XY);
            mainImage.setImageResource(R.drawable.camp_placeholder);
            imagePlaceholderText.setVisibility(View.VISIBLE);
        } else {
            // CENTER neither scales nor crops, so a loaded picture smaller than the box sits in
            // the middle with empty space around it.
            mainImage.setScaleType(ImageView.ScaleType.CENTER);

            Glide.with(this).load(review.imageUrl).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(mainImage);

            // INVISIBLE, not GONE, so the text view keeps its slot in the layout while hidden.
            imagePlaceholderText.setVisibility(View.INVISIBLE);
            mainImage.setVisibility(View.VISIBLE);
        }

        if (review.photoUrls.equals("")) {
            // GONE removes the whole thumbnail strip from the layout, so no space is kept for it.
            thumbnailScroll.setVisibility(View.GONE);
        } else {
            // split drops trailing empty entries, so "a,b," gives 2 images. Slots fill from
            // thumbnail1 in order, but with up to six images the last goes to thumbnail6, and
            // unused slots in between are GONE. For example, 3 images use thumbnail1, thumbnail2
            // and thumbnail6. Seven or more entries show the first six images in all six slots.
            images = review.photoUrls.split(",");
            imageUrls = images;

            switch (images.length) {
                // A single photo goes to thumbnail1 only; thumbnail6 is hidden along with the
                // other four.
                case 1:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);

                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 2));

                    thumbnail2.setVisibility(View.GONE);
                    thumbnail3.setVisibility(View.GONE);
                    thumbnail4.setVisibility(View.GONE);
                    thumbnail5.setVisibility(View.GONE);
                    thumbnail6.setVisibility(View.GONE);
                    break;
                case 2:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);
                    Glide.with(this).load(images[1]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail6);

                    // Each case gives its slots different tag numbers. A one-photo thumbnail1 gets
                    // 2, while the same slot gets 5 when there are two photos.
                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 5));
                    thumbnail6.setOnClickListener(new ReviewClickListener(this, 6));

                    thumbnail2.setVisibility(View.GONE);
                    thumbnail3.setVisibility(View.GONE);
                    thumbnail4.setVisibility(View.GONE);
                    thumbnail5.setVisibility(View.GONE);
                    break;
                case 3:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);
                    Glide.with(this).load(images[1]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail2);
                    Glide.with(this).load(images[2]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail6);

                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 7));
                    thumbnail2.setOnClickListener(new ReviewClickListener(this, 8));
                    thumbnail6.setOnClickListener(new ReviewClickListener(this, 9));

                    thumbnail3.setVisibility(View.GONE);
                    thumbnail4.setVisibility(View.GONE);
                    thumbnail5.setVisibility(View.GONE);
                    break;
                case 4:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);
                    Glide.with(this).load(images[1]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail2);
                    Glide.with(this).load(images[2]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail3);
                    Glide.with(this).load(images[3]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail6);

                    // Tags here do not follow slot order: with four photos thumbnail2 gets 12,
                    // thumbnail3 gets 13 and the last photo in thumbnail6 gets 11.
                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 10));
                    thumbnail2.setOnClickListener(new ReviewClickListener(this, 12));
                    thumbnail3.setOnClickListener(new ReviewClickListener(this, 13));
                    thumbnail6.setOnClickListener(new ReviewClickListener(this, 11));

                    thumbnail4.setVisibility(View.GONE);
                    thumbnail5.setVisibility(View.GONE);
                    break;
                case 5:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);
                    Glide.with(this).load(images[1]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail2);
                    Glide.with(this).load(images[2]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail3);
                    Glide.with(this).load(images[3]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail4);
                    Glide.with(this).load(images[4]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail6);

                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 14));
                    thumbnail2.setOnClickListener(new ReviewClickListener(this, 15));
                    thumbnail3.setOnClickListener(new ReviewClickListener(this, 16));
                    thumbnail4.setOnClickListener(new ReviewClickListener(this, 17));
                    thumbnail6.setOnClickListener(new ReviewClickListener(this, 18));

                    thumbnail5.setVisibility(View.GONE);
                    break;
                case 6:
                // With six or more entries, images[0] to images[5] fill thumbnail1 to thumbnail6
                // in order, and no slot is hidden.
                default:
                    Glide.with(this).load(images[0]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail1);
                    Glide.with(this).load(images[1]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail2);
                    Glide.with(this).load(images[2]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail3);
                    Glide.with(this).load(images[3]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail4);
                    Glide.with(this).load(images[4]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail5);
                    Glide.with(this).load(images[5]).apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.RESOURCE).priority(Priority.HIGH)).into(thumbnail6);

                    // Tags for the six-slot case run 19, 20, 21 for the first three slots, then 1,
                    // 3, 4 for the last three.
                    thumbnail1.setOnClickListener(new ReviewClickListener(this, 19));
                    thumbnail2.setOnClickListener(new ReviewClickListener(this, 20));
                    thumbnail3.setOnClickListener(new ReviewClickListener(this, 21));
                    thumbnail4.setOnClickListener(new ReviewClickListener(this, 1));
                    thumbnail5.setOnClickListener(new ReviewClickListener(this, 3));
                    thumbnail6.setOnClickListener(new ReviewClickListener(this, 4));
                    break;
            }
        }

        adContainer = findViewById(R.id.adContainer);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_ad_id));
        adContainer.addView(adView);

        // Ad events go to AdEventListener with tag 11; ReviewAllActivity uses tag 12 for its own
        // banner.
        adView.setAdListener(new AdEventListener(this, 11));

        titleText.setText(review.title);
        categoryText.setText(review.name);
        // Appending "" turns the number into text; an int passed straight to setText would be
        // taken as a string resource id.
        ratingText.setText(review.rating + "");
        descriptionText.setText(review.description);

        subtitleText.setText(review.title);
        addressText.setText(review.address);

        AdRequest adRequest = new AdRequest(new ActionDispatcher(5));

        // The banner width in dp is the screen width in pixels divided by density. For example,
        // 1080 px at density 2.625 gives 411 dp, which the adaptive size uses for the current
        // orientation.
        DisplayMetrics outMetrics = n_2.k(getWindowManager().getDefaultDisplay());
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        adView.setAdSize(adSize);
        // The size is set before loadAd because an AdView needs a size before it can load.
        adView.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Fetches the common detail record for item.contentId. It shows the loading dialog first,
     * builds a short-timeout HTTP client, then hands the built request's reply to MultiDispatcher.
     */
    public final void loadDetail(CampDetail item) {
        String key = getString(R.string.review_api_key);

        // The check keeps a second loading dialog from stacking on one that is already up.
        if (!loadingHelper.isDialogShowing())
            loadingHelper.showLoadingDialog();

        // Each call builds its own client, with connect, read and write timeouts of 5 seconds
        // each, so a stalled server fails the request after 5 seconds of waiting in any one phase.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        builder.writeTimeout(5L, TimeUnit.SECONDS);
        OkHttpClient client = builder.build();

        // The URL carries the current language as a path segment, the API key from resources,
        // item.contentId, a set of YN=Y flags, the app name and _type=json so the reply comes back
        // as JSON.
        ApiRequest request = ApiClient.request("http://api.visitkorea.or.kr/openapi/service/rest/" + ApiClient.getLanguage() + "/detailCommon" +
                "?ServiceKey=" + key + "&contentId=" + item.contentId +
                "&defaultYN=Y&firstImageYN=Y&areacodeYN=Y&catcodeYN=Y" +
                "&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&arrange=B&MobileOS=AND" +
                "&MobileApp=" + getString(R.string.app_name) + "&_type=json");
        // The request gets priority 3 and the 5-second client before build(), so the fetch uses
        // that client.
        request.priority = 3;
        request.client = client;
        // The reply goes to MultiDispatcher with tag 13 and this activity, whose response, body,
        // items and item fields it uses.
        request.build()
                .fetch(new MultiDispatcher(this, 13));
    }

    /**
     * Starts PhotoActivity with the item, the full photo URL array and the index to open at, under
     * the same three extra keys the other review screens use.
     */
    public final void openPhoto(CampDetail item, String[] images, int position) {
        Intent i = new Intent(this, PhotoActivity.class);
        i.putExtra("extra_review_info", item);
        i.putExtra("extra_image_info", images);
        i.putExtra("extra_index_info", position);
        startActivity(i);
    }
}
