/*
 * Lists videos about the detail screen's place. onCreateView inflates a recycler binding and calls
 * load, which clears videoItems, shows progress if this tab is visible and sends a search built
 * from the place name. The JSON fields hold parse state for the response handling.
 */
package app.detail.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch2.UrlBuilder;
import app.flags.FlagProvider;
import app.util2.ApiClient;
import base.BaseFragment;
import databinding.RecyclerBinding;
import request.ApiRequest;

/**
 * Detail tab 2: YouTube videos about the shown place. The search result is parsed by UrlBuilder
 * (its default kind) into videoItems, then updateState ends the loading.
 */
public class VideoTabFragment extends BaseFragment {
    public Context context;
    public RecyclerBinding binding;
    public JSONArray items;
    public JSONObject item, idJson, snippetJson, thumbnailJson;
    public ArrayList videoItems = new ArrayList();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = RecyclerBinding.inflateNews(LayoutInflater.from(context));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        load();
        return binding.root;
    }

    public final void load() {
        DetailActivity activity = (DetailActivity) context;
        // Tab 2 is this page, so progress appears only when it is the one on screen.
        if (activity.binding.viewPager.getCurrentItem() == 2) showProgress();
        // Emptied before the request so a reload does not duplicate earlier videos.
        videoItems.clear();
        // The search URL is built from the place name together with a FlagProvider on this
        // context.
        ApiRequest request = ApiClient.createSessionState(ApiClient.buildYoutubeSearchUrl(activity.tourInfo.name, new FlagProvider(context)));
        request.requestType = 3;
        request.build().enqueue(new UrlBuilder(this, 21));
    }

    public final void updateState() {
        hideProgress();
    }
}
