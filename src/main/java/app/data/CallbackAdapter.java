/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and an
 * int kind, and each interface method casts target to the type its kind expects and runs the
 * matching body. Chip selections and index callbacks set a filter on an activity or fragment,
 * usually resetting its paging fields, and then reload its list. Activity results may show an
 * interstitial ad at random, and a loaded native ad is bound into a list row. Task continuations
 * turn Firestore lookup results into snapshots, record the document versions a transaction has
 * read, convert a lookup response, and start a storage download-URL request. Other bodies run
 * SQLite transactions over log-event tables or backfill index entries one collection group at a
 * time.
 */
package app.data;

import showcase.SequenceListener;
import com.google.android.gms.ads.nativead.NativeAd;
import app.listeners.CampListFragment;
import app.listeners.FestivalFragment;
import app.listeners.FestivalListFragment;
import app.listeners.PlaceListFragment;
import app.listeners.ReviewFragment;
import app.listeners.ThemeMapFragment;
import app.listeners.TourListFragment2;
import app.ui.adapter.ContentAdapter;
import app.ui.adapter.HeaderAdapter;
import app.ui.adapter.ItemAdapter;
import app.ui.adapter.MultiItemAdapter;
import ui.listing.TourRowHolder;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyletia.android.jalmetra.R;
import com.cyletia.android.jalmetra.Ui.CityActivity;
import com.cyletia.android.jalmetra.Ui.Course2Activity;
import com.cyletia.android.jalmetra.Ui.MainActivity;
import com.cyletia.android.jalmetra.Ui.Map1Activity;
import com.cyletia.android.jalmetra.Ui.Map2Activity;
import com.cyletia.android.jalmetra.Ui.MyPageActivity;
import com.cyletia.android.jalmetra.Ui.Search2Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CallbackAdapter implements
        Continuation,
        N5.a_2,
        G2.b_2,
        F2.h_2,
        K5.r_2,
        g4.g_2,
        com.google.android.material.chip.ChipGroupCompat.OnCheckedStateChangeListener,
        androidx.activity.result.ActivityResultCallback,
        SequenceListener,
        NativeAd.OnNativeAdLoadedListener
{
    // Selects which callback body runs; target is the object that body acts on.
    public final int kind;
    public final Object target;

    /**
     * The kind must agree both with the interface method that will be called and with the type
     * that body casts target to. A mismatch only shows up as a ClassCastException when the
     * callback fires.
     */
    public CallbackAdapter(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This body ignores kind and always treats target as C5.e_2. It holds the lock on that object
     * while it assigns b from the ref, calls J and hands a to b, so other code synchronizing on
     * the same object never sees b set while the later two steps have not yet run.
     */
    @Override
    public void a(N5.b_2 ref)
    {
        {
            C5.e_2 credentials = ((C5.e_2) target);
            synchronized(credentials) {
                credentials.b = (a5.a_2) ref.get();
                credentials.J();
                ((FirebaseAuth) (credentials.b)).a(credentials.a);
            }
        }
    }

    /**
     * Ignores kind and reads the cursor until moveToNext returns false, taking column 0 as an int
     * and column 1 as a string. A two-column result fits this, such as the COUNT(*),
     * transport_name query in d() case 5. An empty cursor makes no calls. It always returns null,
     * so callers get no value back.
     */
    @Override
    public Object apply(Object input) {
        // The cursor is positioned by moveToNext alone, so it must still be before its first row
        // when it is passed in.
        Cursor cursor = (Cursor) input;
        {
            F2.j store = (F2.j) target;

            while (cursor.moveToNext()) {
                int logSource = cursor.getInt(0);
                String reason = cursor.getString(1);
                store.k(logSource, B2.c_2.MESSAGE_TOO_OLD, reason);
            }

        }
        return null;
    }

    /**
     * Only the first checked chip id is used. An empty selection, for example after a chip is
     * unchecked, leaves every field and list as it was. Any kind other than 13, 25, 26 and 27
     * falls to the CampListFragment body.
     */
    @Override
    public void onCheckedChanged(ChipGroup chipGroup, java.util.List<Integer> selectedItems) {
        switch(kind){
            case 13:
            {
                final HeaderAdapter adapter = (HeaderAdapter) target;
                if(selectedItems.size() > 0) {
                    Context context = adapter.context;
                    // The header adapter serves two screens. A context that is neither
                    // MainActivity nor CityActivity is ignored.
                    if(context instanceof MainActivity){
                        MainActivity activity = (MainActivity)context;
                        activity.firstFragment.selectCategory((Integer) selectedItems.get(0));
                    }
                    else if(context instanceof CityActivity){
                        CityActivity activity = (CityActivity)context;
                        // The list index and page number go back to their first values before
                        // loading, so the new category starts from page 1 and not from the old
                        // category's position.
                        activity.selectedTabId = (Integer) selectedItems.get(0);
                        activity.tourListIndex = 0;
                        activity.pageNo = 1;
                        activity.setLoading(true);
                        activity.loadTourItems();
                    }
                }
            }
                break;
            case 25:
            {
                PlaceListFragment fragment = (PlaceListFragment) target;
                if(selectedItems.size() != 0) {
                    fragment.categoryId = (Integer) selectedItems.get(0);
                    // The flag and the page number are reset together, so loadCurrentCategory
                    // fetches the new category from its first page.
                    fragment.lastPageLoaded = false;
                    fragment.pageNumber = 1;
                    fragment.loadCurrentCategory();
                }
            }
            break;
            case 26:
            {
                FestivalFragment fragment = (FestivalFragment) target;
                if(selectedItems.size() != 0) {
                    fragment.currentFilterId = (Integer)selectedItems.get(0);
                    fragment.rebuildList();
                }
            }
            break;
            case 27:
            {
                TourListFragment2 fragment = (TourListFragment2) target;
                if(selectedItems.size() != 0) {
                    fragment.selectedChipId = (Integer)selectedItems.get(0);
                    fragment.isFirstLoaded = false;
                    fragment.pageNo = 1;
                    fragment.loadCurrentCategory();
                }
            }
            break;
            default:
            {
                CampListFragment fragment = (CampListFragment) target;
                if(selectedItems.size() != 0) {
                    fragment.filterId = (Integer)selectedItems.get(0);
                    fragment.applyFilter();
                }
            }
        }
    }

    /**
     * The new position is not used. The only effect is to close the location helper's dialog if it
     * is showing.
     */
    @Override
    public void c(int newPosition) {
        final Search2Activity activity = (Search2Activity) target;
        if(activity.locationHelper.isDialogShowing()){
            activity.locationHelper.dismissDialog();
        }
    }

    @Override
    public Object d() {
        Object select = this.target;

        switch (this.kind)
        {
            // All rows of log_event_dropped are read inside one transaction and given to F2.j.u
            // together with an o_2 built over the store and two fresh counter holders. The return
            // inside try still runs the finally block, and setTransactionSuccessful comes first,
            // so endTransaction commits.
            case 4:
            {
                F2.c_2 db = (F2.c_2) select;
                F2.j logStore = (F2.j) db;

                final V5.u_2 pEventDropCounters = new V5.u_2(1);
                final HashMap internalCounters = new HashMap<>();

                final SQLiteDatabase db1 = logStore.a();
                db1.beginTransaction();
                try
                {
                    String sql = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    String[] queryParams = new String[0];
                    Cursor cursor = db1.rawQuery(sql, queryParams);
                    B2.a_2 aVar = (B2.a_2) F2.j.u(cursor, new B5.o_2(logStore, internalCounters, pEventDropCounters, 4));
                    db1.setTransactionSuccessful();
                    return aVar;
                 }
                finally
                {
                    db1.endTransaction();
                }
            }

            case 5:
            {
                F2.d_2 db = (F2.d_2) select;
                F2.j logStore = (F2.j) db;

                // The cutoff is compared against timestamp_ms. For example, if b.a() yields
                // 1,000,000 and d.d is 600,000, then rows with timestamp_ms below 400,000 are both
                // counted and deleted.
                final long d = logStore.b.a() - logStore.d.d;

                int deletedRows = 0;

                final SQLiteDatabase writableDatabase = logStore.a();
                writableDatabase.beginTransaction();
                try {
                   String count = "COUNT(*)";
                   String source = "transport_name";
                   String query = "SELECT " + count + ", " + source + " FROM events WHERE timestamp_ms < ? GROUP BY " + source;

                   String[] sis = new String[]{String.valueOf(d)};
                   Cursor rawQuery = writableDatabase.rawQuery(query, sis);

                   // Records the events about to be dropped, per transport, before deleting them.
                   F2.j.u(rawQuery, new CallbackAdapter(logStore, 8));

                   // The delete comes after the per-transport count and uses the same cutoff
                   // argument, and both run in one transaction. They therefore commit or roll back
                   // together, and the count covers the rows being removed.
                   deletedRows = writableDatabase.delete("events", "timestamp_ms < ?", sis);

                   writableDatabase.setTransactionSuccessful();
                    // The number of deleted rows is returned boxed as an Integer.
                    return deletedRows;
                }
                finally
                {
                    writableDatabase.endTransaction();
                }
            }

            case 6:
            {
                final E2.l_2 transport = (E2.l_2)select;

                final F2.j logStore = (F2.j)transport.i;

                final SQLiteDatabase writableDatabase = logStore.a();
                writableDatabase.beginTransaction();
                try {
                    // Clearing log_event_dropped and stamping last_metrics_upload_ms run in one
                    // transaction, so neither change is kept without the other.
                    String sql = "DELETE FROM log_event_dropped";
                    writableDatabase.compileStatement(sql).execute();
                    // The stamp is a long from logStore.b.a(), concatenated straight into the SQL
                    // text.
                    String lastMetricsUpload = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + logStore.b.a();

                    writableDatabase.compileStatement(lastMetricsUpload).execute();
                    writableDatabase.setTransactionSuccessful();
                }
                finally {
                    writableDatabase.endTransaction();
                }
                return null;
            }

            default:
            {
                // For each item returned by store.e, c.a is called once with 1 and false. If
                // store.e returns nothing, no call is made.
                final E2.n_2 getCounterEmitter = ((E2.n_2)select);
                final F2.j store = (F2.j) getCounterEmitter.b;

                for (y2.i_2 counter : (Iterable<y2.i_2>) store.e(new B5.u_2(4)))
                {
                    getCounterEmitter.c.a(counter, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult data = (androidx.activity.result.ActivityResult) result;

        // The ad shows only when the result code is RESULT_OK (-1) and an interstitial has been
        // loaded. (int)(Math.random()*100) is 0 to 99. With limit 8 the multiples 0, 8, …, 96 give
        // 13 of 100 values, about a 13% chance. With limit 4 there are 25 of 100, a 25% chance.
        switch (this.kind)
        {
            case 19:
            {
                int RESULT_OK = -1;
                int rnd = 100;
                int limit = 8;

                Course2Activity activity = (Course2Activity) target;

                if (data.getResultCode() == RESULT_OK)
                    if (activity.interstitialAd != null)
                        if ((int) (Math.random() * rnd) % limit == 0)
                            activity.interstitialAd.show(activity);

                break;
            }
            case 20:
            {
                int RESULT_OK = -1;
                int rnd = 100;
                int limit = 4;

                Map1Activity activity = (Map1Activity) target;

                if (data.getResultCode() == RESULT_OK)
                    if (activity.interstitialAd != null)
                        if ((int) (Math.random() * rnd) % limit == 0)
                            activity.interstitialAd.show(activity);
                break;
            }
            case 21:
            {
                int RESULT_OK = -1;
                int rnd = 100;
                int limit = 4;

                Map2Activity activity = (Map2Activity) target;

                if (data.getResultCode() == RESULT_OK)
                    if (activity.interstitialAd != null)
                        if ((int) (Math.random() * rnd) % limit == 0)
                            activity.interstitialAd.show(activity);
                break;
            }
            // Every kind other than 19, 20 and 21 lands here as MyPageActivity.
            default:
            {
                int RESULT_OK = -1;
                int rnd = 100;
                int limit = 4;

                MyPageActivity activity = (MyPageActivity) target;

                int tabIndex;

                if (data.getResultCode() == RESULT_OK){
                    // Tours and camps are reloaded only when tab 0 or tab 1 is selected. On other
                    // tabs only the ad roll happens.
                    tabIndex = activity.tabLayout.getSelectedTabPosition();
                    if (tabIndex == 0){
                        activity.loadTours();
                        activity.loadCamps();
                    }
                    else if (tabIndex == 1){
                        activity.loadTours();
                        activity.loadCamps();
                    }
                    
                    if (activity.interstitialAd != null)
                        if ((int) (Math.random() * rnd) % limit == 0)
                            activity.interstitialAd.show(activity);
                }
            }
        }
    }

    /**
     * Ignores kind and treats target as F5.d_2. It processes collection groups one after another
     * until the budget e is used up, k() returns null, or k() returns a group already handled in
     * this call. The return value is how much of the budget was used. For example, with e = 50, a
     * first group yielding 30 updated entries and a second yielding 20, the result is 50. If e is
     * 0 or below, the loop is skipped and 0 is returned.
     */
    @Override
    public Object get() {
        F5.d_2 imageList = (F5.d_2) target;

        F5.t_2 queryEngine1 = (F5.t_2) imageList.c.get();
        HashSet<String> processedCollectionGroups = new HashSet<>();
        int maxEntriesToProcess = imageList.e;
        // The starting budget is kept so that the return can subtract what is left from it.
        int originalNonZeroMaxEntriesToProcess = maxEntriesToProcess;

        while (maxEntriesToProcess > 0)
        {
            String collectionGroup = queryEngine1.k();
            // The set stops the loop if k() returns a group it has already handled, instead of
            // processing that group again.
            if ((collectionGroup == null) || processedCollectionGroups.contains(collectionGroup)) {
                break;
            }

            app.util2.ApiClient.logWithLevel(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);

            F5.t_2 queryEngine2 = (F5.t_2) imageList.c.get();
            F5.f_2 remoteDocumentCache = (F5.f_2) (imageList.d).get();
            G5.b_2 currentIndexOffset = queryEngine2.i(collectionGroup);

            Map
            existingDocumentsMap = remoteDocumentCache.a.z(collectionGroup, currentIndexOffset, maxEntriesToProcess);

            Map documentsToAugmentMap;

            // Documents past the stored offset come first from a.z, capped at the remaining
            // budget. Only the shortfall is requested from c.F. For example, with a budget of 50
            // and 30 documents returned, F is asked for 20, and when a.z already fills the budget
            // an empty map is used.
            if (maxEntriesToProcess - existingDocumentsMap.size() > 0)
            {
                documentsToAugmentMap = remoteDocumentCache.c.F(
                        currentIndexOffset.c,
                        maxEntriesToProcess - existingDocumentsMap.size(),
                        collectionGroup
                );
            }
            else
            {
                documentsToAugmentMap = new HashMap<>();
            }

            // Add the documents that are only known from the augmenting entries.
            int previousIndex = -1;
            for (H5.d_2 massagedDoc : (Collection<H5.d_2>) documentsToAugmentMap.values())
            {
                // Keys already read through a.z keep that document. Entries seen only through c.F
                // are added, fetched with w when the entry holds an H5.m_2 and made with G5.l_2.f
                // otherwise.
                if (!existingDocumentsMap.containsKey(massagedDoc.b.a)) {
                    G5.h_2 key = massagedDoc.b.a;
                    existingDocumentsMap.put(key, (massagedDoc.b instanceof H5.m_2)
                            ? remoteDocumentCache.a.w(key) :
                            G5.l_2.f(key));
                }
                // previousIndex starts at -1 and ends as the largest a among the entries from c.F.
                // It stays -1 when F returned nothing.
                previousIndex = Math.max(previousIndex, massagedDoc.a);
            }

            remoteDocumentCache.f(documentsToAugmentMap, existingDocumentsMap.keySet());

            F5.e_2 result = F5.e_2.a(previousIndex,
                    remoteDocumentCache.a(existingDocumentsMap, documentsToAugmentMap, Collections.emptySet())
            );


            r5.d_2 updatedResults = result.b;

            queryEngine2.p(updatedResults);

            // Update the offset: take the largest offset among the updated entries,
            // starting from currentIndexOffset.
            G5.b_2 newOffset = currentIndexOffset;
            // The new offset is the largest document offset among the updated results, starting
            // from the stored one. It therefore never moves behind the stored offset.
            for (Iterator var = updatedResults.iterator(); var.hasNext();
                    )
            {
                Map.Entry entry = (Map.Entry)var.next();
                G5.l_2 document = (G5.l_2)entry.getValue();
                G5.b_2 offset = G5.b_2.b(document);
                if (offset.a(newOffset) > 0)
                {
                    newOffset = offset;
                }
            }

            G5.o_2 readTime = newOffset.a;
            // The third component is the larger of the computed index and the stored offset's c.
            // Because previousIndex starts at -1, an empty c.F result keeps the stored value.
            G5.b_2 lastIndexOffset =
                    new G5.b_2(readTime, newOffset.b, Math.max(result.a, currentIndexOffset.c));

            app.util2.ApiClient.logWithLevel(1, "IndexBackfiller", "Updating offset: %s", lastIndexOffset);
            queryEngine2.o(collectionGroup, lastIndexOffset);

            // Continues to process collection groups till it exhausts the maxDocumentsToProcess.
            maxEntriesToProcess -= updatedResults.size();
            processedCollectionGroups.add(collectionGroup);
        }
        return (originalNonZeroMaxEntriesToProcess - maxEntriesToProcess);
    }

    /**
     * value is the chosen index from the adapter. Bodies that cast the adapter's context directly
     * (10, 11, 14, 16 and default) throw if the adapter sits in a different activity. Kinds 12 and
     * 15 check the context type and ignore any other type.
     */
    @Override
    public void i(int value) {
        switch(this.kind){
            case 10:
            {
                final HeaderAdapter adapter = (HeaderAdapter) target;
                CityActivity activity = (CityActivity)(adapter.context);
                activity.courseCategoryIndex = value;
                // The list position is reset to 0 before the refresh, so the newly chosen category
                // is shown from its start.
                activity.courseListIndex = 0;
                activity.refreshCourseList(false);
            }
                break;
            case 11:
            {
                final HeaderAdapter adapter = (HeaderAdapter) target;
                MainActivity activity = (MainActivity)(adapter.context);
                activity.firstFragment.selectCategory(value);
            }
                break;
            case 12:
            {
                final MultiItemAdapter adapter = (MultiItemAdapter) target;
                Context context = (Context) adapter.context;

                if(context instanceof MainActivity){
                    MainActivity activity = (MainActivity)context;
                    FestivalListFragment fragment = activity.secondFragment;
                    fragment.categoryFilter = value;
                    fragment.selectedIndex = 0;
                    fragment.refreshList(false);
                }
                else if(context instanceof CityActivity){
                    CityActivity activity = (CityActivity)context;
                    activity.subCategoryPosition = value;
                    activity.spotListIndex = 0;
                    activity.refreshSpotList(false);
                }
            }
                break;
            case 14:
            {
                final ItemAdapter adapter = (ItemAdapter) target;
                MainActivity activity = (MainActivity)(adapter.context);
                ReviewFragment fragment = activity.thirdFragment;
                fragment.filterMode = value;
                fragment.showReviews(false);
            }
                break;
            case 16:
            {
                // the theme chips of ThemeMapFragment's list
                final ItemAdapter adapter = (ItemAdapter) target;
                ThemeMapFragment fragment = ((MainActivity)(adapter.context)).detailFragment;
                fragment.selectedThemeIndex = value;
                fragment.filterByTheme();
            }
                break;
            case 15:
            {
                final MultiItemAdapter adapter = (MultiItemAdapter) target;
                Context context = (Context) adapter.context;

                if(context instanceof CityActivity){
                    CityActivity activity = (CityActivity)context;
                    activity.reviewCategoryIndex = value;
                    activity.reviewListIndex = 0;
                    activity.refreshReviewList(false);
                }
                else if(context instanceof MyPageActivity){
                    MyPageActivity activity = (MyPageActivity)context;
                    activity.filterMode = value;
                    activity.filterReviews(false);
                }
            }
                break;
            // Every unlisted kind runs the same theme-filter body as case 16.
            default:
            {
                final ItemAdapter adapter = (ItemAdapter) target;
                MainActivity activity = (MainActivity)(adapter.context);
                ThemeMapFragment fragment = activity.detailFragment;
                fragment.selectedThemeIndex = value;
                fragment.filterByTheme();
            }

        }

    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Object obj = this.target;

        // The switch has only a default branch, so every kind binds the ad into a TourRowHolder.
        switch (this.kind)
        {
            default:
                {
                    TourRowHolder holder = (TourRowHolder) obj;
                    ContentAdapter adapter = holder.tour;
                    LayoutInflater inflater = LayoutInflater.from(adapter.context);
                    NativeAdView
                    view = (NativeAdView) inflater.inflate(R.layout.ad_unified, null);
                    int ad_view = R.id.ad_view;
                    view.setIconView(view.findViewById(ad_view));
                    int primary = R.id.primary;
                    view.setHeadlineView(view.findViewById(primary));
                    int body = R.id.body;
                    view.setBodyView(view.findViewById(body));
                    int secondary = R.id.secondary;
                    view.setAdvertiserView(view.findViewById(secondary));

                    // Each asset view is filled only if the layout contains it. A missing icon
                    // uses GONE, so it takes no space, while a missing body or advertiser uses
                    // INVISIBLE, so the layout keeps its size.
                    if (view.getIconView() != null)
                    {
                        if (ad.getIcon() == null) {
                            view.getIconView().setVisibility(ViewGroup.GONE);
                        } else {
                            com.bumptech.glide.load.resource.bitmap.CenterCrop firstTransform = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
                            com.bumptech.glide.load.resource.bitmap.CenterInside secondTransform = new com.bumptech.glide.load.resource.bitmap.CenterInside();
                            // The icon drawable is loaded with RGB_565, resource disk caching, a
                            // CenterCrop followed by CenterInside, and high priority. The
                            // ImageView is then set to FIT_XY.
                            com.bumptech.glide.Glide.with(adapter.context).load(ad.getIcon().getDrawable())
                                    .apply(((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE))
                                            .transform(firstTransform, secondTransform))
                                            .priority(com.bumptech.glide.Priority.HIGH))
                                    .into((ImageView) view.getIconView());
                            ((ImageView) view.getIconView()).setScaleType(ImageView.ScaleType.FIT_XY);
                            view.getIconView().setVisibility(ViewGroup.VISIBLE);
                        }
                    }
                    if (view.getHeadlineView() != null)
                    {
                       {
                           ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
                       }
                    }
                    if (view.getBodyView() != null)
                    {
                        if (ad.getBody() == null) {
                            view.getBodyView().setVisibility(ViewGroup.INVISIBLE);
                        } else {
                            view.getBodyView().setVisibility(ViewGroup.VISIBLE);
                            ((TextView) view.getBodyView()).setText(ad.getBody());
                        }
                    }
                    if (view.getAdvertiserView() != null)
                    {
                        if (ad.getAdvertiser() == null) {
                            view.getAdvertiserView().setVisibility(ViewGroup.INVISIBLE);
                        } else {
                            view.getAdvertiserView().setVisibility(ViewGroup.VISIBLE);
                            ((TextView) view.getAdvertiserView()).setText(ad.getAdvertiser());
                        }
                    }
                    // setNativeAd comes after every asset view has been registered and filled, so
                    // the ad is attached to a fully populated view.
                    view.setNativeAd(ad);
                    FrameLayout frame = (FrameLayout) holder.binding.b;
                    // Earlier children are removed first, so a reused row shows only the new ad
                    // instead of stacking one ad on top of another.
                    frame.removeAllViews();
                    ((FrameLayout) holder.binding.b).addView(view);
                }
        }
    }

    /**
     * Any throwable from a body, including a task's checked exception, is passed to sneakyRethrow
     * and thrown unchanged instead of being wrapped.
     */
    @Override
    public Object then(Task task) {
        try
        {
            final Object owner = target;

            switch (kind)
            {
                case 0:
                {
                    // getResult throws if the task failed, so the reference held in target is
                    // returned only after success.
                    task.getResult();
                    return (B5.g_2) owner;
                }

                case 1:
                {
                    final x1.c_2 transaction = ((x1.c_2) owner);
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }


                    List<G5.l_2> results = (List<G5.l_2>) task.getResult();
                    G5.l_2 entry = null;

                    // Exactly one document is expected for a single-key lookup. Any other count
                    // goes to K3.g_2.d with an error message.
                    if (results.size() == 1)
                    {
                        entry = results.get(0);
                    }
                    else
                    {
                        K3.g_2.d("Mismatch in docs returned from document lookup.");
                        throw null;
                    }

                    // A document that exists gives a snapshot that carries it. A document known to
                    // be missing gives a snapshot with null data. Any other state is reported as
                    // unexpected.
                    if (entry.d()) {
                        G5.h_2 key = entry.a;
                        return new B5.h_2((FirebaseFirestore) transaction.c, key, entry, false, false);
                    } else if (entry.e()) {
                        G5.h_2 key = entry.a;
                        return new B5.h_2((FirebaseFirestore) transaction.c, key, null, false, false);
                    } else {
                        K3.g_2.d("BatchGetDocumentsRequest returned unexpected document type: "
                                + G5.l_2.class.getCanonicalName());
                        throw null;
                    }
                }

                case 3:
                {
                    final D5.F_2 batchGetData = ((D5.F_2) owner);

                    if (task.isSuccessful())
                    {
                        List<G5.l_2> results = (List<G5.l_2>) task.getResult();
                        for (G5.l_2 document : results) {
                            // A missing document is recorded with G5.o_2.b as its version, and an
                            // existing one with its own version c.
                            G5.o_2 version = G5.o_2.b;
                            if (document.d()) {
                                version = document.c;

                            } else if (!document.e()) {
                                K3.g_2.d("Unexpected document type in transaction: " + document);
                                throw null;
                            }

                            boolean duplicate = false;
                            G5.h_2 documentKey = document.a;
                            // The first read of a key stores its version. A later read of the same
                            // key in this transaction must report an equal version, or the
                            // continuation fails with ABORTED.
                            if (batchGetData.b.containsKey(documentKey)) {
                                duplicate = true;
                            }

                            if (duplicate) {
                                if (!((G5.o_2) batchGetData.b.get(documentKey)).equals(document.c)) {
                                    throw new B5.r_2("Document version changed between two reads.", B5.q_2.ABORTED);
                                }
                            } else {
                                batchGetData.b.put(documentKey, version);
                            }
                        }
                    }
                    // The incoming task is returned unchanged, so the chain carries on with the
                    // same result after the versions are recorded. A failed task records nothing.
                    return task;
                }

                case 17:
                {
                    final J5.j cachedSupplier = ((J5.j) owner);

                    if (!task.isSuccessful())
                    {
                        // On UNAUTHENTICATED, n() is called on both b and c of the provider before
                        // the original exception is thrown again. Any other failure is thrown
                        // again directly.
                        if ((task.getException() instanceof B5.r_2)
                                && ((B5.r_2) task.getException()).a_4
                                == B5.q_2.UNAUTHENTICATED)
                        {
                            J5.r_2 authTokenProvider = cachedSupplier.d;
                            authTokenProvider.b.n();
                            authTokenProvider.c.n();
                        }
                        throw task.getException();
                    }

                    y6.k_2 response = (y6.k_2) task.getResult();
                    // One snapshot version is read from the response and applied to each of the
                    // F() entries. The list is presized to that count.
                    G5.o_2 snapshotVersion = D5.f_2.f(response.C());
                    ArrayList results
                            = new ArrayList<>(response.F());
                    for (int i = 0; i < response.F(); i++) {
                        results.add(D5.f_2.d(response.E(i), snapshotVersion));
                    }
                    return results;
                }

                default:
                {
                    // A failed earlier task makes this continuation throw that task's exception.
                    // requireNonNull makes sure that a non-null exception is what gets thrown.
                    if (task.isSuccessful()) {
                        com.google.firebase.storage.e_2 storageRef = (com.google.firebase.storage.e_2) owner;

                        {
                            final TaskCompletionSource<Uri> source = new TaskCompletionSource<Uri>();

                            // Request that resolves the download URL into source.
                            final P.k_2 getDownloadUrlData = new P.k_2(18);

                            getDownloadUrlData.b = storageRef;
                            getDownloadUrlData.c = source;

                            final Uri storageUri = storageRef.a;
                            // rootAtReference is the same URI with an empty path. If the last path
                            // segment of the reference equals the last segment of this root, the
                            // reference is treated as the bucket root and rejected. A path ending
                            // in "/images/a.png" has the segment "a.png", which differs from the
                            // empty root path, so the request proceeds.
                            final Uri rootAtReference = storageUri.buildUpon().path("").build();

                            com.google.android.gms.common.internal.N.a("storageUri cannot be null", rootAtReference != null);
                            com.google.firebase.storage.b_2 storage = storageRef.b;
                            boolean it = storage != null;
                            com.google.android.gms.common.internal.N.a("FirebaseApp cannot be null", it);

                            String thisPath = rootAtReference.getPath();
                            char delimiter = '/';
                            int index = thisPath.lastIndexOf(delimiter);
                            String thisString = (index == -1) ? thisPath : thisPath.substring(index + 1);


                            String otherPath = storageUri.getPath();
                            index = otherPath.lastIndexOf(delimiter);
                            String otherString = (index == -1) ? otherPath : otherPath.substring(index + 1);
                            if(thisString.equals(otherString)){
                                throw new IllegalArgumentException("getDownloadUrl() is not supported at the root of the bucket.");
                            }

                            O4.h_2 firebaseApp = storage.a;
                            firebaseApp.a();

                            N5.b_2 authRef = storage.b;
                            a5.a_2 authProvider = (authRef != null ? (a5.a_2) authRef.get() : null);

                            N5.b_2 appCheckRef = storage.c;
                            Y4.b_2 appCheckProvider = (appCheckRef != null ? (Y4.b_2) appCheckRef.get() : null);

                            t6.e_2 fetchUrlTask = new t6.e_2(
                                    firebaseApp.a_4,
                                    authProvider,
                                    appCheckProvider,
                                    120000L
                            );

                            // All three request fields are set before the request is handed to the
                            // executor. It runs on another thread and reads them there.
                            getDownloadUrlData.d = fetchUrlTask;

                            app.util2.ApiClient.backgroundExecutor.execute(getDownloadUrlData);

                            // The task is returned at once and completes later, when the
                            // background request sets a result or an exception on source.
                            return source.getTask();
                        }
                    } else {
                        Exception exception = task.getException();
                        Objects.requireNonNull(exception);
                        throw exception;
                    }
                }
            }
        }
         catch(Throwable e)
        {
        throw sneakyRethrow(e);
            }
        }
    /**
     * The unchecked cast lets a checked throwable escape without being declared or wrapped. The
     * RuntimeException return type exists only so callers can write throw sneakyRethrow(e),
     * because the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
