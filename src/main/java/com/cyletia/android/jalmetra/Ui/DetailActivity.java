/*
 * Shows the detail screen for one tour item passed in through the intent. onCreate binds every
 * required view and throws if one is missing, then reads the item and sets up sign-in, location,
 * the map, chips and the banner ad. It then enqueues up to five web requests, whose handlers write
 * their results back into this activity's public lists and JSON fields. Chip changes go through
 * onCheckedChanged, which swaps between blog, search-result, nearby-category and rating-filtered
 * review lists. Button taps go through onClick. The loading dialog shown by loadDetailCommon stays
 * up until showMapAndHideProgress hides it.
 */
package com.cyletia.android.jalmetra.Ui;

import com.cyletia.android.jalmetra.R;
import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import B5.g_2;

import J3.p_2;

import app.search.LocalDbHelper;
import app.search.WishDatabase;

import K3.e_2;

import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.timeago.UserInfo;

import app.listeners.AdEventListener;
import app.listeners.DetailFailureHandler;
import app.listeners.RegisterFailureHandler;
import app.listeners.DetailSuccessHandler;
import app.listeners.DetailResultHandler;
import app.listeners.DetailResponseHandler;
import app.listeners.DetailResponseHandler2;
import app.listeners.DismissListener;
import app.listeners.TabChangeListener;
import app.listeners.ImageFragment;
import app.listeners.ImageLoadTarget;
import app.listeners.RouteLaunchListener;
import app.listeners.DetailTaskListener;
import app.listeners.DetailDialogClickListener;

import android.accounts.Account;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ActivityDetailBinding;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.View.CustomMapView;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener;

import app.dispatch2.ResponseHandler;
import app.dispatch2.UrlBuilder;
import app.dispatch2.TaggedHolder;

import app.flags.FlagProvider;
import request.ApiRequest;
import app.jalmetra.api.ApiResponseHandler;
import app.util2.ApiClient;
import app.ui.adapter.JalmetraListAdapter;
import app.ui.adapter.HorizontalAdapter;
import app.util.AppUtils;

import com.skt.Tmap.TMapTapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch3.i_2;

/**
 * The activity is its own listener for button clicks, for all three chip groups, and for the map,
 * marker and API-client callbacks it overrides below, so each of those events lands in a method of
 * this class.
 */
public class DetailActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, OnCheckedStateChangeListener, K3.h_2, e_2, n_2, o_2 {
    public static final int DEFAULT_INT = 0;

    /**
     * Holds the map view's saved state, read in onCreate under the same "MapViewBundleKey" that
     * onSaveInstanceState writes. It stays null on a first launch, and that null is passed to the
     * map view as is.
     */
    public Bundle mapViewBundle;
    public ActivityDetailBinding binding;
    /**
     * Both layout params are sized from the screen width in onCreate, before the map and image
     * views are attached to them.
     */
    public com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams imageLayoutParams;
    public androidx.constraintlayout.widget.ConstraintLayout.LayoutParams mapViewLayoutParams;
    /**
     * Shared loading dialog. loadDetailCommon and the search chip show it. showMapAndHideProgress
     * and onDestroy dismiss it. Callers check isDialogShowing first so it is never shown twice.
     */
    public TaggedHolder loadingIndicator;

    // Map
    public g_2 adsLoader;
    /**
     * Built in onCreate with this activity as both of its callbacks, so a successful connection
     * lands in onConnected and a failed one in onConnectionFailed. onDestroy disconnects it.
     */
    public P_2 googleApiClient;
    public LocationRequest locationRequest;
    /**
     * Used only by requestLastLocation, after the permission check there has passed.
     */
    public zzbi fusedLocationClient;
    /**
     * Kept as a builder rather than a built request, so checkLocationSettings3 calls build()
     * afresh on each settings check.
     */
    public p_2 locationSettingsRequest;

    public LocationManager locationManager;
    public boolean locationEnabled;
    public boolean mapReadyFlag;
    public boolean hasNavigationApp;
    public boolean hasTmapApp;
    public boolean hasNaverMap;
    /**
     * Set to true when a search request is enqueued from the main chip group, so further taps on
     * that chip do not enqueue a second request while the list is still empty.
     */
    public boolean reviewsLoading;

    /**
     * The item being shown, read from the "extra_tour_info" extra in onCreate. Every loader and
     * click branch dereferences it without a null check; only bindTourDetails tolerates null.
     */
    public Forecast tourInfo;
    public Forecast relatedTourInfo;
    /**
     * Passed to ApiClient.buildUrl together with the item name when the search list is requested.
     */
    public FlagProvider clipboardHelper;
    public p3.a_2 signInClient;

    /**
     * Wishlist store, queried in onCreate to pick the initial wish icon and again in onClick to
     * toggle the item.
     */
    public WishDatabase favoriteManager;
    public JSONObject introJson;
    public JSONArray jsonArrayResult;
    public JSONObject imageJson;
    public JSONObject locationJsonA;
    public JSONObject locationJsonB;
    public JSONObject blogJson;
    // Scratch JSON of the video and blog responses (DetailResponseHandler2)
    public JSONObject resultJson, itemJson, idJson, snippetJson, thumbnailJson;
    public JSONArray itemsArray;
    public UserInfo userInfo;
    public FirebaseFirestore firestore;
    public FirebaseAuth firebaseAuth;
    /**
     * Source list for filterReviewsByType. filteredReviews is cleared and refilled from it on
     * every rating-chip change, so allReviews itself is never altered there.
     */
    public ArrayList allReviews;
    public ArrayList filteredReviews;
    /**
     * Search results for the second main chip. It is created lazily, or cleared, just before a new
     * search request is enqueued.
     */
    public ArrayList reviewItems;
    /**
     * Blog results. loadBlogPosts creates or clears it, and the blog chip shows the empty card
     * while it is null or empty.
     */
    public ArrayList blogPosts;
    /**
     * Points at one of the twelve category lists below rather than holding a copy, so later
     * changes to that list show through it.
     */
    public ArrayList currentCategoryItems;
    public TMapTapi progressDialogHelper;

    /**
     * Twelve category lists that filterByCategory selects by position 0 to 11, in declaration
     * order from toursAroundList to festivalItems. loadNearbyTours empties them before each
     * reload.
     */
    public ArrayList toursAroundList;
    public ArrayList touristSpotsList;
    public ArrayList cultureList;
    public ArrayList leisureList;

    public ArrayList restaurantList;
    public ArrayList shoppingList;
    public ArrayList lodgingList;
    public ArrayList sportsItems;

    public ArrayList shoppingItems;
    public ArrayList accommodationItems;
    public ArrayList foodItems;
    public ArrayList festivalItems;

    /**
     * Set to null in onMapReady when the item has no image tag.
     */
    public Drawable currentImageDrawable;
    /**
     * Image URLs for the pager. loadImages puts the item's own tag first when it is non-empty;
     * buildImageList turns each entry into a fragment.
     */
    public ArrayList imageUrls;
    /**
     * Labels for the category chips: the string array resource with its element at index 1
     * removed. One chip is created per remaining label.
     */
    public ArrayList chipLabels;
    public int pageIndex;

    // Request 용 파라미터
    public String requestUrl;
    public String serviceKey;
    public String osApiPath;
    /**
     * Content-type codes as strings from an array resource. bindTourDetails parses entries 0 to 6
     * in turn, so each entry it reaches must be numeric, and an item that matches none of them
     * needs at least seven entries.
     */
    public List contentTypeIds;

    /**
     * Both launchers are registered in onCreate. registerLauncher starts the review form, and each
     * launcher's result goes to a DetailResultHandler with mode 0 or 1.
     */
    public androidx.activity.result.ActivityResultLauncher photoPickerLauncher;
    public androidx.activity.result.ActivityResultLauncher registerLauncher;

    /**
     * The static accessors return fields directly, with no copy, so a caller that changes a
     * returned list changes the activity's own list.
     */
    public static boolean isNaverMapInstalled(DetailActivity activity) {
        return activity.hasNaverMap;
    }

    public static boolean isTmapInstalled(DetailActivity activity) {
        return activity.hasTmapApp;
    }

    /**
     * Undoes what loadDetailCommon does: the scroll view is made visible again if it is hidden,
     * and then the loading dialog is dismissed.
     */
    public static void showMapAndHideProgress(DetailActivity activity) {
        if (!activity.binding.scrollView.isShown()) {
            activity.binding.scrollView.setVisibility(View.VISIBLE);
        }
        activity.loadingIndicator.dismissDialog();
    }

    /**
     * Builds one ImageFragment per URL, in the order of imageUrls. An empty imageUrls list yields
     * an empty list.
     */
    public static ArrayList buildImageList(DetailActivity activity) {
        ArrayList images = new ArrayList();
        for (int i = 0; i < activity.imageUrls.size(); i++) {
            images.add(ImageFragment.newInstance((String) activity.imageUrls.get(i)));
        }
        return images;
    }

    /**
     * The list comes from Arrays.asList in onCreate, so it is fixed-size: set works, but add or
     * remove throws UnsupportedOperationException.
     */
    public static List getContentTypeIds(DetailActivity activity) {
        return activity.contentTypeIds;
    }

    public static ArrayList getToursAroundList(DetailActivity activity) {
        return activity.toursAroundList;
    }

    public static JSONObject getLocationJsonA(DetailActivity activity) {
        return activity.locationJsonA;
    }

    public static JSONObject getLocationJsonB(DetailActivity activity) {
        return activity.locationJsonB;
    }

    public static boolean isLocationEnabled(DetailActivity activity) {
        return activity.mapReadyFlag;
    }

    // The same accessors as instance calls (DetailResponseHandler)
    public ArrayList getToursAroundList() { return toursAroundList; }
    public List<String> getContentTypeIds() { return contentTypeIds; }
    public boolean isLocationEnabled() { return mapReadyFlag; }
    public boolean isNaverMapInstalled() { return hasNaverMap; }
    public boolean isTmapInstalled() { return hasTmapApp; }
    public void showMapAndHideProgress() { showMapAndHideProgress(this); }

    /**
     * Returns true when the map app chosen by index 0 or 1 is installed. Otherwise it shows an
     * install dialog whose positive listener carries the same index, and returns false. Any other
     * index returns false and shows no dialog.
     */
    public final boolean checkNaverMapApp(int index) {
        PackageManager packageManager = getPackageManager();
        AlertDialog builder = null;
        if (index == 0) {
            try {
                // Only whether the lookup succeeds matters; the returned info is discarded and
                // NameNotFoundException is the not-installed signal.
                packageManager.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getString(2131952269));
                dialogBuilder.setMessage(getString(2131952320));
                dialogBuilder.setPositiveButton(getString(2131952306), new DetailDialogClickListener(this, 0));
                dialogBuilder.setNegativeButton(getString(2131952242), new DismissListener(4));
                builder = dialogBuilder.create();
                builder.show();
            }
        } else if (index == 1) {
            try {
                packageManager.getPackageInfo("net.daum.android.map", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle(getString(2131952269));
                dialogBuilder.setMessage(getString(2131952307));
                dialogBuilder.setPositiveButton(getString(2131952306), new DetailDialogClickListener(this, 1));
                dialogBuilder.setNegativeButton(getString(2131952242), new DismissListener(5));
                builder = dialogBuilder.create();
                builder.show();
            }
        }
        // AlertDialog creates its buttons only when shown, so getButton can return null before
        // show; the styling therefore follows show() and keeps its null checks.
        if (builder != null) {
            // -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE.
            Button positiveButton = builder.getButton(-1);
            if (positiveButton != null) {
                positiveButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                positiveButton.setTextColor(getResources().getColor(2131099704));
            }

            Button negativeButton = builder.getButton(-2);
            if (negativeButton != null) {
                negativeButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                negativeButton.setTextColor(getResources().getColor(2131099704));
            }
        }
        return false;
    }

    /**
     * Same structure as checkNaverMapApp, but index 1 checks a different package, and the dialog
     * uses listener indices 4 and 5 and dismiss modes 6 and 7, so DetailDialogClickListener can
     * tell which dialog sent the tap.
     */
    public final boolean checkMapApp(int index) {
        PackageManager packageManager = getPackageManager();
        AlertDialog alertDialog = null;
        if (index == 0) {
            try {
                packageManager.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(2131952269));
                builder.setMessage(getString(2131952320));
                builder.setPositiveButton(getString(2131952306), new DetailDialogClickListener(this, 4));
                builder.setNegativeButton(getString(2131952242), new DismissListener(6));

                alertDialog = builder.create();
                alertDialog.show();
            }
        } else if (index == 1) {
            try {
                packageManager.getPackageInfo("com.skt.tmap.ku", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(2131952326));
                builder.setMessage(getString(2131952529));
                builder.setPositiveButton(getString(2131952306), new DetailDialogClickListener(this, 5));
                builder.setNegativeButton(getString(2131952242), new DismissListener(7));

                alertDialog = builder.create();
                alertDialog.show();
            }
        }
        if (alertDialog != null) {
            Button positiveButton = alertDialog.getButton(-1); // 긍정 버튼
            if (positiveButton != null) {
                positiveButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                positiveButton.setTextColor(getResources().getColor(2131099704));
            }

            Button negativeButton = alertDialog.getButton(-2); // 부정 버튼
            if (negativeButton != null) {
                negativeButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                negativeButton.setTextColor(getResources().getColor(2131099704));
            }
        }
        return false;
    }

    /**
     * Builds a blog search request for the item name, asking for up to 100 results, and enqueues
     * it with DetailResponseHandler2 in mode 1. onBlogLoadFailed calls this method again, so the
     * list is cleared first and a retry does not add duplicate entries.
     */
    public final void loadBlogPosts() {
        // 초기화
        if (blogPosts == null) {
            blogPosts = new ArrayList();
        } else {
            blogPosts.clear();
        }
        // 네이버 블로그 API 요청 생성
        requestUrl = "https://openapi.naver.com/v1/search/blog?query=" + Uri.encode(tourInfo.name) + "&display=100";
        HashMap<String, String> blogHeaders = new HashMap<String, String>();
        blogHeaders.put("X-Naver-Client-Id", "YOUR_NAVER_CLIENT_ID"); // 네이버 클라이언트 ID
        blogHeaders.put("X-Naver-Client-Secret", "YOUR_NAVER_CLIENT_SECRET");

        // API 요청 생성 및 실행
        ApiRequest blogApiRequest = ApiClient.createRequest(requestUrl);
        // The retry count is set before execute(), so it applies to this request.
        blogApiRequest.retryCount = 3;
        blogApiRequest.setHeaders(blogHeaders);
        blogApiRequest.execute().enqueue(new DetailResponseHandler2(this, 1));
    }

    /**
     * Fetches the common detail record for the item and enqueues it with ApiResponseHandler in
     * mode 11. It does nothing once the activity is finishing or destroyed, so a late call cannot
     * show a dialog on a dead window.
     */
    public final void loadDetailCommon() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            StringBuilder urlBuilder = new StringBuilder()
                    .append("http://apis.data.go.kr/B551011/")
                    .append(osApiPath)
                    .append("/detailCommon?serviceKey=")
                    .append(serviceKey)
                    .append("&contentId=").append(tourInfo.stationId)
                    .append("&defaultYN=Y")
                    .append("&overviewYN=Y")
                    .append("&areacodeYN=Y")
                    .append("&numOfRows=10000")
                    .append("&MobileOS=AND")
                    .append("&MobileApp=").append(getString(2131951650))
                    .append("&_type=json");
            requestUrl = urlBuilder.toString();

            // The content stays hidden from here until showMapAndHideProgress makes it visible
            // again.
            if (binding.scrollView.isShown()) {
                binding.scrollView.setVisibility(View.GONE);
            }

            if (!loadingIndicator.isDialogShowing()) {
                loadingIndicator.showLoadingDialog();
            }

            ApiRequest detailCommonRequest = ApiClient.createRequest(requestUrl);
            detailCommonRequest.retryCount = 3;
            detailCommonRequest.execute().enqueue(new ApiResponseHandler(this, 11));
        }
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, java.util.List<Integer> selectedIds) {
        if (selectedIds.size() == 0) {
            return;
        }
        int chipId = (Integer) selectedIds.get(0);
        switch (chipGroup.getId()) {
            // Main group: chip 2131362000 shows the blog list and chip 2131362033 shows the search
            // list. The blog chip never loads anything itself; it only chooses between the list
            // and its empty card.
            case 2131361976: // 주요 탭 그룹 ID
                switch (chipId) {
                    case 2131362000:
                        binding.searchRecyclerView.setVisibility(View.GONE);
                        if (blogPosts != null && blogPosts.size() > 0) {
                            binding.blogEmptyCard.setVisibility(View.GONE);
                            binding.blogRecyclerView.setVisibility(View.VISIBLE);
                            binding.listIndicator.setVisibility(View.VISIBLE);
                            binding.listIndicator.attachToRecyclerView(binding.blogRecyclerView);
                        } else {
                            binding.blogRecyclerView.setVisibility(View.GONE);
                            binding.listIndicator.setVisibility(View.GONE);
                            binding.blogEmptyCard.setVisibility(View.VISIBLE);
                        }
                        break;
                    // The search list is fetched lazily on the first tap. When items already exist
                    // it is shown; when a request is in flight, reviewsLoading makes the tap do
                    // nothing.
                    case 2131362033:
                        if (reviewItems != null && reviewItems.size() > 0) {
                            binding.blogRecyclerView.setVisibility(View.GONE);
                            binding.blogEmptyCard.setVisibility(View.GONE);
                            binding.searchRecyclerView.setVisibility(View.VISIBLE);
                            binding.listIndicator.setVisibility(View.VISIBLE);
                            binding.listIndicator.attachToRecyclerView(binding.searchRecyclerView);
                        } else if (!reviewsLoading) {
                            if (reviewItems == null) {
                                reviewItems = new ArrayList();
                            } else {
                                reviewItems.clear();
                            }
                            if (!loadingIndicator.isDialogShowing()) {
                                loadingIndicator.showLoadingDialog();
                            }
                            reviewsLoading = true;

                            // 요청 URL 생성
                            requestUrl = ApiClient.buildUrl(tourInfo.name, clipboardHelper);

                            // API 요청 생성 및 실행
                            ApiRequest apiRequest = ApiClient.createRequest(requestUrl);
                            apiRequest.retryCount = 3;
                            // The results go to DetailResponseHandler2 in mode 0, the same handler
                            // class the blog request uses in mode 1.
                            apiRequest.execute().enqueue(new DetailResponseHandler2(this, 0));
                        }
                        break;
                }
                break;

            // Category chips are given ids equal to their index in onCreate, so the chip id here
            // is the list position for filterByCategory.
            case 2131361977:
                filterByCategory(chipId);
                break;

            // Rating chips keep their layout ids, and filterReviewsByType matches on those ids
            // directly.
            case 2131361978:
                filterReviewsByType(chipId);
                break;
        }
    }

    /**
     * Fetches the type-specific intro record, passing tourInfo.level as the content type, and
     * enqueues it with DetailResponseHandler in mode 1. Unlike loadDetailCommon it has no
     * lifecycle guard and does not touch the loading dialog.
     */
    public final void loadDetailIntro() {

        StringBuilder urlBuilder = new StringBuilder()
                .append("http://apis.data.go.kr/B551011/")
                .append(osApiPath)
                .append("/detailIntro?serviceKey=")
                .append(serviceKey)
                .append("&contentId=").append(tourInfo.stationId)
                .append("&contentTypeId=").append(tourInfo.level)
                .append("&numOfRows=10000")
                .append("&MobileOS=AND")
                .append("&MobileApp=").append(getString(2131951650))
                .append("&_type=json");
        requestUrl = urlBuilder.toString();

        ApiRequest detailIntroRequest = ApiClient.createRequest(requestUrl);
        detailIntroRequest.retryCount = 3;
        detailIntroRequest.execute().enqueue(new DetailResponseHandler(this, 1));
    }

    @Override
    public final boolean onMarkerClick(M3.c_2 marker) {
        marker.c();
        return true;
    }

    /**
     * Seeds imageUrls with the item's own tag when it is non-empty, then requests the item's image
     * list and enqueues it with i_2 in mode 10. tourInfo.tag must be non-null, since equals is
     * called on it.
     */
    public final void loadImages() {
        if (!tourInfo.tag.equals("")) {
            imageUrls.add(tourInfo.tag);
        }

        StringBuilder urlBuilder = new StringBuilder()
                .append("http://apis.data.go.kr/B551011/")
                .append(osApiPath)
                .append("/detailImage?serviceKey=")
                .append(serviceKey)
                .append("&contentId=")
                .append(tourInfo.stationId)
                .append("&MobileOS=AND")
                .append("&MobileApp=").append(getString(2131951650))
                .append("&imageYN=Y")
                .append("&subImageYN=Y")
                .append("&_type=json");
        requestUrl = urlBuilder.toString();
        ApiRequest detailImageRequest = ApiClient.createRequest(requestUrl);
        detailImageRequest.retryCount = 3;
        detailImageRequest.execute().enqueue(new i_2((Object) this, 10));
    }

    /**
     * Empties eleven category lists here; festivalItems is instead handed to
     * AppUtils.resetBuilder, which also supplies the StringBuilder. The request is then enqueued
     * with DetailResponseHandler in mode 0.
     */
    public final void loadNearbyTours() {
        toursAroundList.clear();
        touristSpotsList.clear();
        cultureList.clear();
        leisureList.clear();
        restaurantList.clear();
        shoppingList.clear();
        lodgingList.clear();
        sportsItems.clear();
        shoppingItems.clear();
        accommodationItems.clear();
        foodItems.clear();

        StringBuilder urlBuilder = AppUtils.resetBuilder("http://apis.data.go.kr/B551011/", festivalItems)
                .append(osApiPath)
                .append("/locationBasedList?serviceKey=")
                .append(serviceKey).append("&mapX=")
                .append(tourInfo.getLatLng().longitude)
                .append("&mapY=")
                .append(tourInfo.getLatLng().latitude)
                .append("&radius=3000")
                .append("&numOfRows=10000")
                .append("&arrange=E")
                .append("&MobileOS=AND")
                .append("&MobileApp=").append(getString(2131951650))
                .append("&_type=json");
        requestUrl = urlBuilder.toString();
        ApiRequest locationBasedRequest = ApiClient.createRequest(requestUrl);
        locationBasedRequest.retryCount = 3;
        locationBasedRequest.execute().enqueue(new DetailResponseHandler(this, 0));
    }

    /**
     * Location flow entry. With both permissions granted it checks the network provider first,
     * then the client connection, and only then shows the two-item chooser. A missing permission
     * starts the system request instead, and onRequestPermissionsResult resumes the same flow.
     */
    public final void requestLocationPermission() {
        String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {

            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // A disabled network provider goes to the settings check instead of the chooser.
                checkLocationSettings3();
                return;
            }

            // If l() is false the client is connected through a() and the method returns;
            // onConnected then shows the same two items with listener mode 11 instead of mode 2.
            if (!googleApiClient.l()) {
                googleApiClient.a();
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(new String[]{getString(2131952356), getString(2131952353)}, new DetailDialogClickListener(this, 2));
            builder.create().show();

        } else {
            // Request code 9002 must match the one checked in onRequestPermissionsResult, or the
            // grant would never resume this flow.
            androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 9002);
        }
    }

    // 위치 설정 확인 메소드
    public final void checkLocationSettings3() {
        com.google.android.gms.common.api.i_2 locationApi = J3.o_2.a;
        Task task = new zzda(this).checkLocationSettings(locationSettingsRequest.build());

        task.addOnSuccessListener(new DetailSuccessHandler(this, 1));
        task.addOnFailureListener(this, new DetailFailureHandler(this, 1));
    }

    // 리뷰 사진을 보기 위한 PhotoActivity를 시작하는 메소드
    public final void openPhotoActivity(CampDetail review, String[] imageUrls, int position) {
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("extra_review_info", review);
        intent.putExtra("extra_image_info", imageUrls);
        intent.putExtra("extra_index_info", position);
        startActivity(intent);
    }

    /**
     * Exits silently only when both permissions are missing, so coarse permission alone is enough
     * to proceed. The last known location goes to RouteLaunchListener with the given index, and
     * failures go to DetailFailureHandler in mode 0.
     */
    public final void requestLastLocation(final int index) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, new RouteLaunchListener(this, index, 1)).addOnFailureListener(new DetailFailureHandler(this, 0));
    }

    /**
     * Maps positions 0 to 11 onto the twelve category lists and gives the chosen list a new
     * adapter. An out-of-range position keeps the previous selection, so currentCategoryItems must
     * already be non-null in that case.
     */
    public final void filterByCategory(int position) {
        switch (position) {
            case 0:
                currentCategoryItems = toursAroundList;
                break;
            case 1:
                currentCategoryItems = touristSpotsList;
                break;
            case 2:
                currentCategoryItems = cultureList;
                break;
            case 3:
                currentCategoryItems = leisureList;
                break;
            case 4:
                currentCategoryItems = restaurantList;
                break;
            case 5:
                currentCategoryItems = shoppingList;
                break;
            case 6:
                currentCategoryItems = lodgingList;
                break;
            case 7:
                currentCategoryItems = sportsItems;
                break;
            case 8:
                currentCategoryItems = shoppingItems;
                break;
            case 9:
                currentCategoryItems = accommodationItems;
                break;
            case 10:
                currentCategoryItems = foodItems;
                break;
            case 11:
                currentCategoryItems = festivalItems;
                break;
            default:
                break;
        }

        // An empty category shows the empty card and keeps the old adapter in place, since a new
        // adapter is only built when there is something to show.
        if (currentCategoryItems.size() == 0) {
            binding.nearbyRecyclerView.setVisibility(View.GONE);
            binding.nearbyEmptyCard.setVisibility(View.VISIBLE);
        } else {
            HorizontalAdapter adapter = new HorizontalAdapter(this, currentCategoryItems);
            binding.nearbyRecyclerView.setAdapter(adapter);
            binding.nearbyRecyclerView.setVisibility(View.VISIBLE);
            binding.nearbyEmptyCard.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds filteredReviews from allReviews: one chip per exact rating from 1 to 5, and chip
     * 2131361994 for all reviews. For ratings [5, 3, 5], the rating-5 chip yields two reviews. An
     * unknown chip id leaves the list empty, so the empty card shows.
     */
    public final void filterReviewsByType(int position) {
        filteredReviews.clear();
        switch (position) {
            case 2131361986:
                for (CampDetail review : (ArrayList<CampDetail>) allReviews) {
                    // rating is compared with long literals, so it must be a long; a value of 2
                    // stored as 2.5, say, matches no chip.
                    if (review.rating == 2L) {
                        filteredReviews.add(review);
                    }
                }
                break;
            case 2131361987:
                for (CampDetail review : (ArrayList<CampDetail>) allReviews) {
                    if (review.rating == 3L) {
                        filteredReviews.add(review);
                    }
                }
                break;
            case 2131361988:
                for (CampDetail review : (ArrayList<CampDetail>) allReviews) {
                    if (review.rating == 4L) {
                        filteredReviews.add(review);
                    }
                }
                break;
            case 2131361989:
                for (CampDetail review : (ArrayList<CampDetail>) allReviews) {
                    if (review.rating == 5L) {
                        filteredReviews.add(review);
                    }
                }
                break;
            case 2131361981:
                for (CampDetail review : (ArrayList<CampDetail>) allReviews) {
                    if (review.rating == 1L) {
                        filteredReviews.add(review);
                    }
                }
                break;
            case 2131361994:
                filteredReviews.addAll(allReviews);
                break;
        }
        // A new adapter is built on every change instead of notifying the old one, and the
        // indicator is re-attached to match.
        JalmetraListAdapter adapter = new JalmetraListAdapter(this, filteredReviews, 1);
        binding.reviewRecyclerView.setAdapter(adapter);
        binding.reviewIndicator.attachToRecyclerView(binding.reviewRecyclerView);

        if (filteredReviews.size() == 0) {
            binding.reviewRecyclerView.setVisibility(View.GONE);
            binding.reviewIndicator.setVisibility(View.GONE);
            binding.reviewEmptyCard.setVisibility(View.VISIBLE);
        } else {
            binding.reviewEmptyCard.setVisibility(View.GONE);
            binding.reviewRecyclerView.setVisibility(View.VISIBLE);
            binding.reviewIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the info table by content type. The item's type is compared with each parsed
     * contentTypeIds entry in turn, and the first match picks the field set, the label texts and
     * the rows to hide. An item that matches none of the seven entries keeps the layout's default
     * texts.
     */
    public final void bindTourDetails() {
        if (tourInfo == null) return;

        if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(0))) {
            // Each value falls back to "-" when it is null or empty; for example, an empty sunrise
            // string is shown as "-".
            binding.infoValue1.setText((tourInfo.getSunrise() != null && !tourInfo.getSunrise().equals("")) ? tourInfo.getSunrise() : "-");
            // These yes/no style fields are compared with string resource 2131952334 instead of
            // the empty string, so a value equal to that resource is also shown as "-".
            binding.infoValue7.setText((tourInfo.getBabyCarriageInfo() != null && !tourInfo.getBabyCarriageInfo().equals(getString(2131952334))) ? tourInfo.getBabyCarriageInfo() : "-");
            binding.infoValue8.setText((tourInfo.getPetInfo() != null && !tourInfo.getPetInfo().equals(getString(2131952334))) ? tourInfo.getPetInfo() : "-");
            binding.infoValue9.setText((tourInfo.getCreditCardInfo() != null && !tourInfo.getCreditCardInfo().equals(getString(2131952334))) ? tourInfo.getCreditCardInfo() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getOpeningHours() != null && !tourInfo.getOpeningHours().equals("")) ? tourInfo.getOpeningHours() : "-");
            binding.infoValue13.setText((tourInfo.getUseSeason() != null && !tourInfo.getUseSeason().equals("")) ? tourInfo.getUseSeason() : "-");
            binding.infoValue14.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue2.setText((tourInfo.getExperienceGuide() != null && !tourInfo.getExperienceGuide().equals("")) ? tourInfo.getExperienceGuide() : "-");
            // The first type shows only the value rows it filled; rows 1 to 8 are hidden.
            binding.infoRow1.setVisibility(View.GONE);
            binding.infoRow2.setVisibility(View.GONE);
            binding.infoRow3.setVisibility(View.GONE);
            binding.infoRow4.setVisibility(View.GONE);
            binding.infoRow5.setVisibility(View.GONE);
            binding.infoRow6.setVisibility(View.GONE);
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            // The extra card is shown only for a value that is not null, not empty and not "-";
            // otherwise both its title and its card are hidden.
            if (tourInfo.getHeritageInfo() != null && !tourInfo.getHeritageInfo().equals("") && !tourInfo.getHeritageInfo().equals("-")) {
                binding.extraInfoText.setText(tourInfo.getHeritageInfo());
            } else {
                binding.extraInfoTitle.setVisibility(View.GONE);
                binding.extraInfoCard.setVisibility(View.GONE);
            }
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(1))) {
            // The second type reuses the shared rows under new labels; rows 5 to 8 and the extra
            // card are hidden, and value 1 is always "-".
            binding.infoLabel12.setText(getString(2131952526));
            binding.infoLabel14.setText(getString(2131952502));
            binding.infoLabel2.setText(getString(R.string.detail_label_parking));
            binding.infoLabel3.setText(getString(2131952482));
            binding.infoLabel4.setText(getString(2131952492));
            binding.infoRow5.setVisibility(View.GONE);
            binding.infoRow6.setVisibility(View.GONE);
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            binding.infoValue1.setText("-");
            binding.infoValue7.setText((tourInfo.getBabyCarriageInfo() != null && !tourInfo.getBabyCarriageInfo().equals(getString(2131952334))) ? tourInfo.getBabyCarriageInfo() : "-");
            binding.infoValue8.setText((tourInfo.getPetInfo() != null && !tourInfo.getPetInfo().equals(getString(2131952334))) ? tourInfo.getPetInfo() : "-");
            binding.infoValue9.setText((tourInfo.getCreditCardInfo() != null && !tourInfo.getCreditCardInfo().equals(getString(2131952334))) ? tourInfo.getCreditCardInfo() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getUseTime() != null && !tourInfo.getUseTime().equals("")) ? tourInfo.getUseTime() : "-");
            binding.infoValue13.setText((tourInfo.getUseSeason() != null && !tourInfo.getUseSeason().equals("")) ? tourInfo.getUseSeason() : "-");
            binding.infoValue14.setText((tourInfo.getScale() != null && !tourInfo.getScale().equals("")) ? tourInfo.getScale() : "-");
            binding.infoValue2.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue3.setText((tourInfo.getParkingFee() != null && !tourInfo.getParkingFee().equals("")) ? tourInfo.getParkingFee() : "-");
            binding.infoValue4.setText((tourInfo.getUseFee() != null && !tourInfo.getUseFee().equals("")) ? tourInfo.getUseFee() : "-");
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(2))) {
            // The third type relabels most rows, hides rows 7 to 10, and formats its start and end
            // dates through ApiClient.formatDate.
            binding.infoLabel1.setText(getString(2131952484));
            binding.infoLabel7.setText(getString(2131952485));
            binding.infoLabel10.setText(getString(2131952486));
            binding.infoLabel11.setText(getString(2131952487));
            binding.infoLabel12.setText(getString(2131952488));
            binding.infoLabel13.setText(getString(2131952489));
            binding.infoLabel14.setText(getString(R.string.detail_label_side_events));
            binding.infoLabel2.setText(getString(2131952491));
            binding.infoLabel3.setText(getString(2131952523));
            binding.infoLabel4.setText(getString(R.string.detail_label_place_info));
            binding.infoLabel5.setText(getString(2131952493));
            binding.infoRow9.setVisibility(View.GONE);
            binding.infoRow10.setVisibility(View.GONE);
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            binding.infoValue1.setText((tourInfo.getEventStartDate() != null && !tourInfo.getEventStartDate().equals("")) ? ApiClient.formatDate(tourInfo.getEventStartDate()) : "-");
            binding.infoValue7.setText((tourInfo.getEventEndDate() != null && !tourInfo.getEventEndDate().equals("")) ? ApiClient.formatDate(tourInfo.getEventEndDate()) : "-");
            binding.infoValue10.setText((tourInfo.getEventPlace() != null && !tourInfo.getEventPlace().equals("")) ? tourInfo.getEventPlace() : "-");
            binding.infoValue11.setText((tourInfo.getPlayTime() != null && !tourInfo.getPlayTime().equals("")) ? tourInfo.getPlayTime() : "-");
            binding.infoValue12.setText((tourInfo.getAgeLimit() != null && !tourInfo.getAgeLimit().equals("")) ? tourInfo.getAgeLimit() : "-");
            binding.infoValue13.setText((tourInfo.getUseFee() != null && !tourInfo.getUseFee().equals("")) ? tourInfo.getUseFee() : "-");
            binding.infoValue14.setText((tourInfo.getTempNight() != null && !tourInfo.getTempNight().equals("")) ? tourInfo.getTempNight() : "-");
            binding.infoValue2.setText((tourInfo.getBookingPlace() != null && !tourInfo.getBookingPlace().equals("")) ? tourInfo.getBookingPlace() : "-");
            binding.infoValue3.setText((tourInfo.getZipCode() != null && !tourInfo.getZipCode().equals("")) ? tourInfo.getZipCode() : "-");
            binding.infoValue4.setText((tourInfo.getNearbyInfo() != null && !tourInfo.getNearbyInfo().equals("")) ? tourInfo.getNearbyInfo() : "-");
            binding.infoValue5.setText((tourInfo.getProgram() != null && !tourInfo.getProgram().equals("")) ? tourInfo.getProgram() : "-");
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(3))) {
            // The fourth type keeps every row visible, so values 5 and 6 are filled here as well.
            binding.infoLabel12.setText(getString(2131952526));
            binding.infoLabel13.setText(getString(2131952494));
            binding.infoLabel14.setText(getString(R.string.detail_label_season));
            binding.infoLabel2.setText(getString(2131952502));
            binding.infoLabel3.setText(getString(R.string.detail_label_parking));
            binding.infoLabel4.setText(getString(2131952482));
            binding.infoLabel5.setText(getString(2131952499));
            binding.infoLabel6.setText(getString(2131952492));
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            binding.infoValue1.setText("-");
            binding.infoValue7.setText((tourInfo.getBabyCarriageInfo() != null && !tourInfo.getBabyCarriageInfo().equals(getString(2131952334))) ? tourInfo.getBabyCarriageInfo() : "-");
            binding.infoValue8.setText((tourInfo.getPetInfo() != null && !tourInfo.getPetInfo().equals(getString(2131952334))) ? tourInfo.getPetInfo() : "-");
            binding.infoValue9.setText((tourInfo.getCreditCardInfo() != null && !tourInfo.getCreditCardInfo().equals(getString(2131952334))) ? tourInfo.getCreditCardInfo() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getUseTime() != null && !tourInfo.getUseTime().equals("")) ? tourInfo.getUseTime() : "-");
            binding.infoValue13.setText((tourInfo.getOpenPeriod() != null && !tourInfo.getOpenPeriod().equals("")) ? tourInfo.getOpenPeriod() : "-");
            binding.infoValue14.setText((tourInfo.getUseSeason() != null && !tourInfo.getUseSeason().equals("")) ? tourInfo.getUseSeason() : "-");
            binding.infoValue2.setText((tourInfo.getScale() != null && !tourInfo.getScale().equals("")) ? tourInfo.getScale() : "-");
            binding.infoValue3.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue4.setText((tourInfo.getParkingFee() != null && !tourInfo.getParkingFee().equals("")) ? tourInfo.getParkingFee() : "-");
            binding.infoValue5.setText((tourInfo.getReservation() != null && !tourInfo.getReservation().equals("")) ? tourInfo.getReservation() : "-");
            binding.infoValue6.setText((tourInfo.getUseFee() != null && !tourInfo.getUseFee().equals("")) ? tourInfo.getUseFee() : "-");
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(4))) {
            // The fifth type relabels rows 7 to 9 and rows 12 to 14 and hides rows 7 and 8 after
            // filling them.
            binding.infoLabel7.setText(getString(2131952495));
            binding.infoLabel8.setText(getString(2131952496));
            binding.infoLabel9.setText(getString(2131952497));
            binding.infoLabel12.setText(getString(R.string.detail_label_room_count));
            binding.infoLabel13.setText(getString(2131952498));
            binding.infoLabel14.setText(getString(2131952499));
            binding.infoLabel2.setText(getString(2131952500));
            binding.infoLabel3.setText(getString(R.string.detail_label_parking));
            binding.infoLabel4.setText(getString(R.string.detail_label_refund));
            binding.infoLabel5.setText(getString(2131952502));
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            binding.infoValue1.setText("-");
            binding.infoValue7.setText((tourInfo.getIconCode() != null && !tourInfo.getIconCode().equals(getString(2131952334))) ? tourInfo.getIconCode() : "-");
            binding.infoValue8.setText((tourInfo.getWindDir() != null && !tourInfo.getWindDir().equals("")) ? tourInfo.getWindDir() : "-");
            binding.infoValue9.setText((tourInfo.getCheckOutTime() != null && !tourInfo.getCheckOutTime().equals("")) ? tourInfo.getCheckOutTime() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getSunsetTime() != null && !tourInfo.getSunsetTime().equals("")) ? tourInfo.getSunsetTime() : "-");
            binding.infoValue13.setText((tourInfo.getCountryCode() != null && !tourInfo.getCountryCode().equals("")) ? tourInfo.getCountryCode() : "-");
            binding.infoValue14.setText((tourInfo.getReservation() != null && !tourInfo.getReservation().equals("")) ? tourInfo.getReservation() : "-");
            binding.infoValue2.setText((tourInfo.getSunriseTime() != null && !tourInfo.getSunriseTime().equals("")) ? tourInfo.getSunriseTime() : "-");
            binding.infoValue3.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue4.setText((tourInfo.getRefundRule() != null && !tourInfo.getRefundRule().equals("")) ? tourInfo.getRefundRule() : "-");
            binding.infoValue5.setText((tourInfo.getScale() != null && !tourInfo.getScale().equals("")) ? tourInfo.getScale() : "-");
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(5))) {
            binding.infoLabel12.setText(getString(2131952526));
            binding.infoLabel13.setText(getString(2131952525));
            binding.infoLabel14.setText(getString(2131952503));
            binding.infoLabel2.setText(getString(2131952504));
            binding.infoLabel3.setText(getString(R.string.detail_label_parking));
            binding.infoLabel4.setText(getString(2131952502));
            binding.infoRow5.setVisibility(View.GONE);
            binding.infoRow6.setVisibility(View.GONE);
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            // In this branch the opening date is tested against the string resource, not against the
            // empty string as in the first branch.
            binding.infoValue1.setText((tourInfo.getSunrise() != null && !tourInfo.getSunrise().equals(getString(2131952334))) ? tourInfo.getSunrise() : "-");
            binding.infoValue7.setText((tourInfo.getBabyCarriageInfo() != null && !tourInfo.getBabyCarriageInfo().equals(getString(2131952334))) ? tourInfo.getBabyCarriageInfo() : "-");
            binding.infoValue8.setText((tourInfo.getPetInfo() != null && !tourInfo.getPetInfo().equals(getString(2131952334))) ? tourInfo.getPetInfo() : "-");
            binding.infoValue9.setText((tourInfo.getCreditCardInfo() != null && !tourInfo.getCreditCardInfo().equals(getString(2131952334))) ? tourInfo.getCreditCardInfo() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getUseTime() != null && !tourInfo.getUseTime().equals("")) ? tourInfo.getUseTime() : "-");
            binding.infoValue13.setText((tourInfo.getOpenTime() != null && !tourInfo.getOpenTime().equals("")) ? tourInfo.getOpenTime() : "-");
            binding.infoValue14.setText((tourInfo.getSaleItem() != null && !tourInfo.getSaleItem().equals("")) ? tourInfo.getSaleItem() : "-");
            binding.infoValue2.setText((tourInfo.getShopGuide() != null && !tourInfo.getShopGuide().equals("")) ? tourInfo.getShopGuide() : "-");
            binding.infoValue3.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue4.setText((tourInfo.getScale() != null && !tourInfo.getScale().equals("")) ? tourInfo.getScale() : "-");
        } else if (tourInfo.getContentType() == Integer.parseInt((String) contentTypeIds.get(6))) {
            binding.infoLabel7.setText(getString(2131952501));
            binding.infoLabel12.setText(getString(2131952526));
            binding.infoLabel13.setText(getString(2131952525));
            binding.infoLabel14.setText(getString(2131952505));
            binding.infoLabel2.setText(getString(2131952506));
            binding.infoLabel3.setText(getString(R.string.detail_label_parking));
            binding.infoLabel4.setText(getString(2131952502));
            binding.infoLabel5.setText(getString(2131952499));
            binding.infoRow9.setVisibility(View.GONE);
            binding.infoRow10.setVisibility(View.GONE);
            binding.infoRow7.setVisibility(View.GONE);
            binding.infoRow8.setVisibility(View.GONE);
            binding.extraInfoTitle.setVisibility(View.GONE);
            binding.extraInfoCard.setVisibility(View.GONE);
            binding.infoValue1.setText((tourInfo.getSunrise() != null && !tourInfo.getSunrise().equals(getString(2131952334))) ? tourInfo.getSunrise() : "-");
            binding.infoValue7.setText((tourInfo.getCreditCardInfo() != null && !tourInfo.getCreditCardInfo().equals(getString(2131952334))) ? tourInfo.getCreditCardInfo() : "-");
            binding.infoValue10.setText((tourInfo.getInfoCenter() != null && !tourInfo.getInfoCenter().equals("")) ? tourInfo.getInfoCenter() : "-");
            binding.infoValue11.setText((tourInfo.getRestDate() != null && !tourInfo.getRestDate().equals("")) ? tourInfo.getRestDate() : "-");
            binding.infoValue12.setText((tourInfo.getUseTime() != null && !tourInfo.getUseTime().equals("")) ? tourInfo.getUseTime() : "-");
            binding.infoValue13.setText((tourInfo.getOpenTime() != null && !tourInfo.getOpenTime().equals("")) ? tourInfo.getOpenTime() : "-");
            binding.infoValue14.setText((tourInfo.getDisplayName() != null && !tourInfo.getDisplayName().equals("")) ? tourInfo.getDisplayName() : "-");
            binding.infoValue2.setText((tourInfo.getNotice() != null && !tourInfo.getNotice().equals("")) ? tourInfo.getNotice() : "-");
            binding.infoValue3.setText((tourInfo.getParking() != null && !tourInfo.getParking().equals("")) ? tourInfo.getParking() : "-");
            binding.infoValue4.setText((tourInfo.getScale() != null && !tourInfo.getScale().equals("")) ? tourInfo.getScale() : "-");
            binding.infoValue5.setText((tourInfo.getReservation() != null && !tourInfo.getReservation().equals("")) ? tourInfo.getReservation() : "-");
        }
        // The summary is parsed as HTML, so markup in the API text is shown as styled text; a null
        // summary leaves the layout's own text.
        if (tourInfo.summary != null) {
            binding.overviewText.setText(Html.fromHtml(tourInfo.summary));
        }
    }

    // 지도 준비 완료 시 마커와 카메라 설정
    @Override
    public final void onMapReady(Dispatcher googleMap) {
        K3.g_2.k(this);
        binding.mapView.f();
        K3.a_2 markerIcon = BitmapDescriptorFactory.fromBitmap(ApiClient.loadIcon(getResources(), 2131230947));
        ActionDispatcher settings = googleMap.getUiSettings();
        settings.setMuted(true);
        settings.notifyClosed();
        settings.notifyOpened();
        settings.notifyLeftApplication();
        googleMap.setOnMarkerClickListener(this);
        googleMap.setInfoWindowAdapter(new UrlBuilder(this, 8));
        M3.d_2 markerOptions = new M3.d_2();
        markerOptions.icon = markerIcon;
        markerOptions.title = tourInfo.name;
        markerOptions.snippet = tourInfo.address;
        markerOptions.position = tourInfo.getLatLng();
        M3.c_2 marker = googleMap.getProjection(markerOptions);
        // With no image tag there is nothing to load, so the drawable is cleared and c() is called
        // on the marker at once; with a tag, the marker is only handed to the Glide target.
        if (tourInfo.tag.equals("")) {
            currentImageDrawable = null;
            if (marker != null) {
                marker.c();
            }
        } else {
            // Offline, no image is requested and the marker is left as created.
            if (ApiClient.isNetworkAvailable(this)) {
                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(tourInfo.tag);
                ImageLoadTarget listener2 = new ImageLoadTarget(this, marker, 1);
                requestBuilder.into(listener2);
            }
        }
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tourInfo.getLatLng(), 15.0f));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9003 && resultCode == RESULT_OK && !googleApiClient.l()) {
            googleApiClient.a();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131361932: // 복사하기
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied Text", tourInfo.address);
                // requireNonNull throws NullPointerException if no clipboard service is returned,
                // instead of failing on a null call.
                Objects.requireNonNull(clipboard).setPrimaryClip(clip);
                Toast.makeText(this, getString(2131952047), Toast.LENGTH_SHORT).show();
                break;

            case 2131361933:
                requestLocationPermission();
                break;

            // The route button shows a two-item chooser whose listener mode 9 tells the handler
            // which dialog the choice came from.
            case 2131361934:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(new String[]{getString(2131952357), getString(2131952358)}, new DetailDialogClickListener(this, 9));
                builder.create().show();
                break;

            case 2131362280: // 즐겨찾기 위시리스트
                // The icon is swapped before the store is updated: drawable 2131230926 after
                // removal and 2131230923 after adding, the same pair onCreate uses for the initial
                // state.
                if (favoriteManager.isWished(tourInfo)) {
                    binding.wishIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), 2131230926, null));
                    favoriteManager.removeWish(tourInfo);
                } else {
                    binding.wishIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), 2131230923, null));
                    favoriteManager.addWish(tourInfo);
                }
                break;

            case 2131362281:
                // The navigation chooser lists two map apps and passes mode 3, so the handler can
                // call checkNaverMapApp or checkMapApp with the chosen index.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setItems(new String[]{getString(2131952269), getString(2131952326)}, new DetailDialogClickListener(this, 3));
                builder2.create().show();
                break;

            case 2131362282: // 공유하기
                // Builds a share link for the item id. The builder's parameter bundle gets the
                // link, the package name and store fallback, then the item name and image tag. The
                // result goes to DetailTaskListener in mode 0, and failures go to
                // RegisterFailureHandler.
                u5.h_2 firebaseDynamicLinks = (u5.h_2) t5.a_2.a();
                o.N0_2 linkBuilder = new o.N0_2(firebaseDynamicLinks);
                Uri linkUri = Uri.parse("https://www.example.com/id=" + tourInfo.stationId);
                Bundle params = (Bundle) linkBuilder.d;
                params.putParcelable("link", linkUri);

                linkBuilder.B();
                String packageName = getPackageName();
                Bundle androidParams = new Bundle();
                androidParams.putString("apn", packageName);
                androidParams.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                params.putAll(androidParams);
                Bundle socialParams = new Bundle();
                socialParams.putString("st", tourInfo.name);
                // Uri.parse does not reject an empty tag; an item without an image gets an empty
                // URI here.
                socialParams.putParcelable("si", Uri.parse(tourInfo.tag));
                params.putAll(socialParams);

                linkBuilder.n().addOnCompleteListener(this, new DetailTaskListener(this, 0)).addOnFailureListener(this, new RegisterFailureHandler(0));
                break;

            case 2131362283: // 오늘의 날씨
                // Opens a fixed forecast page through ACTION_VIEW; without an app to handle it,
                // startActivity throws ActivityNotFoundException.
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.weatheri.co.kr/forecast/forecast01.php?mNum=1&sNum=1"));
                startActivity(intent);
                break;

            case 2131362330:
                // The directions layout shows the same two items as the location chooser, but with
                // mode 10, so its choice is handled apart from modes 2 and 11.
                AlertDialog.Builder b = new AlertDialog.Builder(this);
                b.setItems(new String[]{getString(2131952356), getString(2131952353)}, new DetailDialogClickListener(this, 10));
                b.create().show();
                break;

            case 2131362331: // 로그인한 유저
                // The write-review layout needs a signed-in user. Without one it shows a dialog
                // whose positive and neutral buttons use modes 6 and 7; with one it builds a
                // UserInfo and opens the review form.
                Z4.l_2 userId = firebaseAuth.getCurrentUser();
                if (userId == null) {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(getString(2131952310))
                            .setMessage(getString(2131952312))
                            .setPositiveButton(getString(2131951680), new DetailDialogClickListener(this, 6))
                            .setNeutralButton(getString(2131951690), new DetailDialogClickListener(this, 7))
                            .create();
                    dialog.show();

                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    if (positiveButton != null) {
                        positiveButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        positiveButton.setTextColor(getResources().getColor(2131099702));
                    }

                    // The second styled button is the neutral one, since this dialog has no
                    // negative button.
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    if (negativeButton != null) {
                        negativeButton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                        negativeButton.setTextColor(getResources().getColor(2131099702));
                    }
                } else {
                    a5.d_2 signedInUser = (a5.d_2) userId;
                    a5.B_2 userData = signedInUser.b;
                    String nameText = userData.c;
                    String emailText = userData.f;
                    String uidText = userData.a;
                    // A missing photo URI is stored as an empty string.
                    Uri photoUri = userId.d();
                    String photoText = photoUri != null ? photoUri.toString() : "";
                    userInfo = new UserInfo(nameText, emailText, uidText, photoText);
                    String email = signedInUser.b.f;
                    Objects.requireNonNull(email);
                    String emailForIndex = signedInUser.b.f;
                    Objects.requireNonNull(emailForIndex);
                    // The nickname is the part of the email before "@"; "walker@host" gives
                    // "walker". An email without "@" makes indexOf return -1, and substring then
                    // throws StringIndexOutOfBoundsException.
                    userInfo.nickname = email.substring(0, emailForIndex.indexOf("@"));

                    Intent intentForm = new Intent(this, RegisterActivity.class);
                    intentForm.putExtra("extra_tour_info", tourInfo);
                    intentForm.putExtra("extra_user_info", userInfo);
                    // The form's result comes back to DetailResultHandler in mode 1 through
                    // registerLauncher.
                    registerLauncher.launch(intentForm);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root becomes the content view once every child lookup has
        // succeeded.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        int missingId;
        // 필수 뷰를 찾지 못하면 블록을 빠져나가 예외를 던진다
        bindViews:
        {
            // Each lookup first records its id in missingId. A null result breaks out of the
            // labelled block to the throw at the end, which names the missing view's resource;
            // binding is built only when every lookup has succeeded.
            missingId = 2131361869;
            FrameLayout adContainer = (FrameLayout) K3.g_2.e(view, missingId);
            if (adContainer == null) break bindViews;
            missingId = 2131361885;
            if ((AppBarLayout) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361932;
            LinearLayout copyAddressButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (copyAddressButton == null) break bindViews;
            missingId = 2131361933;
            LinearLayout locationButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (locationButton == null) break bindViews;
            missingId = 2131361934;
            LinearLayout routeButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (routeButton == null) break bindViews;
            missingId = 2131361981;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361986;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361987;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361988;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361989;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361994;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362000;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131361976;
            ChipGroup mainChipGroup = (ChipGroup) K3.g_2.e(view, missingId);
            if (mainChipGroup == null) break bindViews;
            missingId = 2131361977;
            ChipGroup categoryChipGroup = (ChipGroup) K3.g_2.e(view, missingId);
            if (categoryChipGroup == null) break bindViews;
            missingId = 2131361978;
            ChipGroup reviewChipGroup = (ChipGroup) K3.g_2.e(view, missingId);
            if (reviewChipGroup == null) break bindViews;
            missingId = 2131362033;
            if ((Chip) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362057;
            if ((CoordinatorLayout) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362069;
            if ((CollapsingToolbarLayout) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362074;
            if ((MaterialCardView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362075;
            if ((MaterialCardView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362076;
            if ((MaterialCardView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362079;
            MaterialCardView nearbyEmptyCard = (MaterialCardView) K3.g_2.e(view, missingId);
            if (nearbyEmptyCard == null) break bindViews;
            missingId = 2131362080;
            MaterialCardView blogEmptyCard = (MaterialCardView) K3.g_2.e(view, missingId);
            if (blogEmptyCard == null) break bindViews;
            missingId = 2131362081;
            MaterialCardView reviewEmptyCard = (MaterialCardView) K3.g_2.e(view, missingId);
            if (reviewEmptyCard == null) break bindViews;
            missingId = 2131362082;
            if ((MaterialCardView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362083;
            MaterialCardView extraInfoCard = (MaterialCardView) K3.g_2.e(view, missingId);
            if (extraInfoCard == null) break bindViews;
            missingId = 2131362194;
            if ((HorizontalScrollView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362195;
            if ((HorizontalScrollView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362192;
            if ((HorizontalScrollView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362204;
            ViewPager imagePager = (ViewPager) K3.g_2.e(view, missingId);
            if (imagePager == null) break bindViews;
            missingId = 2131362211;
            IndefinitePagerIndicator imageIndicator = (IndefinitePagerIndicator) K3.g_2.e(view, missingId);
            if (imageIndicator == null) break bindViews;
            missingId = 2131362212;
            IndefinitePagerIndicator listIndicator = (IndefinitePagerIndicator) K3.g_2.e(view, missingId);
            if (listIndicator == null) break bindViews;
            missingId = 2131362213;
            IndefinitePagerIndicator reviewIndicator = (IndefinitePagerIndicator) K3.g_2.e(view, missingId);
            if (reviewIndicator == null) break bindViews;
            missingId = 2131362223;
            if ((ImageView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362226;
            if ((ImageView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362227;
            AppCompatImageView wishIcon = (AppCompatImageView) K3.g_2.e(view, missingId);
            if (wishIcon == null) break bindViews;
            missingId = 2131362246;
            if ((ImageView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362247;
            if ((ImageView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362280;
            LinearLayout wishButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (wishButton == null) break bindViews;
            missingId = 2131362281;
            LinearLayout navigationButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (navigationButton == null) break bindViews;
            missingId = 2131362282;
            LinearLayout shareButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (shareButton == null) break bindViews;
            missingId = 2131362283;
            LinearLayout weatherButton = (LinearLayout) K3.g_2.e(view, missingId);
            if (weatherButton == null) break bindViews;
            missingId = 2131362288;
            CustomMapView mapView = (CustomMapView) K3.g_2.e(view, missingId);
            if (mapView == null) break bindViews;
            missingId = 2131362330;
            ConstraintLayout directionsLayout = (ConstraintLayout) K3.g_2.e(view, missingId);
            if (directionsLayout == null) break bindViews;
            missingId = 2131362331;
            ConstraintLayout writeReviewLayout = (ConstraintLayout) K3.g_2.e(view, missingId);
            if (writeReviewLayout == null) break bindViews;
            missingId = 2131362414;
            ConstraintLayout imageLayout = (ConstraintLayout) K3.g_2.e(view, missingId);
            if (imageLayout == null) break bindViews;
            missingId = 2131362451;
            RecyclerView blogRecyclerView = (RecyclerView) K3.g_2.e(view, missingId);
            if (blogRecyclerView == null) break bindViews;
            missingId = 2131362459;
            RecyclerView nearbyRecyclerView = (RecyclerView) K3.g_2.e(view, missingId);
            if (nearbyRecyclerView == null) break bindViews;
            missingId = 2131362463;
            RecyclerView reviewRecyclerView = (RecyclerView) K3.g_2.e(view, missingId);
            if (reviewRecyclerView == null) break bindViews;
            missingId = 2131362470;
            RecyclerView searchRecyclerView = (RecyclerView) K3.g_2.e(view, missingId);
            if (searchRecyclerView == null) break bindViews;
            missingId = 2131362480;
            NestedScrollView scrollView = (NestedScrollView) K3.g_2.e(view, missingId);
            if (scrollView == null) break bindViews;
            missingId = 2131362575;
            if ((TableLayout) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362622;
            TableRow infoRow1 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow1 == null) break bindViews;
            missingId = 2131362623;
            TableRow infoRow2 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow2 == null) break bindViews;
            missingId = 2131362624;
            TableRow infoRow3 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow3 == null) break bindViews;
            missingId = 2131362625;
            TableRow infoRow4 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow4 == null) break bindViews;
            missingId = 2131362626;
            TableRow infoRow5 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow5 == null) break bindViews;
            missingId = 2131362627;
            TableRow infoRow6 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow6 == null) break bindViews;
            missingId = 2131362628;
            TableRow infoRow7 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow7 == null) break bindViews;
            missingId = 2131362629;
            TableRow infoRow8 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow8 == null) break bindViews;
            missingId = 2131362630;
            TableRow infoRow9 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow9 == null) break bindViews;
            missingId = 2131362631;
            TableRow infoRow10 = (TableRow) K3.g_2.e(view, missingId);
            if (infoRow10 == null) break bindViews;
            missingId = 2131362646;
            TextView addressText = (TextView) K3.g_2.e(view, missingId);
            if (addressText == null) break bindViews;
            missingId = 2131362670;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362671;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362672;
            TextView extraInfoTitle = (TextView) K3.g_2.e(view, missingId);
            if (extraInfoTitle == null) break bindViews;
            missingId = 2131362673;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362674;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362675;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362676;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362677;
            TextView overviewText = (TextView) K3.g_2.e(view, missingId);
            if (overviewText == null) break bindViews;
            missingId = 2131362683;
            TextView extraInfoText = (TextView) K3.g_2.e(view, missingId);
            if (extraInfoText == null) break bindViews;
            missingId = 2131362691;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362697;
            if ((TextView) K3.g_2.e(view, missingId) == null) break bindViews;
            missingId = 2131362699;
            TextView infoLabel1 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel1 == null) break bindViews;
            missingId = 2131362700;
            TextView infoLabel2 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel2 == null) break bindViews;
            missingId = 2131362701;
            TextView infoLabel3 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel3 == null) break bindViews;
            missingId = 2131362702;
            TextView infoLabel4 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel4 == null) break bindViews;
            missingId = 2131362703;
            TextView infoLabel5 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel5 == null) break bindViews;
            missingId = 2131362704;
            TextView infoLabel6 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel6 == null) break bindViews;
            missingId = 2131362706;
            TextView infoLabel7 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel7 == null) break bindViews;
            missingId = 2131362707;
            TextView infoLabel8 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel8 == null) break bindViews;
            missingId = 2131362708;
            TextView infoLabel9 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel9 == null) break bindViews;
            missingId = 2131362709;
            TextView infoLabel10 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel10 == null) break bindViews;
            missingId = 2131362710;
            TextView infoLabel11 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel11 == null) break bindViews;
            missingId = 2131362711;
            TextView infoLabel12 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel12 == null) break bindViews;
            missingId = 2131362712;
            TextView infoLabel13 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel13 == null) break bindViews;
            missingId = 2131362713;
            TextView infoLabel14 = (TextView) K3.g_2.e(view, missingId);
            if (infoLabel14 == null) break bindViews;
            missingId = 2131362717;
            TextView titleText = (TextView) K3.g_2.e(view, missingId);
            if (titleText == null) break bindViews;
            missingId = 2131362718;
            TextView infoValue1 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue1 == null) break bindViews;
            missingId = 2131362719;
            TextView infoValue2 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue2 == null) break bindViews;
            missingId = 2131362720;
            TextView infoValue3 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue3 == null) break bindViews;
            missingId = 2131362721;
            TextView infoValue4 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue4 == null) break bindViews;
            missingId = 2131362722;
            TextView infoValue5 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue5 == null) break bindViews;
            missingId = 2131362723;
            TextView infoValue6 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue6 == null) break bindViews;
            missingId = 2131362725;
            TextView infoValue7 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue7 == null) break bindViews;
            missingId = 2131362726;
            TextView infoValue8 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue8 == null) break bindViews;
            missingId = 2131362727;
            TextView infoValue9 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue9 == null) break bindViews;
            missingId = 2131362728;
            TextView infoValue10 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue10 == null) break bindViews;
            missingId = 2131362729;
            TextView infoValue11 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue11 == null) break bindViews;
            missingId = 2131362730;
            TextView infoValue12 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue12 == null) break bindViews;
            missingId = 2131362731;
            TextView infoValue13 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue13 == null) break bindViews;
            missingId = 2131362732;
            TextView infoValue14 = (TextView) K3.g_2.e(view, missingId);
            if (infoValue14 == null) break bindViews;
            missingId = 2131362740;
            View dividerView = K3.g_2.e(view, missingId);
            if (dividerView == null) break bindViews;

            // The binding keeps only the views the activity uses; the lookups above whose results
            // were not kept still have to succeed.
            binding = new ActivityDetailBinding((ConstraintLayout) view, adContainer,
                    copyAddressButton, locationButton, routeButton, mainChipGroup,
                    categoryChipGroup, reviewChipGroup, nearbyEmptyCard, blogEmptyCard, reviewEmptyCard,
                    extraInfoCard, imagePager, imageIndicator, listIndicator,
                    reviewIndicator, wishIcon, wishButton, navigationButton,
                    shareButton, weatherButton, mapView, directionsLayout,
                    writeReviewLayout, imageLayout, blogRecyclerView, nearbyRecyclerView, reviewRecyclerView,
                    searchRecyclerView, scrollView, infoRow1, infoRow2, infoRow3, infoRow4,
                    infoRow5, infoRow6, infoRow7, infoRow8, infoRow9, infoRow10,
                    addressText, extraInfoTitle, overviewText, extraInfoText, infoLabel1,
                    infoLabel2, infoLabel3, infoLabel4, infoLabel5, infoLabel6,
                    infoLabel7, infoLabel8, infoLabel9, infoLabel10, infoLabel11,
                    infoLabel12, infoLabel13, infoLabel14, titleText, infoValue1,
                    infoValue2, infoValue3, infoValue4, infoValue5, infoValue6,
                    infoValue7, infoValue8, infoValue9, infoValue10, infoValue11,
                    infoValue12, infoValue13, infoValue14, dividerView);
            this.setContentView(binding.root);
            // Null on a first launch, so mapViewBundle stays null and the map view starts with no
            // saved state.
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
            }
            // 네비게이션 바 설정
            getWindow().setNavigationBarColor(getResources().getColor(2131099776));
            // 관광 정보 초기화
            tourInfo = (Forecast) getIntent().getSerializableExtra("extra_tour_info");
            // 화면 크기에 따라 이미지와 지도 뷰 크기 조정
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The image area is the screen width at a 1.6 ratio and the map at 1.45; a 1080 px
            // wide screen gives 675 px and 744 px heights after the int casts.
            int widthPixels = displayMetrics.widthPixels;
            double width = widthPixels;
            imageLayoutParams = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(widthPixels, (int) (width / 1.6));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so only the map's height is fixed.
            mapViewLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, (int) (width / 1.45));
            // 구글 로그인 설정
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
            new HashSet<>();
            new HashMap<>();
            Preconditions.checkNotNull(defaultOptions);
            HashSet scopes = new HashSet<>(defaultOptions.b);
            String serverClientId = defaultOptions.g;
            Account account = defaultOptions.c;
            String hostText = defaultOptions.h;
            HashMap extensions = GoogleSignInOptions.e(defaultOptions.i);
            String sessionText = defaultOptions.j;
            String clientId = getString(2131951781);
            Preconditions.checkNotEmpty(clientId);
            Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId),
                    "two different server client ids provided");
            scopes.add(GoogleSignInOptions.l);
            // Scope n is removed only when scope o is also present, so the two never end up
            // together.
            if (scopes.contains(GoogleSignInOptions.o)) {
                Scope scope = GoogleSignInOptions.n;
                if (scopes.contains(scope)) {
                    scopes.remove(scope);
                }
            }
            // Scope m is added whenever there is no account or the scope set is non-empty; since
            // scope l was just added, the set is never empty here.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.m);
            }
            GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                    defaultOptions.e, defaultOptions.f, clientId, hostText, extensions, sessionText);
            signInClient = new p3.a_2(this, k3.a_2.a, gso, new com.google.android.gms.common.api.internal.a_2());
            firebaseAuth = FirebaseAuth.getInstance();
            // The map-app SDK object is authenticated with a key from a string resource before
            // anything can use it.
            progressDialogHelper = new TMapTapi((Context) this);
            progressDialogHelper.setSKTmapAuthentication(getString(2131952041));
            clipboardHelper = new FlagProvider(this);
            loadingIndicator = new TaggedHolder(this, 12);
            // The category and review lists are created here, before loadNearbyTours clears them
            // and before any handler can fill them.
            imageUrls = new ArrayList<>();
            toursAroundList = new ArrayList<>();
            touristSpotsList = new ArrayList<>();
            cultureList = new ArrayList<>();
            leisureList = new ArrayList<>();
            restaurantList = new ArrayList<>();
            shoppingList = new ArrayList<>();
            lodgingList = new ArrayList<>();
            sportsItems = new ArrayList<>();
            shoppingItems = new ArrayList<>();
            accommodationItems = new ArrayList<>();
            foodItems = new ArrayList<>();
            festivalItems = new ArrayList<>();
            allReviews = new ArrayList<>();
            filteredReviews = new ArrayList<>();
            serviceKey = getString(2131952022);
            osApiPath = ApiClient.getServicePath();
            // Arrays.asList wraps the array, so contentTypeIds is fixed-size, as bindTourDetails
            // and the accessors expect.
            contentTypeIds = Arrays.asList(getResources().getStringArray(2130903048));
            chipLabels = new ArrayList<>(Arrays.asList(getResources().getStringArray(2130903049)));
            // remove(int) drops the element at index 1 and shifts the rest down: labels [A, B, C]
            // become [A, C], so the chip at index 1 shows C.
            chipLabels.remove(1);
            // 최근 본 목록 갱신
            LocalDbHelper recentHistory = new LocalDbHelper(this, 2);
            favoriteManager = new WishDatabase(this);
            // Removing an existing entry before saving keeps a single recent-history entry for
            // this item, however often it is opened.
            if (recentHistory.hasRecent(tourInfo)) {
                recentHistory.removeRecent(tourInfo);
            }
            recentHistory.saveRecent(tourInfo);
            // "location" is the value of Context.LOCATION_SERVICE.
            locationManager = (LocationManager) getSystemService("location");
            com.google.android.gms.common.api.i_2 locationApi = J3.o_2.a;
            fusedLocationClient = new zzbi(this);
            (locationRequest = LocationRequest.d()).f();
            // The builder is kept and stored in locationSettingsRequest, so later settings checks
            // build from the same location request.
            p_2 settingsBuilder = new p_2(0);
            settingsBuilder.addLocationRequest(locationRequest);
            locationSettingsRequest = settingsBuilder;
            // The client is built with this activity as both of its callbacks, which is why
            // onConnected and onConnectionFailed are overridden here.
            m_2 apiClientBuilder = new m_2(this);
            apiClientBuilder.a(J3.o_2.a);
            apiClientBuilder.b(this);
            apiClientBuilder.c(this);
            googleApiClient = apiClientBuilder.d();
            (firestore = FirebaseFirestore.getInstance()).collection("Review").b((long) tourInfo.stationId, "content_id").b(1, "improper").b(0, "is_deleted").a().addOnSuccessListener(new app.listeners.CallbackHandler(this, 10));
            binding.imageLayout.setLayoutParams(imageLayoutParams);
            if (favoriteManager.isWished(tourInfo)) {
                binding.wishIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), 2131230923, null));
            } else {
                binding.wishIcon.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), 2131230926, null));
            }
            // Page changes in the image pager go to TabChangeListener in mode 0.
            binding.imagePager.addOnPageChangeListener(new TabChangeListener(this, 0));
            binding.mapView.setLayoutParams(mapViewLayoutParams);
            // The map view gets the restored bundle, which may be null, before a(this) is called
            // with this activity.
            binding.mapView.b(mapViewBundle);
            binding.mapView.a(this);
            binding.titleText.setText(tourInfo.name);
            binding.addressText.setText(tourInfo.address);
            // All nine buttons share onClick, which tells them apart by view id.
            binding.weatherButton.setOnClickListener(this);
            binding.navigationButton.setOnClickListener(this);
            binding.shareButton.setOnClickListener(this);
            binding.wishButton.setOnClickListener(this);
            binding.directionsLayout.setOnClickListener(this);
            binding.writeReviewLayout.setOnClickListener(this);
            binding.copyAddressButton.setOnClickListener(this);
            binding.locationButton.setOnClickListener(this);
            binding.routeButton.setOnClickListener(this);
            com.google.android.material.chip.ChipGroup.LayoutParams chipParams = new com.google.android.material.chip.ChipGroup.LayoutParams(-2, -2);
            WrapContentLinearLayoutManager nearbyManager = new WrapContentLinearLayoutManager(0);
            WrapContentLinearLayoutManager blogManager = new WrapContentLinearLayoutManager(0);
            WrapContentLinearLayoutManager searchManager = new WrapContentLinearLayoutManager(0);
            WrapContentLinearLayoutManager reviewManager = new WrapContentLinearLayoutManager(0);
            binding.nearbyRecyclerView.setLayoutManager(nearbyManager);
            binding.blogRecyclerView.setLayoutManager(blogManager);
            binding.searchRecyclerView.setLayoutManager(searchManager);
            binding.reviewRecyclerView.setLayoutManager(reviewManager);
            // Snapping is added to the blog, search and review lists only; the nearby list scrolls
            // freely.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.blogRecyclerView);
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.searchRecyclerView);
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.reviewRecyclerView);
            // 카테고리 칩 생성
            for (int i = 0; i < chipLabels.size(); i++) {
                Chip chip = new Chip(this, null);
                chip.setCheckable(true);
                chip.setTextAppearance(this, 2132017451);
                chip.setText((CharSequence) chipLabels.get(i));
                chip.setId(i);
                binding.categoryChipGroup.addView(chip, chipParams);
            }
            ((Chip) binding.categoryChipGroup.getChildAt(0)).setChecked(true);
            com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.mainChipGroup, this);
            com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.categoryChipGroup, this);
            com.google.android.material.chip.ChipGroupCompat.setOnCheckedStateChangeListener(binding.reviewChipGroup, this);
            // Launchers must be registered before the activity is started; registering them later
            // throws IllegalStateException, so this stays inside onCreate.
            photoPickerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DetailResultHandler(this, 0));
            registerLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new DetailResultHandler(this, 1));
            // 배너 광고
            String adUnitId = getString(2131951659);
            AdView adView = new AdView(this);
            // The ad view is added to the container and given its unit id and listener before
            // loadAd is called.
            binding.adContainer.addView(adView);
            adView.setAdUnitId(adUnitId);
            adView.setAdListener(new AdEventListener(this, 3));
            i_2 adRequestBuilder = new i_2(5);
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            DisplayMetrics adMetrics = com.apm.insight.k.n_2.k(getWindowManager().getDefaultDisplay());
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adMetrics.widthPixels / adMetrics.density)));
            adView.loadAd(adRequest);
            // All five loaders only enqueue their requests, so the responses can arrive in any
            // order. loadDetailCommon runs first, so the loading dialog is up before any response
            // arrives.
            loadDetailCommon();
            loadImages();
            loadDetailIntro();
            loadBlogPosts();
            loadNearbyTours();
            return;
        }
        // Reached only through a break in the block above; the message names the resource of the
        // last id recorded in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConnectionFailed(com.google.android.gms.common.ConnectionResult b) {
        Toast.makeText(this, this.getString(2131952044), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{getString(2131952356), getString(2131952353)}, new DetailDialogClickListener(this, 11));
        builder.create().show();
    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed first so it does not outlive the activity window.
        if (loadingIndicator.isDialogShowing()) {
            loadingIndicator.dismissDialog();
        }
        binding.mapView.c();
        // The null check keeps onDestroy from failing when the client was never built.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        binding.mapView.d();
        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        binding.mapView.e();
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9002 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != 0) {
                    return;
                }
            }

            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                    androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                // "network" is LocationManager.NETWORK_PROVIDER; the order of checks matches
                // requestLocationPermission, except that no chooser is shown when already
                // connected.
                if (!locationManager.isProviderEnabled("network")) {
                    checkLocationSettings3();
                } else if (!googleApiClient.l()) {
                    googleApiClient.a();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.mapView.f();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An existing bundle under this key is reused, and a new one is created only if absent, so
        // the map view always writes into the bundle that onCreate reads back.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        binding.mapView.g(mapViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        binding.mapView.h();
    }

    @Override
    public final void onStop() {
        binding.mapView.i();
        super.onStop();
    }

    @Override
    public void onConnectionSuspended(int cause) {}
    // Names the callbacks use.
    public static void onAllLoaded(DetailActivity a) { showMapAndHideProgress(a); }
    /**
     * A failed blog load simply runs loadBlogPosts again, which clears the list and enqueues a new
     * request.
     */
    public final void onBlogLoadFailed() { loadBlogPosts(); }
}
