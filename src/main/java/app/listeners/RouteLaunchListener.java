/*
 * Receives the device location and opens a driving route from there to a place held by the host
 * activity. It works through a Naver Map or Kakao Map URI passed as a VIEW intent. The mode tells
 * which of five activity classes the host is. Each branch checks that the chosen map app is
 * available and otherwise returns without doing anything. When the location is null, the branch
 * instead asks that activity's fusedLocationClient for updates, handing a RouteLocationCallback
 * the same route type and a mode number from 0 to 4. Every branch builds the same two URI forms,
 * differing only in whether the destination comes from campInfo or tourInfo.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;

public final class RouteLaunchListener implements OnSuccessListener {
    /**
     * Route app choice read by the host's availability check and the URI switch; values other than
     * 0 and 1 yield an empty URI string.
     */
    public final int routeType;
    /**
     * Selects the host cast: 0 Ui.CampActivity, 1 Ui.DetailActivity, 2 Review2Activity, 3
     * Ui.camp.CampActivity, any other value Ui.detail.DetailActivity. The host passed in must be
     * that class, or the cast throws ClassCastException.
     */
    public final int mode;
    /**
     * Activity that supplies the destination, the availability check, the location client and the
     * context for starting the map app.
     */
    public final AppCompatActivity host;

    public RouteLaunchListener(AppCompatActivity host, int routeType, int mode) {
        this.mode = mode;
        this.host = host;
        this.routeType = routeType;


    }

    // routeType 0 builds a Naver Map route URI, 1 a Kakao Map one; without a location, updates are requested instead
    @Override
    public final void onSuccess(Object t) {
        int type = routeType;
        AppCompatActivity host = this.host;
        switch (mode) {
            case 0:
                // The location can be null; that case falls to the update request in the else
                // branch instead of building a route.
                Location location = (Location) t;
                CampActivity activity = (CampActivity) host;
                if (location != null) {
                    int n = CampActivity.DEFAULT_FLAG;
                    // When the host reports the map app for this type as unavailable, the method
                    // returns with neither an intent nor a location request.
                    if (!activity.isMapAppAvailable(type)) {
                        return;
                    }

                    String builder;
                    switch (type) {
                        case 0:
                            builder = "nmap://route/car?slat=" +
                                    location.getLatitude() +
                                    "&slng=" +
                                    location.getLongitude() +
                                    "&sname=" +
                                    activity.getString(R.string.current_location) +
                                    "&dlat=" +
                                    activity.campInfo.getLatLng().latitude +
                                    "&dlng=" +
                                    activity.campInfo.getLatLng().longitude +
                                    "&dname=" +
                                    AppUtils.queryValue(activity.campInfo.name) +
                                    "&appname=" +
                                    activity.getPackageName();
                            break;
                        case 1:
                            builder = "kakaomap://route?sp=" +
                                    location.getLatitude() +
                                    "," +
                                    location.getLongitude() +
                                    "&ep=" +
                                    activity.campInfo.getLatLng().latitude +
                                    "," +
                                    activity.campInfo.getLatLng().longitude +
                                    "&by=CAR";
                            break;
                        default:
                            // Any route type other than 0 or 1 leaves the URI string empty; the
                            // intent below is still built from it.
                            builder = "";
                    }
                    // The URI is handed to the system as an ACTION_VIEW intent; which app opens it
                    // depends on what handles that scheme.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                } else {
                    // No known location: updates are requested on the main looper, so the callback
                    // runs on the UI thread. The callback gets mode 0, which matches this branch's
                    // host class.
                    activity.fusedLocationClient.requestLocationUpdates(activity.locationRequest,
                            new RouteLocationCallback(activity, type, 0),
                            activity.getMainLooper());

                }

                break;
            case 1:
                Location location1 = (Location) t;
                DetailActivity detailActivity = (DetailActivity) host;
                {
                    // Same flow as mode 0, with the destination taken from tourInfo and the
                    // availability check done by checkNaverMapApp for both route types.
                    if (location1 != null) {
                        int n = DetailActivity.DEFAULT_INT;
                        if (!detailActivity.checkNaverMapApp(type)) {
                            return;
                        }

                        String builder;
                        switch (type) {
                            case 0:
                                builder = "nmap://route/car?slat=" +
                                        location1.getLatitude() +
                                        "&slng=" +
                                        location1.getLongitude() +
                                        "&sname=" +
                                        detailActivity.getString(R.string.current_location) +
                                        "&dlat=" +
                                        detailActivity.tourInfo.getLatLng().latitude +
                                        "&dlng=" +
                                        detailActivity.tourInfo.getLatLng().longitude +
                                        "&dname=" +
                                        AppUtils.queryValue(detailActivity.tourInfo.name) +
                                        "&appname=" +
                                        detailActivity.getPackageName();
                                break;
                            case 1:
                                builder = "kakaomap://route?sp=" +
                                        location1.getLatitude() +
                                        "," +
                                        location1.getLongitude() +
                                        "&ep=" +
                                        detailActivity.tourInfo.getLatLng().latitude +
                                        "," +
                                        detailActivity.tourInfo.getLatLng().longitude +
                                        "&by=CAR";
                                break;
                            default:
                                builder = "";
                        }
                        detailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                    } else {
                        // Mode 1 is passed on, so the callback treats this host as
                        // Ui.DetailActivity.
                        detailActivity.fusedLocationClient.requestLocationUpdates(detailActivity.locationRequest,
                                new RouteLocationCallback(detailActivity, type, 1),
                                detailActivity.getMainLooper());

                    }

                    // This break sits inside a plain block but still leaves the switch, so case 1
                    // does not fall into case 2.
                    break;
                }
            case 2:
                Location location2 = (Location) t;
                // Review2Activity supplies tourInfo as the destination and isMapAppInstalled as
                // the check.
                Review2Activity review2Activity = (Review2Activity) host;
                if (location2 != null) {
                    int n = Review2Activity.NO_FLAG;
                    if (!review2Activity.isMapAppInstalled(type)) return;

                    String builder;
                    switch (type) {
                        case 0:
                            builder = "nmap://route/car?slat=" +
                                    location2.getLatitude() +
                                    "&slng=" +
                                    location2.getLongitude() +
                                    "&sname=" +
                                    review2Activity.getString(R.string.current_location) +
                                    "&dlat=" +
                                    review2Activity.tourInfo.getLatLng().latitude +
                                    "&dlng=" +
                                    review2Activity.tourInfo.getLatLng().longitude +
                                    "&dname=" +
                                    AppUtils.queryValue(review2Activity.tourInfo.name) +
                                    "&appname=" +
                                    review2Activity.getPackageName();
                            break;
                        case 1:
                            builder = "kakaomap://route?sp=" +
                                    location2.getLatitude() +
                                    "," +
                                    location2.getLongitude() +
                                    "&ep=" +
                                    review2Activity.tourInfo.getLatLng().latitude +
                                    "," +
                                    review2Activity.tourInfo.getLatLng().longitude +
                                    "&by=CAR";
                            break;
                        default:
                            builder = "";
                    }

                    review2Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                } else {
                    // The callback gets mode 2 so that it can cast back to Review2Activity.
                    review2Activity.fusedLocationClient.requestLocationUpdates(
                            review2Activity.locationRequest,
                            new RouteLocationCallback(review2Activity, type, 2),
                            review2Activity.getMainLooper());

                }
                break;
            case 3:
                Location location3 = (Location) t;
                // A different class from the mode 0 CampActivity despite the same simple name,
                // hence the fully qualified type; it also reads campInfo for the destination.
                com.cyletia.android.jalmetra.Ui.camp.CampActivity campActivity = (com.cyletia.android.jalmetra.Ui.camp.CampActivity) host;
                if (location3 != null) {
                    int n = com.cyletia.android.jalmetra.Ui.camp.CampActivity.DEFAULT_TYPE;
                    if (!campActivity.checkMapAppInstalled(type)) {
                        return;
                    }

                    String builder;
                    switch (type) {
                        case 0:
                            builder = "nmap://route/car?slat=" +
                                    location3.getLatitude() +
                                    "&slng=" +
                                    location3.getLongitude() +
                                    "&sname=" +
                                    campActivity.getString(R.string.current_location) +
                                    "&dlat=" +
                                    campActivity.campInfo.getLatLng().latitude +
                                    "&dlng=" +
                                    campActivity.campInfo.getLatLng().longitude +
                                    "&dname=" +
                                    AppUtils.queryValue(campActivity.campInfo.name) +
                                    "&appname=" +
                                    campActivity.getPackageName();
                            break;
                        case 1:
                            builder = "kakaomap://route?sp=" +
                                    location3.getLatitude() +
                                    "," +
                                    location3.getLongitude() +
                                    "&ep=" +
                                    campActivity.campInfo.getLatLng().latitude +
                                    "," +
                                    campActivity.campInfo.getLatLng().longitude +
                                    "&by=CAR";
                            break;
                        default:

                            builder = "";
                    }

                    campActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                } else {
                    // Mode 3 is handed on so the callback can cast to the Ui.camp CampActivity.
                    campActivity.fusedLocationClient.requestLocationUpdates(campActivity.locationRequest,
                            new RouteLocationCallback(campActivity, type, 3),
                            campActivity.getMainLooper());

                }

                break;
            // Every mode other than 0 to 3 lands here, including negative values, and is treated
            // as Ui.detail.DetailActivity.
            default:
                Location location4 = (Location) t;
                // Fully qualified to tell it apart from the Ui.DetailActivity used in mode 1;
                // destination comes from its tourInfo.
                com.cyletia.android.jalmetra.Ui.detail.DetailActivity detailActivity4 = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity) host;
                if (location4 != null) {
                    int n = com.cyletia.android.jalmetra.Ui.detail.DetailActivity.DEFAULT_INDEX;
                    if (!detailActivity4.isMapAppInstalled(type)) {
                        return;
                    }

                    String builder;
                    switch (type) {
                        case 0:
                            builder = "nmap://route/car?slat=" +
                                    location4.getLatitude() +
                                    "&slng=" +
                                    location4.getLongitude() +
                                    "&sname=" +
                                    detailActivity4.getString(R.string.current_location) +
                                    "&dlat=" +
                                    detailActivity4.tourInfo.getLatLng().latitude +
                                    "&dlng=" +
                                    detailActivity4.tourInfo.getLatLng().longitude +
                                    "&dname=" +
                                    AppUtils.queryValue(detailActivity4.tourInfo.name) +
                                    "&appname=" +
                                    detailActivity4.getPackageName();
                            break;

                        case 1:
                            builder = "kakaomap://route?sp=" +
                                    location4.getLatitude() +
                                    "," +
                                    location4.getLongitude() +
                                    "&ep=" +
                                    detailActivity4.tourInfo.getLatLng().latitude +
                                    "," +
                                    detailActivity4.tourInfo.getLatLng().longitude +
                                    "&by=CAR";
                            break;
                        default:

                            builder = "";
                    }

                    detailActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder)));
                } else {
                    // The callback always receives mode 4 here, even when this listener was built
                    // with a larger or negative mode, so both land on the same host class.
                    detailActivity4.fusedLocationClient.requestLocationUpdates(detailActivity4.locationRequest,
                            new RouteLocationCallback(detailActivity4, type, 4),
                            detailActivity4.getMainLooper());

                }
        }
    }

}
