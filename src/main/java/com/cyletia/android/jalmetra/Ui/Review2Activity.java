package com.cyletia.android.jalmetra.Ui;

import app.dispatch3.ActionDispatcher;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.store.sqlite.Dispatcher;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import request.ApiRequest;
import B5.y_2;

import J3.p_2;

import K3.d_2;
import K3.e_2;

import app.listeners.RegisterFailureHandler;
import app.listeners.ReviewMapAppClickListener;
import app.listeners.ReviewDataListener;
import app.listeners.ReviewFailureListener;
import app.listeners.ImageFragment;
import app.listeners.DismissListener;
import app.listeners.RouteLaunchListener;
import app.listeners.ImageLoadTarget;
import app.listeners.TourPagerAdapter;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.View.CustomMapView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import g4.g_2;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch2.TaggedHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import androidx.fragment.app.FragmentManager;

import app.dispatch3.i_2;

import app.network.ResponseDispatcher;


import app.ui.adapter.JalmetraListAdapter;

import app.timeago.CampDetail;
import app.timeago.Forecast;

public class Review2Activity extends AppCompatActivity
        implements View.OnClickListener,
        g_2,
        K3.h_2,
        e_2,
        d_2,
        n_2,
        o_2 {

    public static final int NO_FLAG = 0;
    // ResponseDispatcher's name for NO_FLAG.
    public static final int requestTag = NO_FLAG;

    public ConstraintLayout detailLayout;
    public ViewPager imagePager;
    public IndefinitePagerIndicator pagerIndicator;
    public androidx.constraintlayout.widget.ConstraintLayout.LayoutParams mapLayoutParams;
    public CollapsingToolbarLayout.LayoutParams imageLayoutParams;
    public CustomMapView mapView;
    public TextView titleView;
    public TextView addressView;
    public TextView phoneView;
    public TextView countView;
    public TextView descriptionView;
    public ChipGroup chipGroup;
    public RecyclerView recyclerView;
    public MaterialCardView emptyCard;
    public JalmetraListAdapter reviewAdapter;
    public View emptyView;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Firestore "Review" collection, set in onCreate and queried there for this place's reviews.
     */
    public B5.c_2 reviewCollection;

    /**
     * Map state read from the "MapViewBundleKey" entry of the saved instance state; it stays null
     * on a first launch and is passed to mapView.b in onCreate.
     */
    public Bundle mapState;
    /**
     * The place that onMapReady, the share row and the info-window click read; each of them
     * dereferences it.
     */
    public Forecast tourInfo;
    public Drawable markerIcon;
    public LocationManager locationManager;
    public P_2 googleApiClient;
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;
    public p_2 locationSettingsRequest;
    public OkHttpClient httpClient;
    public CampDetail reviewInfo;

    /**
     * imageUrls is reviewInfo.photoUrls split on commas; imageUrlList holds the same entries and
     * decides whether the gallery is built.
     */
    public String[] imageUrls;
    public ArrayList<String> imageUrlList;
    public List regionNames;
    public List categoryNames;
    public String serviceKey;
    public String serviceName;

    public JSONObject firstJson;
    public JSONObject secondJson;
    public JSONObject thirdJson;
    public JSONObject fourthJson;
    // The same chain under ResponseDispatcher's names, used only while it parses the place.
    public JSONObject responseJson, bodyJson, itemsJson, itemJson;

    public CampDetail reviewInfoExtra;
    /**
     * allReviews holds every loaded review; filteredReviews is the subset for the checked chip and
     * is the list the adapter shows.
     */
    public ArrayList<CampDetail> allReviews;
    public ArrayList<CampDetail> filteredReviews;

    /**
     * hideProgressIfReady closes the loading dialog only when both flags are true;
     * filterReviewList sets dataLoaded.
     */
    public boolean mapReady;
    public boolean dataLoaded;

    public TaggedHolder progressHelper;
    public com.skt.Tmap.TMapTapi dialogHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558449);

        // Restores the map state that onSaveInstanceState wrote under the same key.
        if (savedInstanceState != null) {
            this.mapState = savedInstanceState.getBundle("MapViewBundleKey");
        }

        this.getWindow().setNavigationBarColor(getResources().getColor(2131099776));

        // Review passed by the launching intent under "extra_review_info"; the text views below
        // dereference it, so it must be present.
        this.reviewInfo = ((CampDetail) this.getIntent().getSerializableExtra("extra_review_info"));
        this.imageUrlList = new ArrayList<>();

        this.allReviews = new ArrayList<>();
        this.filteredReviews = new ArrayList<>();


        // Example: photoUrls "a.jpg,b.jpg" gives two entries, while an empty string gives one
        // empty entry, which the gallery check below treats as no images.
        if (this.reviewInfo != null) {
            this.imageUrls = this.reviewInfo.photoUrls.split(",");
            Collections.addAll(this.imageUrlList, this.imageUrls);
        }

        this.reviewCollection = FirebaseFirestore.getInstance().collection("Review");

        // Connect, read and write timeouts are all 4 seconds, so a stalled place request gives up
        // after about 4 seconds in any phase.
        final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
        okHttpClientBuilder.connectTimeout(4, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(4, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(4, TimeUnit.SECONDS);
        this.httpClient = okHttpClientBuilder.build();

        // The banner is created here but sized and loaded only further down, once its container
        // and the screen width in dp are known.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(this.getString(2131951659));

        this.dialogHelper = new com.skt.Tmap.TMapTapi((Context) this);
        this.dialogHelper.setSKTmapAuthentication(this.getString(2131952041));

        // The route row uses this to test whether the network location provider is enabled.
        this.locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        this.fusedLocationClient = new zzbi(this);
        this.locationRequest = LocationRequest.d();
        this.locationRequest.f();

        // Settings request wrapping the single locationRequest; the route row submits it when the
        // network provider is off.
        this.locationSettingsRequest = new p_2(0);
        this.locationSettingsRequest.addLocationRequest(this.locationRequest);

        // This activity is passed to both b and c; the resulting googleApiClient's state decides
        // in onClick and onActivityResult whether a() is called.
        final m_2 apiClientBuilder = new m_2(this);
        apiClientBuilder.a(J3.o_2.a);
        apiClientBuilder.b(this);
        apiClientBuilder.c(this);
        this.googleApiClient = apiClientBuilder.d();

        final DisplayMetrics deviceMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(deviceMetrics);

        final int deviceWidth = deviceMetrics.widthPixels;
        // Loading dialog helper: loadTourDetail shows it, and hideProgressIfReady, onLoadFailed or
        // onDestroy close it.
        this.progressHelper = new TaggedHolder(this, 12);

        // Height is width divided by 1.6, truncated: a 1080-pixel-wide screen gives 675 pixels.
        final int deviceHeight = (int) (deviceWidth / 1.6);
        this.imageLayoutParams = new CollapsingToolbarLayout.LayoutParams(deviceWidth, deviceHeight);
        // Width -2 is WRAP_CONTENT; the height is the same as the image panel's, so the map and
        // the gallery match in height.
        this.mapLayoutParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, deviceHeight);

        // Resource arrays kept as lists; serviceKey and serviceName go into the place request URL
        // that loadTourDetail builds.
        this.regionNames = Arrays.asList(this.getResources().getStringArray(2130903042));
        this.categoryNames = Arrays.asList(this.getResources().getStringArray(2130903047));
        this.serviceKey = this.getString(2131952022);
        this.serviceName = app.util2.ApiClient.getServiceNameForLocale();

        final NestedScrollView nestedScrollView = findViewById(R.id.nestview_popular_info);
        this.detailLayout = findViewById(R.id.jalmetra_popular_image_layout);
        this.imagePager = findViewById(R.id.image_pager);
        this.pagerIndicator = findViewById(R.id.pager_indicator);

        this.detailLayout.setLayoutParams(this.imageLayoutParams);

        // The gallery appears only when at least one URL is present and the list is not a single
        // empty string: "" splits to [""] and hides the panel, while "a,b" builds two
        // ImageFragment pages.
        if (this.imageUrlList.size() != 0 && !(this.imageUrlList.size() == 1 && this.imageUrlList.get(0).equals(""))) {
            final FragmentManager fragmentHost = this.getSupportFragmentManager();
            final List imageFragments = new ArrayList();

            for (int i = 0; i < this.imageUrlList.size(); i++) {
                imageFragments.add(ImageFragment.newInstance(this.imageUrlList.get(i)));
            }

            final TourPagerAdapter pagerAdapter = new TourPagerAdapter(fragmentHost, imageFragments, 4);
            this.imagePager.setAdapter(pagerAdapter);
            this.pagerIndicator.attachToViewPager(this.imagePager);
        } else {
            this.detailLayout.setVisibility(View.GONE);
        }

        this.titleView = findViewById(R.id.jalmetra_popular_title_text);
        this.addressView = findViewById(R.id.jalmetra_popular_address_text);
        this.phoneView = findViewById(R.id.jalmetra_popular_phone_text);
        this.countView = findViewById(R.id.jalmetra_popular_visit_count_text);
        this.descriptionView = findViewById(R.id.jalmetra_popular_description_text);

        // phoneView shows the review's name field, and countView shows the rating formatted
        // through a string resource.
        this.titleView.setText(this.reviewInfo.title);
        this.addressView.setText(this.reviewInfo.address);
        this.phoneView.setText(this.reviewInfo.name);
        this.countView.setText(String.format(this.getString(2131952365), this.reviewInfo.rating));
        this.descriptionView.setText(this.reviewInfo.description);

        this.adContainer = findViewById(R.id.adview_popular_info);
        this.adContainer.addView(this.adView);
        this.mapView = findViewById(R.id.jalmetra_map_view);
        this.mapView.setLayoutParams(this.mapLayoutParams);
        this.mapView.b(this.mapState);

        final LinearLayout reviewShare = findViewById(R.id.share_layout);
        final LinearLayout reviewTmap = findViewById(R.id.tmap_layout);
        final LinearLayout reviewNavi = findViewById(R.id.navigation_layout);
        final TextView reviewAddress = findViewById(R.id.review_address_view);

        // All three action rows go to onClick, which switches on the view id.
        reviewShare.setOnClickListener(this);
        reviewTmap.setOnClickListener(this);
        reviewNavi.setOnClickListener(this);

        reviewAddress.setText(String.format(this.getString(2131952295), this.reviewInfo.address));

        this.chipGroup = findViewById(R.id.review_chip_group);
        // Each chip change calls i, which rebuilds the filtered list.
        this.chipGroup.setOnCheckedChangeListener(this);

        this.recyclerView = findViewById(R.id.seoulReviewList);
        // Orientation 1 is vertical, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // Shown in place of the list when the filter leaves no reviews.
        this.emptyCard = findViewById(R.id.seoul_no_list_card);
        this.emptyView = findViewById(R.id.seoul_no_list_layout);

        final AdRequest request = new AdRequest(new ActionDispatcher(5));
        // The adaptive banner width is in dp: widthPixels divided by density, so 1080 pixels at
        // density 2.75 gives 392 after truncation.
        final DisplayMetrics adMetrics = com.apm.insight.k.n_2.k(this.getWindowManager().getDefaultDisplay());
        final int adWidth = (int) (adMetrics.widthPixels / adMetrics.density);
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        this.adView.setAdSize(adSize);
        this.adView.loadAd(request);

        // Starts the place request, which also shows the loading dialog; the review query below
        // does not wait for it.
        this.loadTourDetail();

        // Skipped once the activity is finishing or destroyed. The query pairs
        // reviewInfo.userEmail, the locale's service name and the value 1 with the field names
        // user_email, language and improper; ReviewDataListener tagged 1 gets the result and
        // RegisterFailureHandler the failure.
        if (!this.isFinishing() && !this.isDestroyed()) {
            y_2 query;
            query = this.reviewCollection.b(this.reviewInfo.userEmail, "user_email");
            query = query.b(app.util2.ApiClient.getServiceNameForLocale(), "language");
            query = query.b(1, "improper");

            // Cleared before the query so new results do not mix with earlier ones.
            this.allReviews.clear();
            query.a()
                    .addOnSuccessListener(new ReviewDataListener(this, 1))
                    .addOnFailureListener(new RegisterFailureHandler(0));
        }
    }

    /**
     * Requests the common detail record of reviewInfo's contentId as JSON and hands the response
     * to a ResponseDispatcher tagged 11. The guard keeps a late call from showing a dialog on a
     * finishing or destroyed activity.
     */
    public final void loadTourDetail() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            // contentId is cast to int before it goes into the query string.
            final int contentId = (int) this.reviewInfo.contentId;
            // numOfRows is 10000, _type=json asks for a JSON body, and serviceName picks the
            // locale-specific service path.
            String requestUrl = "http://api.visitkorea.or.kr/openapi/service/rest/"
                    + this.serviceName + "/detailCommon?ServiceKey=" + this.serviceKey
                    + "&contentId=" + contentId
                    + "&defaultYN=Y&firstImageYN=Y&areacodeYN=Y&catcodeYN=Y"
                    + "&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&arrange=B&MobileOS=AND"
                    + "&MobileApp=" + this.getString(2131951650) + "&_type=json";

            // Prevents a second loading dialog when one is already open.
            if (!this.progressHelper.isDialogShowing()) {
                this.progressHelper.showLoadingDialog();
            }

            final ApiRequest request = app.util2.ApiClient.applyRenderRequest(requestUrl);
            request.a = 3;
            request.f = this.httpClient;
            request.e().b(new ResponseDispatcher(this, 11));
        }
    }

    /**
     * Runs once the map is ready: it sets UI options, registers this activity for marker and
     * info-window clicks, adds one marker built from tourInfo and moves the camera to it at zoom
     * 15.
     */
    @Override
    public final void onMapReady(final Dispatcher map) {
        K3.g_2.k(this);
        this.mapView.f();
        final K3.a_2 markerIcon = BitmapDescriptorFactory.defaultMarker();

        final ActionDispatcher uiSettings = map.getUiSettings();
        uiSettings.setMuted(true);
        uiSettings.notifyClosed();
        uiSettings.notifyOpened();
        uiSettings.notifyLeftApplication();

        map.setOnMarkerClickListener(this);
        map.setOnInfoWindowClickListener(this);
        // Info-window content comes from an ActionDispatcher tagged 14.
        map.setInfoWindowAdapter(new ActionDispatcher((Object) this, 14));

        M3.d_2 markerOptions = new M3.d_2();
        markerOptions.icon = markerIcon;
        markerOptions.title = this.tourInfo.name;
        markerOptions.snippet = this.tourInfo.address;
        markerOptions.position = this.tourInfo.getLatLng();
        final M3.c_2 marker = map.getProjection(markerOptions);

        // An empty tag means no image: markerIcon is cleared, and c is called on the marker if one
        // was returned. Otherwise Glide loads the tag value into an ImageLoadTarget that holds the
        // marker, but only while ApiClient.isContextAlive accepts this activity.
        if (this.tourInfo.tag.equals("")) {
            this.markerIcon = null;
            if (marker != null) {
                marker.c();
            }
        } else if (app.util2.ApiClient.isContextAlive(this)) {
            final RequestBuilder glideRequest = com.bumptech.glide.Glide.with(this).load(this.tourInfo.tag);
            glideRequest.into(new ImageLoadTarget(this, marker, 2));
        }

        // Uses the same LatLng as the marker, so the camera centres on it.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.tourInfo.getLatLng(), 15.0f));
    }

    /**
     * Calls c on the clicked marker and returns true to report the click as handled.
     */
    @Override
    public final boolean onMarkerClick(final M3.c_2 marker) {
        marker.c();
        return true;
    }

    /**
     * Opens DetailActivity for the same place, passing tourInfo under "extra_tour_info".
     */
    @Override
    public final void onInfoWindowClick(final M3.c_2 marker) {
        final Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("extra_tour_info", this.tourInfo);
        this.startActivity(intent);
    }

    /**
     * Dispatches the three action rows by view id; any other id does nothing.
     */
    @Override
    public void onClick(final View view) {
        final int viewId = view.getId();
        if (viewId == R.id.share_layout) {
            // Copies tourInfo.address as plain text. requireNonNull throws before the toast if the
            // clipboard service is unavailable.
            final ClipboardManager clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            final ClipData clipData = ClipData.newPlainText("Copied Text", this.tourInfo.address);
            Objects.requireNonNull(clipboard).setPrimaryClip(clipData);
            Toast.makeText(this, this.getString(2131952047), Toast.LENGTH_SHORT).show();
        } else if (viewId == R.id.tmap_layout) {
            final String[] locationPermissions = {
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
            };

            // Fine and coarse location must both be granted; if either is missing, both are
            // requested with code 9002 and this click does nothing else.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, locationPermissions[0])
                    == PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(this, locationPermissions[1])
                    == PackageManager.PERMISSION_GRANTED) {

                // With permissions granted there are three cases. If the network provider is off,
                // a location settings check runs, with success going to ReviewDataListener tagged
                // 0 and failure to ReviewFailureListener tagged 0. If the provider is on but l()
                // is false, a() is called. Otherwise the two-app chooser opens with
                // ReviewMapAppClickListener tagged 1.
                if (!this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    final Task settingsTask = new zzda(this).checkLocationSettings(this.locationSettingsRequest.build());
                    settingsTask.addOnSuccessListener(new ReviewDataListener(this, 0));
                    settingsTask.addOnFailureListener(this, new ReviewFailureListener(this, 0));
                } else if (!this.googleApiClient.l()) {
                    this.googleApiClient.a();
                } else {
                    final AlertDialog.Builder routeBuilder = new AlertDialog.Builder(this);
                    final String[] appNames = {
                            this.getString(2131952356),
                            this.getString(2131952353)
                    };
                    routeBuilder.setItems(appNames, new ReviewMapAppClickListener(this, 1));
                    routeBuilder.create().show();
                }
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(this, locationPermissions, 9002);
            }
        } else if (viewId == R.id.navigation_layout) {
            // The navigation row has no permission check and opens its own two-app chooser,
            // handled by ReviewMapAppClickListener tagged 4.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            final String[] appNames = {
                    this.getString(2131952357),
                    this.getString(2131952358)
            };
            builder.setItems(appNames, new ReviewMapAppClickListener(this, 4));
            builder.create().show();
        }
    }

    /**
     * Shows the same two-item chooser as the route row, but with ReviewMapAppClickListener tagged
     * 0 instead of 1.
     */
    @Override
    public final void onConnected(final Bundle extras) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] appNames = {
                this.getString(2131952356),
                this.getString(2131952353)
        };
        builder.setItems(appNames, new ReviewMapAppClickListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
    }

    /**
     * Only shows a toast; nothing here retries the connection.
     */
    @Override
    public final void onConnectionFailed(final com.google.android.gms.common.ConnectionResult result) {
        Toast.makeText(this, this.getString(2131952044), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true if the package for appIndex 0, 1 or 2 is installed. If it is missing, shows an
     * install prompt and returns false: the positive button goes to ReviewMapAppClickListener
     * tagged 5, 6 or 7 and the negative one to a DismissListener. Any other index returns false
     * with no dialog.
     */
    public final boolean isNavigationAppInstalled(final int appIndex) {
        final PackageManager packageManager = this.getPackageManager();
        AlertDialog alertDialog = null;
        if (appIndex == 0) {
            try {
                packageManager.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is the expected case here: the stack trace is printed and the
                // install prompt follows.
                e.printStackTrace();
                alertDialog = new AlertDialog.Builder(this).setTitle(this.getString(2131952269))
                        .setMessage(this.getString(2131952320))
                        .setPositiveButton(this.getString(2131952306), new ReviewMapAppClickListener(this, 5))
                        .setNegativeButton(this.getString(2131952242), new DismissListener(12))
                        .create();
                alertDialog.show();

            }
        } else if (appIndex == 1) {
            try {
                packageManager.getPackageInfo("com.locnall.KimGiSa", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                alertDialog = new AlertDialog.Builder(this).setTitle(this.getString(2131952326))
                        .setMessage(this.getString(2131952308))
                        .setPositiveButton(this.getString(2131952306), new ReviewMapAppClickListener(this, 6))
                        .setNegativeButton(this.getString(2131952242), new DismissListener(13))
                        .create();
                alertDialog.show();
            }
        } else if (appIndex == 2) {
            try {
                packageManager.getPackageInfo("com.skt.tmap.ku", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                alertDialog = new AlertDialog.Builder(this).setTitle(this.getString(2131952326))
                        .setMessage(this.getString(2131952529))
                        .setPositiveButton(this.getString(2131952306), new ReviewMapAppClickListener(this, 7))
                        .setNegativeButton(this.getString(2131952242), new DismissListener(9))
                        .create();
                alertDialog.show();
            }
        }
        // Styled after show because AlertDialog.getButton returns null until the dialog is
        // created; -1 and -2 are the positive and negative buttons.
        if (alertDialog != null) {
            final Button acceptButton = alertDialog.getButton(-1);
            if (acceptButton != null) {
                acceptButton.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                acceptButton.setTextColor(this.getResources().getColor(2131099704));
            }
            final Button declineButton = alertDialog.getButton(-2);
            if (declineButton != null) {
                declineButton.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                declineButton.setTextColor(this.getResources().getColor(2131099704));
            }
        }
        return false;
    }

    /**
     * Acts only on request code 9003 with result -1 (RESULT_OK), and then calls a() only if l() is
     * false. The super call runs for every result.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 9003) {
            if (resultCode == -1) {
                if (!this.googleApiClient.l()) {
                    this.googleApiClient.a();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same pattern as isNavigationAppInstalled but with two indexes: 0 and 1 check their packages,
     * the positive buttons go to listeners tagged 2 and 3, and the negative buttons go to
     * DismissListener tagged 10 and 11. Any other index returns false with no dialog.
     */
    public final boolean isMapAppInstalled(final int appIndex) {
        final PackageManager packageManager = this.getPackageManager();
        AlertDialog alertDialog = null;
        if (appIndex == 0) {
            try {
                packageManager.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                alertDialog = new AlertDialog.Builder(this).setTitle(this.getString(2131952269))
                        .setMessage(this.getString(2131952320))
                        .setPositiveButton(this.getString(2131952306), new ReviewMapAppClickListener(this, 2))
                        .setNegativeButton(this.getString(2131952242), new DismissListener(10))
                        .create();
                alertDialog.show();
            }
        } else if (appIndex == 1) {
            try {
                packageManager.getPackageInfo("net.daum.android.map", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                alertDialog = new AlertDialog.Builder(this).setTitle(this.getString(2131952269))
                        .setMessage(this.getString(2131952307))
                        .setPositiveButton(this.getString(2131952306), new ReviewMapAppClickListener(this, 3))
                        .setNegativeButton(this.getString(2131952242), new DismissListener(11))
                        .create();
                alertDialog.show();
            }
        }
        // Restyled only when a prompt was built, which happens only when the package was missing.
        if (alertDialog != null) {
            final Button positiveButton = alertDialog.getButton(-1);
            if (positiveButton != null) {
                positiveButton.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                positiveButton.setTextColor(this.getResources().getColor(2131099704));
            }
            final Button negativeButton = alertDialog.getButton(-2);
            if (negativeButton != null) {
                negativeButton.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                negativeButton.setTextColor(this.getResources().getColor(2131099704));
            }
        }
        return false;
    }

    /**
     * Each lifecycle callback forwards to a mapView method and skips it when mapView is null;
     * onResume calls it after super, and onPause calls it before super.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.mapView != null) {
            this.mapView.f();
        }
    }

    @Override
    public final void onPause() {
        if (this.mapView != null) {
            this.mapView.e();
        }
        super.onPause();
    }

    /**
     * Teardown order before super: the map view, the loading dialog if it is showing, the banner,
     * then disconnecting googleApiClient.
     */
    @Override
    public final void onDestroy() {
        if (this.mapView != null) {
            this.mapView.c();
        }

        if (this.progressHelper.isDialogShowing()) {
            this.progressHelper.dismissDialog();
        }
        if (this.adView != null) {
            this.adView.destroy();
        }
        if (this.googleApiClient != null) {
            this.googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Writes map state into the "MapViewBundleKey" bundle, creating that bundle if super left
     * none, so onCreate can restore it when the activity is recreated.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        this.mapView.g(mapViewBundle);
    }

    /**
     * onStart and onStop forward to mapView's h and i, and onLowMemory forwards to d.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.mapView != null) {
            this.mapView.h();
        }
    }

    @Override
    public final void onStop() {
        if (this.mapView != null) {
            this.mapView.i();
        }
        super.onStop();
    }

    @Override
    public final void onLowMemory() {
        if (this.mapView != null) {
            this.mapView.d();
        }
        super.onLowMemory();
    }

    /**
     * Chip-group listener. The checked id argument goes unused because filterReviewList reads
     * chipGroup.getCheckedChipId itself.
     */
    @Override
    public final void i(int checkedId) {
        this.filterReviewList();
    }

    /**
     * Rebuilds filteredReviews from allReviews according to the checked chip: the all chip copies
     * every review, and each number chip keeps reviews whose rating equals 5, 4, 3, 2 or 1.
     * Example: ratings [5, 4, 5] with the five chip give two reviews.
     */
    public final void filterReviewList() {
        // The old adapter still holds this list, so it is told about the clear before a new
        // adapter replaces it.
        this.filteredReviews.clear();
        if (this.reviewAdapter != null) {
            this.reviewAdapter.notifyDataSetChanged();
        }

        final int checkedChipId = this.chipGroup.getCheckedChipId();
        if (checkedChipId == R.id.chip_all) {
            this.filteredReviews.addAll(this.allReviews);
        } else {
            switch (checkedChipId) {
                case R.id.chip_five:
                    for (final CampDetail review : this.allReviews) {
                        if (review.rating == 5) {
                            this.filteredReviews.add(review);
                        }
                    }
                    break;

                case R.id.chip_four:
                    for (final CampDetail review : this.allReviews) {
                        if (review.rating == 4) {
                            this.filteredReviews.add(review);
                        }
                    }
                    break;

                case R.id.chip_three:
                    for (final CampDetail review : this.allReviews) {
                        if (review.rating == 3) {
                            this.filteredReviews.add(review);
                        }
                    }
                    break;

                case R.id.chip_two:
                    for (final CampDetail review : this.allReviews) {
                        if (review.rating == 2) {
                            this.filteredReviews.add(review);
                        }
                    }
                    break;

                case R.id.chip_one:
                    for (final CampDetail review : this.allReviews) {
                        if (review.rating == 1) {
                            this.filteredReviews.add(review);
                        }
                    }
                    break;
                // Any other id, including none checked, leaves the list empty, and the empty card
                // is shown.
                default:
                    break;
            }
        }

        // A new adapter is built on each call instead of updating the old one.
        this.reviewAdapter = new JalmetraListAdapter(this, this.filteredReviews, 1);
        this.recyclerView.setAdapter(this.reviewAdapter);

        if (this.filteredReviews.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyCard.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyCard.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }

        // Marks the reviews as shown, then closes the dialog if the map is also ready.
        this.dataLoaded = true;
        this.hideProgressIfReady();
    }

    // ResponseDispatcher's name for hideProgressIfReady.
    public final void showIfReady() { hideProgressIfReady(); }

    /**
     * Dismisses only when mapReady and dataLoaded are both true; either flag alone keeps the
     * dialog open.
     */
    public final void hideProgressIfReady() {
        if (mapReady && dataLoaded) {
            this.progressHelper.dismissDialog();
        }
    }

    /**
     * Returns early only when fine and coarse are both denied, so coarse alone is enough. Success
     * goes to RouteLaunchListener tagged 2 with appIndex, tied to this activity; failure goes to
     * ReviewFailureListener tagged 1.
     */
    public final void requestLastLocation(final int appIndex) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final Task<Location> locationTask = this.fusedLocationClient.getLastLocation();
        locationTask.addOnSuccessListener(this, new RouteLaunchListener(this, appIndex, 2))
                .addOnFailureListener(new ReviewFailureListener(this, 1));
    }

    // The place request failed: the progress closes.
    public final void onLoadFailed() {
        // Unlike hideProgressIfReady, it does not wait for the mapReady and dataLoaded flags.
        this.progressHelper.dismissDialog();
    }
}
