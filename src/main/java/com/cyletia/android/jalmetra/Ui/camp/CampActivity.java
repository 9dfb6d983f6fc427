/*
 * Shows the detail screen for one camp site passed in the launching intent, with its title,
 * address, a screen-wide image pager, a tabbed fragment pager, and an image-list request whose
 * response goes to a ResponseHandler. The options menu shares a link built from the camp's
 * contentId, starts the route flow, or opens a weather page. The route flow runs from the
 * permission request through onRequestPermissionsResult to either connecting apiClient or a
 * location-settings check. Once apiClient is connected, onConnected offers a travel mode, and
 * fetchLastLocation hands the chosen type to a RouteLaunchListener. The two check methods test
 * whether a given app package is installed and offer an install dialog when it is not.
 */
package com.cyletia.android.jalmetra.Ui.camp;

import request.ApiRequest;
import app.ui.adapter.ClickDispatcher;

import J3.p_2;

import codec.MapController;

import app.listeners.CallbackHandler;
import app.listeners.PagerFragmentAdapter;
import app.listeners.DismissListener;
import app.listeners.ImageFragment;
import app.listeners.RouteLaunchListener;
import app.listeners.PageSelectedListener;
import app.listeners.RegisterFailureHandler;
import app.listeners.TaskCompleteHandler;

import base.BaseActivity;

import handler.DialogClickListener;
import app.detail.handlers.DetailFailureListener;
import handler.LocationFailureListener;

import app.timeago.CampItem;

import camp.fragment.CampDetailFragment;
import camp.fragment.CampNewsFragment;
import camp.fragment.CampPlacesFragment;
import camp.fragment.NaverBlogFragment;

import databinding.ActivityCampBinding;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import com.google.android.gms.common.api.internal.P_2;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzda;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.R;

import app.dispatch2.ResponseHandler;

import java.util.ArrayList;

import o.N0_2;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampActivity extends BaseActivity implements n_2, o_2
{
    public static final int DEFAULT_TYPE = 0;

    /**
     * Request code passed to requestPermissions from the map menu item and matched again in
     * onRequestPermissionsResult; both sides must use this same value.
     */
    private final static int PERMISSIONS_REQUEST_CODE = 9002;
    /**
     * Request code matched in onActivityResult, where a RESULT_OK reply leads to apiClient's a()
     * call if l() reports false.
     */
    private final static int GPS_INTENT_CALLING_CODE = 9003;
    public zzbi fusedLocationClient;
    public LocationRequest locationRequest;
    public p_2 locationSettingsRequest;
    public P_2 apiClient;
    public LocationManager locationManager;
    public AlertDialog.Builder dialogBuilder;
    public JSONObject jsonObject;
    public JSONArray imageArray;
    /**
     * Filled with image URL strings and read by createImageFragments; it starts empty in onCreate,
     * so it holds nothing until URLs are added.
     */
    public ArrayList imageUrls;
    public MapController progressDialog;
    public CampItem campInfo;
    public ActivityCampBinding binding;
    public int selectedIndex;

    public NaverBlogFragment blogFragment;
    public CampDetailFragment detailFragment;
    public CampPlacesFragment placesFragment;
    public CampNewsFragment newsFragment;

    // builds one image fragment for every loaded image url
    public static ArrayList createImageFragments(CampActivity activity)
    {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < activity.imageUrls.size(); i++) {
            list.add(ImageFragment.newInstance((String) activity.imageUrls.get(i)));
        }
        return list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = ActivityCampBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The launching intent must carry a CampItem under this key; later lines read name,
        // address and contentId from it without a null check.
        campInfo = (CampItem) getIntent().getSerializableExtra("extra_camp_info");
        imageUrls = new ArrayList<>();

        // Only the message is set here; the dialog is not shown in this method.
        progressDialog = new MapController((Context) this);
        progressDialog.setMessage(getString(R.string.message_data_loading));

        /*Initialize for location support*/
        locationManager = (LocationManager) getSystemService (Context.LOCATION_SERVICE);
        // These objects are set up once here and used by requestLocationSettings and
        // fetchLastLocation, which read locationSettingsRequest and fusedLocationClient.
        fusedLocationClient = new zzbi(this);
        locationRequest = LocationRequest.d();
        locationRequest.f();
        locationSettingsRequest = new p_2(0);
        locationSettingsRequest.addLocationRequest(locationRequest);

        /*Initialize the connection to the Google API Client*/
        m_2 apiClientBuilder = new m_2(this);
        apiClientBuilder.a(J3.o_2.a);
        apiClientBuilder.b(this);
        apiClientBuilder.c(this);
        apiClient = apiClientBuilder.d();

        //set image-viewer size
        int w = getScreenWidth(); int h = (int)(getScreenWidth() / 1.6);
        com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams lp = new com.google.android.material.appbar.CollapsingToolbarLayout.LayoutParams(w, h);
        binding.imageViewPager.setLayoutParams(lp);

        setupToolbar(binding.toolbar);

        binding.textTitle.setText(campInfo.name);
        binding.textSubtitle.setText(campInfo.address);

        binding.floatingWebsite.setOnClickListener(new ClickDispatcher(this,7));

        binding.tabLayout.addOnTabSelectedListener(new PageSelectedListener(this,7));

        //Viewpager2

        binding.viewPager2.setOffscreenPageLimit(3); // 좌우 Fragment view 유지 갯수
        binding.viewPager2.setUserInputEnabled(false); // 좌우 Fragment 스와프 금지

        PagerFragmentAdapter adapter = new PagerFragmentAdapter(this,getFragmentHost(),getLifecycle(),1);
        binding.viewPager2.setAdapter(adapter);

        //Image-Viewer initialize
        String apiUrl = "https://apis.data.go.kr" + "/B551011/GoCamping/imageList"
                +"?serviceKey="+ MyApplication.appTitle
                +"&contentId=" + campInfo.contentId
                +"&MobileOS=AND"
                +"&MobileApp=" + getString(R.string.app_name)
                +"&_type=json";


        // The URL carries the camp's contentId and asks for a JSON reply; request.a is set to 3
        // before e() is called, and the result is handed to ResponseHandler with code 18.
        ApiRequest request = app.util2.ApiClient.applyRenderRequest(apiUrl);
        request.a = 3;
        request.e().b(new ResponseHandler(this,18));

    }

    //Interface-method
    @Override
    public final void onConnectionFailed(@androidx.annotation.NonNull com.google.android.gms.common.ConnectionResult connectionResult)
    {
        // A failed connection shows the connection-failure message through showError with code 0.
        showError(0,getString(R.string.message_connection_failure));
    }

    @Override
    public final void onConnectionSuspended(int cause){}

    @Override
    protected void onDestroy() {
        // apiClient is built in onCreate, and the null check covers the case where that never
        // completed. It is disconnected before super.onDestroy runs.
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case GPS_INTENT_CALLING_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // A client that is already reported by l() is left alone, so a repeated
                        // RESULT_OK does not call a() a second time.
                        if (!apiClient.l()) {
                            apiClient.a(); }
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                }
                break;
        }
        // Every request code, handled or not, still reaches the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // called once the Google API Client is connected
    @Override
    public final void onConnected(Bundle bundle)
    {
        // The array order sets the item indexes the dialog reports: 0 is car and 1 is pedestrian.
        // Both are handled by DialogClickListener with code 5. The bundle is not read, which is
        // why the menu handler can pass null.
        String[] modeString = {getString(R.string.navi_car),getString(R.string.navi_pedestrian)};

        AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setItems(modeString, new DialogClickListener(this,5));
        builder.create().show();

    }

    // handles the result of the location permission request
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty grantResults array, which can happen when the request is interrupted, skips all
        // of the work below.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0) {

                    // A single non-granted entry ends the method here, so neither the client nor
                    // the settings check is started.
                    for(int result : grantResults)
                        if(result != PackageManager.PERMISSION_GRANTED)
                            return;

                    // Both fine and coarse permission must be held, as read by the double
                    // negation, before any location work begins.
                    if (!(androidx.core.content.ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                            && !(androidx.core.content.ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {

                        // With the network provider on, the client is connected unless l() already
                        // reports it. Otherwise the settings check runs first, and its listeners
                        // decide what follows.
                        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            if (!apiClient.l()) {
                                apiClient.a();
                            }
                        } else {

                            requestLocationSettings();
                        }
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void requestLocationSettings(){

        // The check uses the request built from locationSettingsRequest in onCreate. Its outcome
        // goes to CallbackHandler with code 6 on success, or to LocationFailureListener with code
        // 0 on failure.
        Task result =
                new zzda(this).checkLocationSettings(locationSettingsRequest.build());
        result.addOnSuccessListener(new CallbackHandler(this,6));
        // Passing the activity scopes this failure listener to it, so by the Tasks API rule it is
        // removed when the activity stops. The success listener above has no such scope.
        result.addOnFailureListener(this, new LocationFailureListener(this,0));
    }

    public final void fetchLastLocation(int type)
    {
        // Either permission is enough here, unlike the both-required test in
        // onRequestPermissionsResult. With neither permission, the method does nothing and reports
        // nothing.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
        {
            LocationFailureListener lstnr= new LocationFailureListener(this,1);
            // The type argument is passed unchanged to RouteLaunchListener along with code 3, and
            // a failed lookup goes to LocationFailureListener with code 1.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new RouteLaunchListener(this,type,3))
                    .addOnFailureListener(lstnr);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_camp, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {

        switch (item.getItemId())
        {
            case R.id.action_friends:
            {
                u5.h_2 firebaseDynamicLinks = (u5.h_2) t5.a_2.a();
                N0_2 linkBuilder = new N0_2(firebaseDynamicLinks);

                // link parameters are written straight into the builder's bundle
                String setLink = "https://www.example.com/id=" + campInfo.contentId;
                // The link is written into the bundle held in linkBuilder.d before B() is called.
                // The Android and social entries are merged into the same bundle object
                // afterwards, so they are already in it when n() runs.
                Bundle linkParameters = (Bundle) linkBuilder.d;
                linkParameters.putParcelable("link", Uri.parse(setLink));
                linkBuilder.B();

                String getPackageName = getPackageName();
                Bundle androidParameters = new Bundle();
                // The package name is read twice, once into the local variable and once inline for
                // the store URL; both give the same value.
                androidParameters.putString("apn", getPackageName);
                Uri dynamicsLink = Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName());
                androidParameters.putParcelable("afl", dynamicsLink); // 클라이언트 없을 시 이동 링크
                linkParameters.putAll(androidParameters);

                Bundle socialParameters = new Bundle();
                socialParameters.putString("st", campInfo.name);
                // Uri.parse throws on null, so campInfo.imageUrl must be set for sharing to work.
                socialParameters.putParcelable("si", Uri.parse(campInfo.imageUrl));
                linkParameters.putAll(socialParameters);

                // Completion goes to TaskCompleteHandler with code 1, tied to this activity. A
                // failure also reaches RegisterFailureHandler with code 0.
                linkBuilder.n().addOnCompleteListener(this, new TaskCompleteHandler(this,1))
                        .addOnFailureListener(this, new RegisterFailureHandler(0));

            }
            break;

            case R.id.action_map:
                // a connected client has already shown the route choice once; show it again
                if (apiClient.l()) onConnected(null);
                else androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSIONS_REQUEST_CODE);
                break;

            case R.id.action_weather:
            {
                String camp_url = "https://www.weatheri.co.kr/forecast/forecast01.php?mNum=1&sNum=1";
                // The fixed forecast URL does not depend on the camp, and the VIEW intent leaves
                // the choice of app to the system.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(camp_url));
                startActivity(intent);
            }
            break;
        }
        // Every branch, handled or not, returns whatever the base class reports rather than its
        // own true.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the package for the given index is installed. When it is missing, an
     * install dialog is shown and false is returned. Any index other than 0 or 1 returns false
     * with no dialog.
     */
    public final boolean checkNavigationAppInstalled(int appIndex)
    {
        AlertDialog al = null;

        PackageManager pm = getPackageManager();
        boolean isInstalled = true;

        switch(appIndex) {

            case 0:
                try {
                    // Only the NameNotFoundException matters here; the returned package info is
                    // not used.
                    pm.getPackageInfo ("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isInstalled = false;
                    e.printStackTrace ();
                }

                if(!isInstalled)
                {
                    // Confirming the install passes DialogClickListener code 3, and cancelling
                    // passes DismissListener code 16.
                    al = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.naver_title))
                            .setMessage(getString(R.string.naver_mode))
                            .setPositiveButton(getString(R.string.install), new DialogClickListener(this,3))
                            .setNegativeButton(getString(R.string.cancel), new DismissListener(16))
                            .create();
                    al.show();
                }

                break;

            case 1:
                try {
                    pm.getPackageInfo ("com.skt.tmap.ku", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isInstalled = false;
                    e.printStackTrace ();
                }

                if(!isInstalled)
                {
                    // Same pattern as case 0, with DialogClickListener code 4 and DismissListener
                    // code 17.
                    al = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.t_map))
                            .setMessage(getString(R.string.t_map_mode))
                            .setPositiveButton(getString(R.string.install), new DialogClickListener(this,4))
                            .setNegativeButton(getString(R.string.cancel), new DismissListener(17))
                            .create();
                    al.show();
                }

                break;

            default:
                return false;
        }

        // The buttons are styled after show(), because an AlertDialog's buttons exist only once it
        // has been shown. The null checks cover a button that was never added.
        if(al != null)
        {
            Button nbutton = al.getButton(AlertDialog.BUTTON_POSITIVE);
            if (nbutton != null) {
                nbutton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nbutton.setTextColor(getResources().getColor(R.color.jungle_greenish));
            }

            nbutton = al.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (nbutton != null) {
                nbutton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nbutton.setTextColor(getResources().getColor(R.color.jungle_greenish));
            }
            return false;
        }
        else
            return true;
    }

    /**
     * Follows the same rules as checkNavigationAppInstalled: true when installed, false when a
     * dialog is shown or the index is unknown. It checks a different package in case 1 and uses
     * different listener codes.
     */
    public final boolean checkMapAppInstalled(int appIndex)
    {
        AlertDialog al = null;

        PackageManager pm = getPackageManager();
        boolean isInstalled = true;

        switch(appIndex) {

            case 0:
                try {
                    pm.getPackageInfo ("com.nhn.android.nmap", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isInstalled = false;
                    e.printStackTrace ();
                }

                if(!isInstalled)
                {
                    // Confirming passes DialogClickListener code 7, and cancelling passes
                    // DismissListener code 18.
                    al = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.naver_title))
                            .setMessage(getString(R.string.naver_mode))
                            .setPositiveButton(getString(R.string.install), new DialogClickListener(this,7))
                            .setNegativeButton(getString(R.string.cancel), new DismissListener(18))
                            .create();
                    al.show();
                }

                break;

            case 1:
                try {
                    pm.getPackageInfo ("net.daum.android.map", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isInstalled = false;
                    e.printStackTrace ();
                }

                if(!isInstalled)
                {
                    // Confirming passes DialogClickListener code 0, and cancelling passes
                    // DismissListener code 15.
                    al = new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.naver_title))
                            .setMessage(getString(R.string.kakao_mode))
                            .setPositiveButton(getString(R.string.install), new DialogClickListener(this,0))
                            .setNegativeButton(getString(R.string.cancel), new DismissListener(15))
                            .create();
                    al.show();
                }

                break;

            default:
                return false;
        }

        // The dialog is styled the same way as in checkNavigationAppInstalled. Its presence alone
        // decides the false result.
        if(al != null)
        {
            Button nbutton = al.getButton(AlertDialog.BUTTON_POSITIVE);
            if (nbutton != null) {
                nbutton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nbutton.setTextColor(getResources().getColor(R.color.jungle_greenish));
            }

            nbutton = al.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (nbutton != null) {
                nbutton.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                nbutton.setTextColor(getResources().getColor(R.color.jungle_greenish));
            }
            return false;
        }
        else
            return true;
    }

}
