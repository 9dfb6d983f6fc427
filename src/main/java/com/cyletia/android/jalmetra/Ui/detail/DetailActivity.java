/*
 * Shows the detail screen for one tour entry passed in the launching intent. onCreate builds the
 * view binding by hand, records the entry as recent, prepares location helpers and a location API
 * client, and requests the entry's image list from a remote API. The floating button adds or
 * removes the entry as a wish, and the menu offers a map chooser, a share link and a weather page.
 * Location work follows this path: a permission result either triggers a settings check or
 * connects the client, and onConnected then shows a dialog with two location choices.
 */
package com.cyletia.android.jalmetra.Ui.detail;

import geo.SettingsRequestBuilder;

import app.search.WishDatabase;
import app.search.LocalDbHelper;

import androidx.viewbinding.ViewBindings;

import app.timeago.Forecast;

import app.listeners.RegisterFailureHandler;
import app.listeners.TaskCompleteHandler;
import app.listeners.ImageFragment;
import app.listeners.PagerFragmentAdapter;
import app.listeners.RequestFactory;
import app.listeners.PageSelectedListener;
import app.listeners.CallbackHandler;
import app.listeners.DismissListener;
import app.listeners.RouteLaunchListener;

import app.dispatch3.ActionDispatcher;

import app.detail.handlers.DetailBackCallback;
import app.detail.handlers.DetailDialogListener;
import app.detail.handlers.DetailFailureListener;

import codec.MapController;

import base.BaseActivity;

import databinding.ActivityDetailBinding;

import app.detail.overview.DetailOverviewFragment;
import app.detail.overview.DetailInfoFragment;
import app.detail.overview.DetailMapFragment;
import app.detail.overview.DetailIntroFragment;

import o.N0_2;
import u5.h_2;

import request.ApiRequest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;



import org.json.JSONArray;
import org.json.JSONObject;

public class DetailActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final int DEFAULT_INDEX = 0;

    public ActivityDetailBinding binding;

    public Forecast tourInfo;
    public WishDatabase favoriteManager;
    public MapController progressDialog;
    /**
     * Raw list of image URL strings. onCreate starts it empty and adds the entry's tag first, but
     * only when the tag is non-empty.
     */
    public ArrayList imageUrls;

    public LocationManager locationManager;
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;

    public GoogleApiClient apiClient;
    public SettingsRequestBuilder settingsRequestBuilder;
    public DetailMapFragment mapHelper;

    public int tabIndex;
    public JSONObject jsonObject;
    public JSONArray jsonArray;

    public DetailOverviewFragment tourHelper;
    public DetailInfoFragment dataHelper;
    public DetailIntroFragment adapterHelper;

    /**
     * Wraps each stored URL, in list order, in its own ImageFragment; an empty URL list yields an
     * empty fragment list. Each element is cast to String, so a non-String entry would fail here
     * with a ClassCastException.
     */
    public static ArrayList getImageUrls(DetailActivity detailActivity) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < detailActivity.imageUrls.size(); i++) {
            arrayList.add(ImageFragment.newInstance((String) detailActivity.imageUrls.get(i)));
        }
        return arrayList;
    }

    /**
     * Returns true only when the package for the requested map app (0 or 1) is installed. When it
     * is missing, a dialog is shown and false is returned. Any other appType skips both branches,
     * shows nothing and returns false.
     */
    public final boolean isMapAppInstalled(int appType) {
        PackageManager pm = getPackageManager();
        AlertDialog dialog = null;
        if (appType == 0) {
            try {
                pm.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Confirm is routed to DetailDialogListener with code 6 and cancel to
                // DismissListener with code 22; the codes differ per branch and per method.
                dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.info)).setMessage(getString(R.string.msg_no_naver_map)).setPositiveButton(getString(R.string.confirm), new DetailDialogListener(this, 6)).setNegativeButton(getString(R.string.cancel), new DismissListener(22)).create();
                dialog.show();
            }
        } else if (appType == 1) {
            try {
                pm.getPackageInfo("net.daum.android.map", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.info)).setMessage(getString(R.string.msg_no_kakao_map)).setPositiveButton(getString(R.string.confirm), new DetailDialogListener(this, 7)).setNegativeButton(getString(R.string.cancel), new DismissListener(19)).create();
                dialog.show();
            }
        }

        // Styling happens after show() because an AlertDialog only creates its buttons once it is
        // shown; before that, getButton returns null, which is why each button is also
        // null-checked.
        if (dialog != null) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                button.setTextColor(getResources().getColor(R.color.colorAccent));
            }
            button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                button.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }
        return false;
    }

    /**
     * Same pattern as isMapAppInstalled, but the second choice probes a different package and uses
     * its own title and message. The listener codes are 2/20 and 3/21 instead of 6/22 and 7/19.
     */
    public final boolean isNaviAppInstalled(int appType) {
        PackageManager pm = getPackageManager();
        AlertDialog dialog = null;
        if (appType == 0) {
            try {
                pm.getPackageInfo("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.info)).setMessage(getString(R.string.msg_no_naver_map)).setPositiveButton(getString(R.string.confirm), new DetailDialogListener(this, 2)).setNegativeButton(getString(R.string.cancel), new DismissListener(20)).create();
                dialog.show();
            }
        } else if (appType == 1) {
            try {
                pm.getPackageInfo("com.skt.tmap.ku", PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                dialog = new AlertDialog.Builder(this).setTitle(getString(R.string.txt_no_tmap)).setMessage(getString(R.string.msg_no_tmap)).setPositiveButton(getString(R.string.confirm), new DetailDialogListener(this, 3)).setNegativeButton(getString(R.string.cancel), new DismissListener(21)).create();
                dialog.show();
            }
        }

        if (dialog != null) {
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null) {
                button.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                button.setTextColor(getResources().getColor(R.color.colorAccent));
            }
            button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button != null) {
                button.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                button.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }
        return false;
    }

    /**
     * Asks the location settings service whether the current device settings satisfy the request
     * built in onCreate. Success goes to CallbackHandler code 7. The failure listener is
     * registered with this activity, so the Tasks API drops it when the activity stops, while the
     * success listener stays registered.
     */
    public final void checkLocationSettings() {
        Task task = new zzda(this).checkLocationSettings(settingsRequestBuilder.build());
        task.addOnSuccessListener(new CallbackHandler(this, 7));
        task.addOnFailureListener(this, new DetailFailureListener(this, 0));
    }

    /**
     * Needs either fine or coarse permission; with neither, the method returns silently and no
     * listener runs. The last known location is handed to RouteLaunchListener together with the
     * caller's type, and failures go to DetailFailureListener code 1.
     */
    public final void requestLastLocation(int type) {
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new RouteLaunchListener(this, type, 4)).addOnFailureListener(new DetailFailureListener(this, 1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 9003 with RESULT_OK reconnects the location client. Connecting leads to
        // onConnected, which shows the location choice dialog; the isConnected check keeps a
        // second connect from being issued.
        if (requestCode == 9003 && resultCode == RESULT_OK) {
            if (!apiClient.isConnected()) {
                apiClient.connect();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // The icon is swapped before the database changes. The icon shows the state after the
        // click: the plain alarm icon means not wished, the "on" icon means wished. onCreate uses
        // the same mapping for the initial icon.
        if (view.getId() == R.id.fab) {
            if (favoriteManager.isWished(tourInfo)) {
                binding.fab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_alarm_white_24dp, null));
                favoriteManager.removeWish(tourInfo);
            } else {
                binding.fab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_alarm_on_white_24dp, null));
                favoriteManager.addWish(tourInfo);
            }
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{getString(R.string.txt_location_setting), getString(R.string.txt_location_add)}, new DetailDialogListener(this, 4));
        builder.create().show();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, getString(R.string.no_gps), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout is inflated without a parent; the root is cast to CoordinatorLayout further
        // down and passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.app_bar;
        // Each required view is looked up in turn, and missingId is advanced before each lookup.
        // If, for example, tab_layout is absent, the chain stops with missingId equal to
        // R.id.tab_layout, and the exception below names that resource. The app_bar, coordinator
        // and collapsing_toolbar lookups are only checked for presence and are not stored in the
        // binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar) != null) {
            missingId = R.id.bottom_app_bar;
            BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(view, R.id.bottom_app_bar);
            if (bottomAppBar != null) {
                missingId = R.id.fab;
                FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
                if (fab != null) {
                    missingId = R.id.coordinator;
                    if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator) != null) {
                        missingId = R.id.collapsing_toolbar;
                        if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar) != null) {
                            missingId = R.id.image_pager;
                            ViewPager imagePager = (ViewPager) ViewBindings.findChildViewById(view, R.id.image_pager);
                            if (imagePager != null) {
                                missingId = R.id.pager_indicator;
                                IndefinitePagerIndicator pagerIndicator = (IndefinitePagerIndicator) ViewBindings.findChildViewById(view, R.id.pager_indicator);
                                if (pagerIndicator != null) {
                                    missingId = R.id.header_layout;
                                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                                    if (headerLayout != null) {
                                        missingId = R.id.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tab_layout);
                                        if (tabLayout != null) {
                                            missingId = R.id.tv_address;
                                            TextView tvAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address);
                                            if (tvAddress != null) {
                                                missingId = R.id.tv_title;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.view_shadow;
                                                    View viewShadow = ViewBindings.findChildViewById(view, R.id.view_shadow);
                                                    if (viewShadow != null) {
                                                        missingId = R.id.view_pager;
                                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);
                                                        if (viewPager != null) {
                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                            // The binding receives eleven views: the root plus
                                                            // the ten looked-up views that were kept. Everything
                                                            // after this point reads views through binding.
                                                            binding = new ActivityDetailBinding(root, bottomAppBar, fab, imagePager, pagerIndicator,
                                                                    headerLayout, tabLayout, tvAddress, tvTitle, viewShadow, viewPager);
                                                            setContentView(root);

                                                            // The intent must carry a Forecast under this key.
                                                            // Its fields are read unguarded below: name,
                                                            // address, tag and stationId.
                                                            tourInfo = (Forecast) getIntent().getSerializableExtra("extra_tour_info");
                                                            imageUrls = new ArrayList();

                                                            LocalDbHelper db = new LocalDbHelper(this, 2);
                                                            favoriteManager = new WishDatabase(this);
                                                            // Any existing recent record for this entry is
                                                            // removed before saveRecent, so the save adds it
                                                            // afresh and does not sit next to an older copy that
                                                            // hasRecent already matched.
                                                            if (db.hasRecent(tourInfo)) {
                                                                db.removeRecent(tourInfo);
                                                            }
                                                            db.saveRecent(tourInfo);
                                                            progressDialog = new MapController((Context) this);
                                                            progressDialog.setMessage(getString(R.string.txt_loading));

                                                            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                                                            // The fused client, the location request and the
                                                            // settings builder are created together.
                                                            // checkLocationSettings depends on
                                                            // settingsRequestBuilder already holding
                                                            // locationRequest, which happens here.
                                                            fusedLocationClient = new zzbi(this);
                                                            locationRequest = LocationRequest.d();
                                                            locationRequest.f();

                                                            settingsRequestBuilder = new SettingsRequestBuilder(0);
                                                            settingsRequestBuilder.addLocationRequest(locationRequest);

                                                            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                                                            builder.addApi(LocationServices.API);
                                                            builder.addConnectionCallbacks(this);
                                                            builder.addOnConnectionFailedListener(this);
                                                            // The client is built but not connected here.
                                                            // Connection only happens from onActivityResult or
                                                            // onRequestPermissionsResult, and onDestroy
                                                            // disconnects it.
                                                            apiClient = builder.build();

                                                            // The header gets a width-to-height ratio of 1.6.
                                                            // For example, a screen width of 1080 gives a height
                                                            // of 1080 / 1.6 = 675 pixels; the double result is
                                                            // truncated by the int cast.
                                                            CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(getScreenWidth(), (int) (((double) getScreenWidth()) / 1.6d));
                                                            binding.headerLayout.setLayoutParams(layoutParams);

                                                            getOnBackPressedDispatcher().addCallback(this, new DetailBackCallback(this, 0));

                                                            setSupportActionBar(binding.bottomAppBar);

                                                            binding.tvTitle.setText(tourInfo.name);
                                                            binding.tvAddress.setText(tourInfo.address);
                                                            binding.tabLayout.addOnTabSelectedListener(new PageSelectedListener(this, 8));
                                                            binding.fab.setOnClickListener(this);

                                                            // Up to three pages on each side are kept alive.
                                                            // Swiping is disabled, so pages change only when
                                                            // code sets the current item.
                                                            binding.viewPager.setOffscreenPageLimit(3);
                                                            binding.viewPager.setUserInputEnabled(false);

                                                            if (favoriteManager.isWished(tourInfo)) {
                                                                binding.fab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_alarm_on_white_24dp, null));
                                                            } else {
                                                                binding.fab.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_alarm_white_24dp, null));
                                                            }

                                                            PagerFragmentAdapter tourPagerAdapter = new PagerFragmentAdapter(this, getSupportFragmentManager(), getLifecycle(), 2);
                                                            binding.viewPager.setAdapter(tourPagerAdapter);

                                                            // An empty tag adds no URL, so the image list may
                                                            // start empty and depends entirely on the API
                                                            // response.
                                                            if (!tourInfo.tag.equals("")) {
                                                                imageUrls.add(tourInfo.tag);
                                                            }

                                                            // The request URL is built from the app's language
                                                            // code, a service key held in
                                                            // MyApplication.appTitle, the entry's stationId as
                                                            // contentId, a fixed OS value and the app name. The
                                                            // second argument supplies the image flags and JSON
                                                            // format.
                                                            ApiRequest builder2 = RequestFactory.createRequest(new StringBuilder("https://apis.data.go.kr/B551011/").append(MyApplication.languageCode)
                                                                    .append("/detailImage1?serviceKey=").append(MyApplication.appTitle)
                                                                    .append("&contentId=").append(tourInfo.stationId)
                                                                    .append("&MobileOS=").append("AND")
                                                                    .append("&MobileApp=").append(getString(R.string.app_name)), "&imageYN=Y&subImageYN=Y&_type=json");
                                                            builder2.priority = 3;
                                                            // The response is handled asynchronously by
                                                            // ActionDispatcher code 28, which receives this
                                                            // activity. onCreate returns right away, so the
                                                            // images arrive after the screen is shown.
                                                            builder2.build().enqueue(new ActionDispatcher((Object) this, 28));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns
        // missingId into its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every branch breaks and falls through to the superclass call, so the result comes from
        // super even for items handled here.
        switch (item.getItemId()) {
            case R.id.action_map:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The map chooser lists two strings, and the chosen index goes to
                // DetailDialogListener code 5.
                builder.setItems(new String[]{getString(R.string.info), getString(R.string.txt_no_tmap)}, new DetailDialogListener(this, 5));
                builder.create().show();
                break;
            case R.id.action_share:
                h_2 linkService = (h_2) t5.a_2.a();
                N0_2 linkBuilder = new N0_2(linkService);
                ((Bundle) linkBuilder.d).putParcelable("link", Uri.parse("https://www.example.com/id=" + tourInfo.stationId));
                linkBuilder.B();
                Bundle bundle = new Bundle();
                bundle.putString("apn", getPackageName());
                bundle.putParcelable("afl", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                ((Bundle) linkBuilder.d).putAll(bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("st", tourInfo.name);
                bundle2.putParcelable("si", Uri.parse(tourInfo.tag));
                ((Bundle) linkBuilder.d).putAll(bundle2);
                // n() yields a task. Its completion goes to TaskCompleteHandler code 2, and
                // failures go to RegisterFailureHandler, both tied to this activity where an
                // activity is passed.
                linkBuilder.n().addOnCompleteListener(this, new TaskCompleteHandler(this, 2)).addOnFailureListener(this, new RegisterFailureHandler(0));
                break;
            case R.id.action_weather:
                // Opens a fixed weather page through a VIEW intent. It does not depend on the
                // entry's location.
                Intent weatherIntent = new Intent("android.intent.action.VIEW");
                weatherIntent.setData(Uri.parse("https://www.weatheri.co.kr/forecast/forecast01.php?mNum=1&sNum=1"));
                startActivity(weatherIntent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 9002 is handled here, and only when results are non-empty. A single
        // denied permission ends the handling, though the loop's return also skips the super call.
        if (requestCode == 9002 && grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            // Both fine and coarse permission must be held, which is stricter than
            // requestLastLocation's either-one rule. If the network provider is off, the settings
            // check runs first; otherwise the client connects, which leads to onConnected.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                if (!locationManager.isProviderEnabled("network")) {
                    checkLocationSettings();
                } else if (!apiClient.isConnected()) {
                    apiClient.connect();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // apiClient stays null if onCreate threw before building it, for example on a missing
        // view, so the null check keeps onDestroy from failing in that case.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
