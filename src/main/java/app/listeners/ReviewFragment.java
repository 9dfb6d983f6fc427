package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import app.timeago.CampDetail;
import app.ui.adapter.JalmetraListAdapter;
import app.util2.ApiClient;
import base.BaseFragment;

/**
 * Reviews of the oldest home screen (MainActivity.thirdFragment), shown in its tabbed page.
 * The reviews come from the Review collection (CallbackHandler kind 2 fills allReviews);
 * filterByRegion keeps the ones of the chosen area, filterMode 1 keeps those with photos.
 */
public class ReviewFragment extends BaseFragment {
    public Context context;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public ArrayList allReviews = new ArrayList();
    public ArrayList regionReviews = new ArrayList();
    public List shownReviews = new ArrayList();
    public CampDetail selectedReview;
    public int selectedIndex;
    public int filterMode;
    public boolean loading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        ((MainActivity) context).thirdFragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_nearby, null, false);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyText = root.findViewById(R.id.empty_text);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshThird();
        return root;
    }

    /** Loads the reviews again. */
    public final void refreshThird() {
        if (loading) return;
        loading = true;
        allReviews.clear();
        FirebaseFirestore.getInstance().collection("Review").b(ApiClient.language(), "language").b(1, "improper").a()
                .addOnSuccessListener(new CallbackHandler(this, 2));
    }

    /** Keeps the reviews of the area chosen on the home screen. */
    public final void filterByRegion() {
        regionReviews.clear();
        int state = ApiClient.stateCode(((MainActivity) context).areaSpinner.getSelectedItemPosition());
        for (Object o : allReviews) {
            if (((CampDetail) o).contentState == state) regionReviews.add(o);
        }
    }

    /** Shows the area's reviews; filterMode 1 keeps only those with photos. fresh starts at the top. */
    public final void showReviews(boolean fresh) {
        shownReviews = new ArrayList();
        for (Object o : regionReviews) {
            String photos = ((CampDetail) o).photoUrls;
            if (filterMode != 1 || (photos != null && !photos.isEmpty())) shownReviews.add(o);
        }
        if (recyclerView == null) return;
        recyclerView.setAdapter(new JalmetraListAdapter(context, (ArrayList) shownReviews, 1));
        if (fresh) selectedIndex = 0;
        emptyText.setVisibility(shownReviews.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
