/*
 * Fragment that shows one tour's image and fetches that tour's detail record. onAttach stores the
 * context, which onCreate needs to read the service key, so it must run first; the fragment
 * lifecycle ensures this. onCreate reads the "tourInfo" argument and builds an HTTP client with
 * 5-second connect, read and write timeouts. onCreateView loads the tour image with Glide.
 * fetchTourInfo sends a GET through that client and passes the JSON result to ApiResponseHandler
 * kind 15.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util2.ApiClient;

import app.jalmetra.api.ApiResponseHandler;
import app.timeago.Forecast;
import app.ui.adapter.ClickDispatcher;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.cyletia.android.jalmetra.Ui.NewActivity;

import base.BaseFragment;
import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import request.ApiRequest;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TourDetailFragment extends BaseFragment {
   public String serviceKey;
   public String apiName;
   public Context context;
   public OkHttpClient httpClient;
   public Forecast tourInfo;
   public JSONObject infoJson;
   public JSONObject introJson;
   public JSONObject extraJson;
   public JSONObject imageJson;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.context = context;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // requireArguments throws when no arguments were set. A missing "tourInfo" leaves tourInfo
      // null, and onCreateView then throws when it reads tag.
      this.tourInfo = (Forecast)this.requireArguments().getSerializable("tourInfo");
      this.serviceKey = this.context.getString(2131952022);
      this.apiName = ApiClient.serviceName();
      OkHttpClient baseClient = new OkHttpClient();
      // newBuilder starts from the default client's settings, so only the three timeouts differ
      // from OkHttp's defaults.
      OkHttpClient.Builder builder = baseClient.newBuilder();
      TimeUnit unit = TimeUnit.SECONDS;
      builder.connectTimeout(5L, unit);
      builder.readTimeout(5L, unit);
      builder.writeTimeout(5L, unit);
      this.httpClient = builder.build();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      View view = inflater.inflate(2131558559, group, false);
      ImageView imageView = (ImageView)view.findViewById(2131362253);
      view.setOnClickListener(new ClickDispatcher(this, 5));
      FragmentActivity host = this.requireActivity();
      // RGB_565 decoding halves bitmap memory compared with ARGB_8888 but drops alpha.
      // DiskCacheStrategy.RESOURCE caches the decoded, transformed image on disk.
      RequestBuilder request = Glide.with(host).load(this.tourInfo.tag);
      AppUtils.loadInto((RequestOptions) ((RequestOptions) new com.bumptech.glide.request.RequestOptions().format(DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(DiskCacheStrategy.RESOURCE),
            Priority.HIGH, request, imageView);
      return view;
   }

   public final void fetchTourInfo() {
      // A loading indicator is shown only when the host is a NewActivity; other hosts get none.
      if (this.context instanceof NewActivity) {
         ((NewActivity)this.context).showLoading(true);
      }
      // The query asks for the common detail fields of tourInfo.stationId in JSON, using the
      // service key and app name from string resources.
      String url = "http://api.visitkorea.or.kr/openapi/service/rest/" + this.apiName + "/detailCommon?ServiceKey=" + this.serviceKey
            + "&contentId=" + this.tourInfo.stationId
            + "&defaultYN=Y&firstImageYN=Y&catcodeYN=Y&areacodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&MobileOS=AND&MobileApp="
            + this.getString(2131951650) + "&_type=json";
      // The service key is replaced with asterisks before the URL is logged.
      Log.e("TAG", "fetchInfoTask: " + url.replace(this.serviceKey, "***"));
      ApiRequest request = ApiClient.get(url);
      request.priority = 3;
      // Attaching this fragment's client makes the 5-second timeouts apply to the request.
      request.httpClient = this.httpClient;
      request.build().getAsJsonObject(new ApiResponseHandler(this, 15));
   }
}
