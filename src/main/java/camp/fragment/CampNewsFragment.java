/*
 * Sends a search built from the camp's name for page 2 of the CampActivity pager. On attach it
 * registers with the activity as newsFragment, and in onCreate it creates a FlagProvider from the
 * stored context. Each resume sends a new asynchronous request, and the reply goes to
 * ActionDispatcher with code 23. Callbacks stop the progress indicator through updateEmptyState.
 */
package camp.fragment;

import app.dispatch3.ActionDispatcher;
import app.flags.FlagProvider;
import app.util.AppUtils;
import app.util2.ApiClient;

import base.BaseFragment;

import databinding.RecyclerBinding;

import request.ApiRequest;

import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CampNewsFragment extends BaseFragment {
    public Context context;
    public RecyclerBinding binding;

    public ArrayList items;
    public FlagProvider newsAdapter;

    public JSONObject newsInfo, feedInfo, sourceInfo, metaInfo;
    public JSONArray newsArray;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // activity 로부터 받아온 context 를 저장
        ((CampActivity) context).newsFragment = this;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = new ArrayList();
        // In the Fragment lifecycle, onCreate runs after onAttach, so context is already set when
        // FlagProvider receives it.
        newsAdapter = new FlagProvider(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = RecyclerBinding.inflateNews(LayoutInflater.from(context));
        return binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.setLinearLayout(binding.recyclerView, LinearLayoutManager.VERTICAL);
        // Progress shows only when page 2 is the pager's current page. A request started while
        // another page is visible runs without the indicator.
        if (((CampActivity) context).binding.viewPager.getCurrentItem() == 2) showProgress();

        // API 호출
        String searchTerm = ((CampActivity) context).campInfo.name;
        // Example: the name "Pine Hill" becomes "Pine Hill 캠핑", while a name that already contains
        // "캠핑" is left as it is, so the word is never doubled.
        if (!searchTerm.contains("캠핑")) searchTerm += " 캠핑";

        ApiRequest request = ApiClient.createSessionState(ApiClient.buildYoutubeSearchUrl(searchTerm, newsAdapter));
        request.requestType = 3;
        // A new request is enqueued on every resume. ActionDispatcher receives this fragment and
        // code 23 to route the reply.
        request.build().enqueue(new ActionDispatcher(this, 23));
    }
    // Name the callbacks use.
    public final void updateEmptyState() { hideProgress(); }
}
