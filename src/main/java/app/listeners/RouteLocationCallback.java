package app.listeners;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.location.LocationResult;
import com.cyletia.android.jalmetra.Ui.CampActivity;
import com.cyletia.android.jalmetra.Ui.DetailActivity;
import com.cyletia.android.jalmetra.Ui.Review2Activity;
import location.LocationCallbackBase;
import androidx.appcompat.app.AppCompatActivity;
import app.util.AppUtils;

public final class RouteLocationCallback extends LocationCallbackBase {
   // Selects which activity type the host is.
   public final int variant;
   /**
    * Must be the activity class that variant names; each branch casts it without checking.
    */
   public final AppCompatActivity host;
   // 0 opens Naver Map, 1 opens KakaoMap.
   public final int routeOption;

   /**
    * option is stored as routeOption; variant selects both the cast applied to host and where the
    * destination is read from.
    */
   public RouteLocationCallback(AppCompatActivity host, int option, int variant) {
      super();
      this.variant = variant;
      this.host = host;
      this.routeOption = option;
   }

   @Override
   public final void onLocationResult(LocationResult locationResult) {
      String url = "";
      int option = this.routeOption;
      AppCompatActivity holder = this.host;
      // Variants 0 to 2 report a missing fix with a short Toast (duration 0 is LENGTH_SHORT);
      // variant 3 and every other value call showMessage(0, ...) on their host instead.
      switch(this.variant) {
      case 0:
         // Only the first entry of the result is read, so the list must hold at least one
         // location; a null entry shows the string resource message instead of routing.
         Location location = (Location)locationResult.getLocations().get(0);
         CampActivity activity = (CampActivity)holder;
         if(location == null) {
            Toast.makeText(activity, activity.getString(2131952044), 0).show();
         } else {
            // If this returns false, the branch ends here with no intent and no message from this
            // class.
            if(activity.isMapAppInstalled(option)) {
               if(option == 0) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("nmap://route/car?slat=");
                  // The start point comes from the current fix; AppUtils.appendLatLng receives it
                  // together with the '&slng=' and '&sname=' query pieces.
                  AppUtils.appendLatLng(location, builder, "&slng=", "&sname=");
                  builder.append(activity.getString(2131952319));
                  builder.append("&dlat=");
                  // Destination coordinates are appended as doubles: a camp at 37.5, 127.0 yields
                  // '&dlat=37.5&dlng=127.0'.
                  builder.append(activity.campInfo.getPosition().latitude);
                  builder.append("&dlng=");
                  builder.append(activity.campInfo.getPosition().longitude);
                  builder.append("&dname=");
                  // The camp name goes through AppUtils.queryValue before it enters the query
                  // string.
                  builder.append(AppUtils.queryValue(activity.campInfo.name));
                  builder.append("&appname=");
                  builder.append(activity.getPackageName());
                  url = builder.toString();
               } else if(option == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("kakaomap://route?sp=");
                  AppUtils.appendLatLng(location, builder, ",", "&ep=");
                  builder.append(activity.campInfo.getPosition().latitude);
                  builder.append(",");
                  builder.append(activity.campInfo.getPosition().longitude);
                  builder.append("&by=CAR");
                  url = builder.toString();
               }

               // startActivity throws ActivityNotFoundException when no app handles the link, and
               // this method does not catch it.
               activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
         }
         break;
      case 1:
         // Same flow as variant 0, but the destination comes from tourInfo.getLatLng() and
         // tourInfo.name. The install check here is checkNaverMapApp, which is called for either
         // option.
         Location loc2 = (Location)locationResult.getLocations().get(0);
         DetailActivity activity2 = (DetailActivity)holder;
         if(loc2 == null) {
            Toast.makeText(activity2, activity2.getString(2131952044), 0).show();
         } else {
            if(activity2.checkNaverMapApp(option)) {
               if(option == 0) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("nmap://route/car?slat=");
                  AppUtils.appendLatLng(loc2, builder, "&slng=", "&sname=");
                  builder.append(activity2.getString(2131952319));
                  builder.append("&dlat=");
                  builder.append(activity2.tourInfo.getLatLng().latitude);
                  builder.append("&dlng=");
                  builder.append(activity2.tourInfo.getLatLng().longitude);
                  builder.append("&dname=");
                  builder.append(AppUtils.queryValue(activity2.tourInfo.name));
                  builder.append("&appname=");
                  builder.append(activity2.getPackageName());
                  url = builder.toString();
               } else if(option == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("kakaomap://route?sp=");
                  AppUtils.appendLatLng(loc2, builder, ",", "&ep=");
                  builder.append(activity2.tourInfo.getLatLng().latitude);
                  builder.append(",");
                  builder.append(activity2.tourInfo.getLatLng().longitude);
                  builder.append("&by=CAR");
                  url = builder.toString();
               }

               activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
         }
         break;
      case 2:
         // Variant 2 uses the same tourInfo destination as variant 1 but checks installation with
         // isMapAppInstalled on a Review2Activity.
         Location reviewLocation = (Location)locationResult.getLocations().get(0);
         Review2Activity activity5 = (Review2Activity)holder;
         if(reviewLocation == null) {
            Toast.makeText(activity5, activity5.getString(2131952044), 0).show();
         } else {
            if(activity5.isMapAppInstalled(option)) {
               if(option == 0) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("nmap://route/car?slat=");
                  AppUtils.appendLatLng(reviewLocation, builder, "&slng=", "&sname=");
                  builder.append(activity5.getString(2131952319));
                  builder.append("&dlat=");
                  builder.append(activity5.tourInfo.getLatLng().latitude);
                  builder.append("&dlng=");
                  builder.append(activity5.tourInfo.getLatLng().longitude);
                  builder.append("&dname=");
                  builder.append(AppUtils.queryValue(activity5.tourInfo.name));
                  builder.append("&appname=");
                  builder.append(activity5.getPackageName());
                  url = builder.toString();
               } else if(option == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("kakaomap://route?sp=");
                  AppUtils.appendLatLng(reviewLocation, builder, ",", "&ep=");
                  builder.append(activity5.tourInfo.getLatLng().latitude);
                  builder.append(",");
                  builder.append(activity5.tourInfo.getLatLng().longitude);
                  builder.append("&by=CAR");
                  url = builder.toString();
               }

               activity5.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
         }
         break;
      case 3:
         // Variant 3 casts to the CampActivity in the Ui.camp package, not the one imported above,
         // and builds the same campInfo-based links as variant 0.
         Location campLocation = (Location)locationResult.getLocations().get(0);
         com.cyletia.android.jalmetra.Ui.camp.CampActivity activity4 = (com.cyletia.android.jalmetra.Ui.camp.CampActivity)holder;
         if(campLocation == null) {
            // The missing-fix message is handed to the host's showMessage with 0 as its first
            // argument rather than shown as a Toast here.
            String message = activity4.getString(2131952044);
            activity4.showMessage(0, message);
         } else {
            // checkMapAppInstalled gates the launch in the same way isMapAppInstalled does in
            // variant 0.
            if(activity4.checkMapAppInstalled(option)) {
               if(option == 0) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("nmap://route/car?slat=");
                  AppUtils.appendLatLng(campLocation, builder, "&slng=", "&sname=");
                  builder.append(activity4.getString(2131952319));
                  builder.append("&dlat=");
                  builder.append(activity4.campInfo.getPosition().latitude);
                  builder.append("&dlng=");
                  builder.append(activity4.campInfo.getPosition().longitude);
                  builder.append("&dname=");
                  builder.append(AppUtils.queryValue(activity4.campInfo.name));
                  builder.append("&appname=");
                  builder.append(activity4.getPackageName());
                  url = builder.toString();
               } else if(option == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("kakaomap://route?sp=");
                  AppUtils.appendLatLng(campLocation, builder, ",", "&ep=");
                  builder.append(activity4.campInfo.getPosition().latitude);
                  builder.append(",");
                  builder.append(activity4.campInfo.getPosition().longitude);
                  builder.append("&by=CAR");
                  url = builder.toString();
               }

               activity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
         }
         break;
      default:
         // Variant 4 and any other value land here, casting to the DetailActivity in the Ui.detail
         // package; a host of another type throws ClassCastException.
         Location detailLocation = (Location)locationResult.getLocations().get(0);
         com.cyletia.android.jalmetra.Ui.detail.DetailActivity activity3 = (com.cyletia.android.jalmetra.Ui.detail.DetailActivity)holder;
         if(detailLocation == null) {
            String detailMessage = activity3.getString(2131952044);
            activity3.showMessage(0, detailMessage);
         } else {
            if(activity3.isMapAppInstalled(option)) {
               if(option == 0) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("nmap://route/car?slat=");
                  AppUtils.appendLatLng(detailLocation, builder, "&slng=", "&sname=");
                  builder.append(activity3.getString(2131952319));
                  builder.append("&dlat=");
                  // As in variants 1 and 2, the destination is tourInfo.getLatLng(), so tourInfo
                  // must be set before a fix arrives or this line throws NullPointerException.
                  builder.append(activity3.tourInfo.getLatLng().latitude);
                  builder.append("&dlng=");
                  builder.append(activity3.tourInfo.getLatLng().longitude);
                  builder.append("&dname=");
                  builder.append(AppUtils.queryValue(activity3.tourInfo.name));
                  builder.append("&appname=");
                  builder.append(activity3.getPackageName());
                  url = builder.toString();
               } else if(option == 1) {
                  StringBuilder builder = new StringBuilder();
                  builder.append("kakaomap://route?sp=");
                  AppUtils.appendLatLng(detailLocation, builder, ",", "&ep=");
                  builder.append(activity3.tourInfo.getLatLng().latitude);
                  builder.append(",");
                  builder.append(activity3.tourInfo.getLatLng().longitude);
                  builder.append("&by=CAR");
                  url = builder.toString();
               }

               activity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
         }
      }

   }
}
