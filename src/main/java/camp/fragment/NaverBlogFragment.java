/*
 * Shows blog search results for the camp on page 1 of the CampActivity pager. Each resume builds a
 * query from the camp name and sends it asynchronously with two client headers, and the reply goes
 * to ResponseHandler with code 19. blogs is created in onCreate, while response and items are
 * never assigned in this class.
 */
package camp.fragment;

import app.dispatch2.ResponseHandler;
import app.util.AppUtils;
import app.util2.ApiClient;

import base.BaseFragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import databinding.RecyclerBinding;

import request.ApiRequest;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NaverBlogFragment extends BaseFragment {
    public Context context;
    public RecyclerBinding binding;
    public JSONObject response;
    public JSONArray items;
    public ArrayList blogs;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // activity 로부터 받아온 context 를 저장
        ((CampActivity) context).blogFragment = this;
        // The context is kept for the later casts, and the activity is handed this fragment as
        // blogFragment just above so it can reach this page.
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per onCreate, so it outlives view recreation while the fragment instance
        // lives.
        blogs = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = RecyclerBinding.inflateBlog(LayoutInflater.from(context));
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.setLinearLayout(binding.recyclerView, LinearLayoutManager.VERTICAL);
        // Progress shows only when page 1 is the pager's current page.
        if (((CampActivity) context).binding.viewPager.getCurrentItem() == 1) showProgress();

        // API 호출
        String searchTerm = ((CampActivity) context).campInfo.name;
        // The naming rule matches the news page: " 캠핑" is appended unless the name already
        // contains it.
        if (!searchTerm.contains("캠핑")) searchTerm += " 캠핑";

        // Uri.encode percent-encodes the term, so spaces become %20 and the Hangul is sent as
        // UTF-8 bytes. display=100 asks for up to 100 results.
        String url = AppUtils.concatThree("https://openapi.naver.com/v1/search/blog?query=", Uri.encode(searchTerm), "&display=100");

        HashMap headerParams = new HashMap<>();
        headerParams.put("X-Naver-Client-Id", "YOUR_NAVER_CLIENT_ID");
        headerParams.put("X-Naver-Client-Secret", "YOUR_NAVER_CLIENT_SECRET");

        ApiRequest request = ApiClient.createSessionState(url);
        request.requestType = 3;
        // The headers are added before build(), so they are part of the request that gets
        // enqueued.
        request.addHeaders(headerParams);
        // ResponseHandler receives this fragment and code 19 to handle the reply.
        request.build().enqueue(new ResponseHandler(this, 19));
    }
}
