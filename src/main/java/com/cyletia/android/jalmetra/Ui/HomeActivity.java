/*
 * Runs the home screen of a region-based tour app: a tab per region, a banner pager, three info
 * sections, a festival carousel and a grid filtered by thirteen category chips. onCreate wires the
 * views, Firebase, Google sign-in and an OkHttp client with 5-second timeouts, then calls
 * reloadAll, which starts Firestore queries and tour-API requests for the selected main tab. Each
 * request hands its response to a helper class that is constructed with this activity, and these
 * helpers work through the activity's public fields and methods. refreshFilteredLists narrows the
 * raw per-category lists (rawItems0 to rawItems12 and festivalItems) to the selected sub-area tab,
 * and updateDisplayedList copies part of the chosen chip's list into the grid. Three pending flags
 * mark the end of loading: showTutorial and startTutorialIfReady re-enable the tabs, reveal the
 * content and open a pushed content id only after all three are false again.
 */
package com.cyletia.android.jalmetra.Ui;

import showcase.TutorialSequence;
import showcase.PromptBuilder;
import app.dispatch2.ProxyDispatcher;
import showcase.SequenceConfig;
import request.ApiRequest;
import B5.c_2;
import B5.y_2;

import app.dispatch.DispatchRunnable;
import app.dispatch.TokenRunnable;

import app.ui.adapter.CarouselAdapter;
import app.ui.adapter.GridAdapter;

import app.search.WishDatabase;

import app.timeago.CampDetail;
import app.timeago.Forecast;
import app.timeago.ForecastFormatter;
import app.timeago.UserInfo;

import app.listeners.HomeCallback;
import app.listeners.HomeContentListener;
import app.listeners.HomeDialogClickListener;
import app.listeners.HomeDialogListener;
import app.listeners.HomeLoginHandler;
import app.listeners.HomeRefreshTask;
import app.listeners.RegisterFailureHandler;
import app.listeners.RequestFactory;
import app.listeners.TabChangeListener;
import app.listeners.TaskResultListener;

import app.dispatch2.ResponseHandler;
import app.dispatch2.TaggedHolder;
import app.dispatch2.ValueHolder;

import app.dispatch3.ActionDispatcher;

import app.network.ResponseDispatcher;

import app.jalmetra.api.ApiResponseHandler;

import comparators.SortByIndex;

import app.util.AppUtils;

import app.dorlatec.DorlaTecFragment;

import app.util2.ApiClient;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.cyletia.android.jalmetra.View.CustomTabLayout;
import com.cyletia.android.jalmetra.View.WrapContentLinearLayoutManager;

import okhttp3.OkHttpClient;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The activity is its own click listener for the weather card, the floating button and the three
 * list buttons, and its own checked-change listener for all thirteen chips. Both callbacks branch
 * on the id of the view that fired, and these ids are the ones passed to findViewById in onCreate.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * contentId holds this value whenever no content id came in with the launching intent.
     * startTutorialIfReady treats any other value as a place to open, and it writes this value
     * back after opening that place.
     */
    public static final int NO_CONTENT_ID = 0;
    // ResponseDispatcher's name for NO_CONTENT_ID.
    public static final int requestTag = NO_CONTENT_ID;
    /**
     * Holds the Firestore "Review" collection. reloadAll builds its query from this field and
     * clears contentItems before sending it, so the success listener starts from an empty list.
     */
    public c_2 reviewCollection;
    public FirebaseFirestore firestore;
    public OkHttpClient httpClient;
    public RecyclerView previewRecycler;
    public RecyclerView resultsRecycler;
    public GridAdapter itemAdapter;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView festivalRecycler;
    public MaterialCardView promoCard;
    public MaterialCardView emptyResultsCard;
    public MaterialCardView noFestivalCard;
    public String cloudLocaleId;
    /**
     * loadCategoryItems resets this to null each time it sends a request, so a value from the
     * previous main tab never survives a reload.
     */
    public ForecastFormatter selectedTourInfo;
    public UserInfo userInfo;
    public String serviceName;
    public String serviceKey;
    public DorlaTecFragment bottomSheetDialog;
    public TextView captionText;
    public TextView headlineText;
    public TextView footerTextA;
    public TextView footerTextB;
    public TextView sectionTitle1;
    public TextView sectionTitle2;
    public TextView sectionTitle3;
    public TextView countText1;
    public TextView countText2;
    public TextView countText3;
    public String selectedRegionName;
    public FloatingActionButton fab;
    public NestedScrollView scrollContainer;
    public AppBarLayout appBar;
    public View emptyResultsView;
    public View headerView;
    public View resultsContainer;
    public LinearLayout infoSection1;
    public LinearLayout infoSection2;
    public LinearLayout infoSection3;
    public ImageView iconView1;
    public ImageView iconView2;
    public ImageView iconView3;
    public ViewPager bannerPager;
    public CustomTabLayout mainTabs;
    public CustomTabLayout subTabs;
    public p3.a_2 signInClient;
    public FirebaseAuth firebaseAuth;
    public Handler uiHandler;
    public LottieAnimationView loadingAnimation;
    public DispatchRunnable refreshRunnable;
    public Chip chipFilter0;
    public Chip chipFilter1;
    public Chip chipFilter2;
    public Chip chipFilter3;
    public Chip chipFilter4;
    public Chip chipFilter5;
    public Chip chipFilter6;
    public Chip chipFilter7;
    public Chip chipFilter8;
    public Chip chipFilter9;
    public Chip chipFilter10;
    public Chip chipFilter11;
    public Chip chipFilter12;
    /**
     * isContentRequestPending is not set or read in the methods of this class.
     */
    public boolean isContentRequestPending;
    /**
     * reloadAll sets this flag to true together with isSortPending and isRegionRequestPending.
     * showTutorial and startTutorialIfReady do nothing further until all three flags are false
     * again.
     */
    public boolean isFestivalRequestPending;
    /**
     * This becomes true when the user unchecks the selected chip, which leaves every chip
     * unchecked. While it is true, onClick sends category 0 to the list screen, and
     * updateDisplayedList re-checks chip 0 instead of filling the grid.
     */
    public boolean isChipUnchecked;
    public boolean isSortPending;
    // content type of the UNESCO places listed apart (tourist spots)
    public int unescoTypeId = 12;
    public boolean isFilterApplied;
    public boolean isRegionRequestPending;
    public boolean retriedAfterError;
    public int spareCounter1;
    public int spareCounter2;
    public int spareCounter3;
    /**
     * Holds the index, from 0 to 12, of the checked chip. It picks which filteredByChip list
     * updateDisplayedList shows, and onClick maps it to a list-screen category.
     */
    public int selectedChipIndex;
    /**
     * A value of NO_CONTENT_ID (0) means nothing is waiting to be opened. Any other value comes
     * from the extra_content_id extra and is read only once, by loadDetailCommon.
     */
    public int contentId;
    public int initialTabIndex;
    public JSONArray responseArray;
    public String cachedOverview;
    public JSONObject infoJson;
    public JSONObject introJson;
    public JSONObject overviewJson;
    public JSONObject commonInfoJson;
    // The area list parse chain under ResponseDispatcher's names, used only while it parses.
    public JSONObject responseJson, bodyJson, itemsJson, itemJson;
    public JSONArray itemArray;
    public int itemCount;
    public CampDetail cachedRequestHolder;
    /**
     * loadCategoryItems clears this list together with youtubeVideoList before each category
     * request.
     */
    public ArrayList mapMarkers;
    public ArrayList tabTitles;
    public List categoryNames;
    /**
     * cityNames and areaCodes stay null until loadAreaCodes first runs, and after that
     * loadAreaCodes clears and reuses them. Position p of areaCodes belongs to sub-tab p + 1,
     * because sub-tab 0 means the whole region.
     */
    public ArrayList<String> cityNames;
    public ArrayList areaCodes;
    public ArrayList bannerItems;
    public ArrayList contentItems;
    public ArrayList youtubeVideoList;
    /**
     * Holds the grid's current contents, which updateDisplayedList clears and refills from the
     * selected chip's filtered list every time it runs.
     */
    public ArrayList displayedItems;
    /**
     * filteredByChip0 to filteredByChip12 are rebuilt by refreshFilteredLists from rawItems0 to
     * rawItems12. Each one is either the matching raw list narrowed to the selected sub-area, or a
     * full copy of it when no sub-area is picked.
     */
    public ArrayList filteredByChip0;
    public ArrayList filteredByChip1;
    public ArrayList filteredByChip2;
    public ArrayList filteredByChip3;
    public ArrayList filteredByChip4;
    public ArrayList filteredByChip5;
    public ArrayList filteredByChip6;
    public ArrayList filteredByChip7;
    public ArrayList filteredByChip8;
    public ArrayList filteredByChip9;
    public ArrayList filteredByChip10;
    public ArrayList filteredByChip11;
    public ArrayList filteredByChip12;
    /**
     * Holds festivalItems narrowed in the same way as the chip lists. refreshFilteredLists
     * reorders it before giving it to the carousel.
     */
    public ArrayList filteredFestivals;
    public ArrayList festivalItems;
    /**
     * rawItems0 to rawItems12 and festivalItems are the unfiltered per-category lists for the
     * current main tab. loadAreaBasedList and loadFestivals empty them before sending a new
     * request.
     */
    public ArrayList rawItems0;
    public ArrayList rawItems1;
    public ArrayList rawItems2;
    public ArrayList rawItems3;
    public ArrayList rawItems4;
    public ArrayList rawItems5;
    public ArrayList rawItems6;
    public ArrayList rawItems7;
    public ArrayList rawItems8;
    public ArrayList rawItems9;
    public ArrayList rawItems10;
    public ArrayList rawItems11;
    public ArrayList rawItems12;
    public AlertDialog exitDialog;
    /**
     * A Timer cannot be rescheduled after cancel, which is why onStart creates a new one each time
     * and both onStop and onDestroy cancel it.
     */
    public Timer bannerTimer;
    public Forecast selectedItem;
    /**
     * Holds the saved wish list that the wish menu item reads through loadWishes.
     */
    public WishDatabase bookmarkStore;
    /**
     * reloadAll shows this while requests are running, and showTutorial dismisses it once every
     * pending flag is false.
     */
    public TaggedHolder tutorialController;
    /**
     * Holds the Firestore "Recommendation" collection. reloadAll queries it with the locale id and
     * the main tab's region state, and clears bannerItems just before sending that query.
     */
    public c_2 recommendationCollection;
    public B5.g_2 subscriptionHelper;

    public HomeActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById below, because every one of those lookups
        // reads views from it.
        this.setContentView(2131558436);
        this.getWindow().setNavigationBarColor(this.getResources().getColor(2131099776));
        this.bookmarkStore = new WishDatabase(this);
        this.tutorialController = new TaggedHolder(this, 12);
        this.firestore = FirebaseFirestore.getInstance();
        // Only the Recommendation and Review references are kept in fields.
        this.recommendationCollection = this.firestore.collection("Recommendation");
        this.firestore.collection("Youtube");
        this.reviewCollection = this.firestore.collection("Review");
        // A content id comes in as a decimal string. parseInt throws NumberFormatException on any
        // other text, and a null extra fails requireNonNull first. After the extra is removed, any
        // later getIntent() read in this instance no longer finds it.
        if (this.getIntent().hasExtra("extra_content_id")) {
            String contentIdExtra = this.getIntent().getStringExtra("extra_content_id");
            Objects.requireNonNull(contentIdExtra);
            this.contentId = Integer.parseInt(contentIdExtra);
            this.getIntent().removeExtra("extra_content_id");
        }

        // This creates every list field that the callbacks, refreshFilteredLists and
        // updateDisplayedList use, except cityNames and areaCodes, which loadAreaCodes creates.
        // All of this happens before reloadAll runs at the end of onCreate, so these lists already
        // exist when a response arrives.
        this.mapMarkers = new ArrayList();
        new ArrayList();
        this.bannerItems = new ArrayList();
        this.contentItems = new ArrayList();
        this.youtubeVideoList = new ArrayList();
        this.filteredByChip0 = new ArrayList();
        this.filteredByChip1 = new ArrayList();
        this.filteredByChip2 = new ArrayList();
        this.filteredByChip3 = new ArrayList();
        this.filteredByChip4 = new ArrayList();
        this.filteredByChip5 = new ArrayList();
        this.filteredByChip6 = new ArrayList();
        this.filteredByChip7 = new ArrayList();
        this.filteredFestivals = new ArrayList();
        this.filteredByChip8 = new ArrayList();
        this.filteredByChip9 = new ArrayList();
        this.filteredByChip10 = new ArrayList();
        this.filteredByChip11 = new ArrayList();
        this.filteredByChip12 = new ArrayList();
        this.rawItems0 = new ArrayList();
        this.rawItems1 = new ArrayList();
        this.rawItems2 = new ArrayList();
        this.rawItems3 = new ArrayList();
        this.rawItems4 = new ArrayList();
        this.rawItems5 = new ArrayList();
        this.rawItems6 = new ArrayList();
        this.rawItems7 = new ArrayList();
        this.festivalItems = new ArrayList();
        this.rawItems8 = new ArrayList();
        this.rawItems9 = new ArrayList();
        this.rawItems10 = new ArrayList();
        this.rawItems11 = new ArrayList();
        this.rawItems12 = new ArrayList();
        this.displayedItems = new ArrayList();
        // Parses the first entry of a string-array resource as an int. A non-numeric entry would
        // throw NumberFormatException here and stop onCreate.
        this.initialTabIndex = Integer.parseInt(Arrays.asList(this.getResources().getStringArray(2130903048)).get(0));
        // The titles are copied into a mutable ArrayList. Their order fixes the tab order, so tab
        // position p shows entry p, and loadCategoryItems reads entry p back as
        // selectedRegionName.
        this.tabTitles = new ArrayList(Arrays.asList(this.getResources().getStringArray(2130903062)));
        this.categoryNames = Arrays.asList(this.getResources().getStringArray(2130903045));
        this.serviceKey = this.getString(2131952022);
        // serviceName becomes a path segment in every tour-API URL below. cloudLocaleId is the
        // value reloadAll pairs with "region" in the Firestore query.
        this.serviceName = ApiClient.getServiceName();
        this.cloudLocaleId = ApiClient.getLocaleId();
        // The connect, read and write timeouts are each five seconds. The built client is attached
        // to the festival, area-list, detail and area-code requests.
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(5L, unit);
        clientBuilder.readTimeout(5L, unit);
        clientBuilder.writeTimeout(5L, unit);
        this.httpClient = clientBuilder.build();
        // Rebuilds sign-in options from the library's default options. Their scopes, account,
        // flags, hosted domain, extensions and log session id are copied, and the client id from
        // resources is put in place of the server client id.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
        new HashSet();
        new HashMap();
        Preconditions.checkNotNull(defaultOptions);
        HashSet scopes = new HashSet(defaultOptions.b);
        boolean serverAuthRequested = defaultOptions.e;
        boolean forceRefresh = defaultOptions.f;
        String serverClientId = defaultOptions.g;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensions = GoogleSignInOptions.e(defaultOptions.i);
        String logSessionId = defaultOptions.j;
        String clientId = this.getString(2131951781);
        // The client id resource must not be empty. If the default options already carry a server
        // client id, it must equal this one, or checkArgument throws IllegalArgumentException with
        // the quoted message.
        Preconditions.checkNotEmpty(clientId);
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.l);
        // Scope n is dropped only when scope o is also in the set. Scope m is then added when
        // there is no account or when the set is not empty.
        if (scopes.contains(GoogleSignInOptions.o)) {
            Scope emailScope = GoogleSignInOptions.n;
            if (scopes.contains(emailScope)) {
                scopes.remove(emailScope);
            }
        }

        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.m);
        }

        // The 3 at the start and the literal true are fixed. Every other argument is the copied or
        // checked value from the lines above.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, serverAuthRequested, forceRefresh, clientId, hostedDomain, extensions, logSessionId);
        this.signInClient = new p3.a_2(this, k3.a_2.a, signInOptions, new com.google.android.gms.common.api.internal.a_2());
        this.firebaseAuth = FirebaseAuth.getInstance();
        // FirebaseMessaging.getInstance runs inside a lock on FirebaseMessaging.class.
        E1.c_2 messagingStore = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(O4.h_2.d());
        }
        // TokenRunnable runs on the messaging instance's executor f and completes tokenSource. The
        // task's outcome, success or failure, is then delivered to HomeLoginHandler kind 1.
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        TokenRunnable tokenRunnable = new TokenRunnable(15, messaging, tokenSource);
        messaging.f.execute(tokenRunnable);
        tokenSource.getTask().addOnCompleteListener(new HomeLoginHandler(this, 1));
        // A Handler created with no arguments binds to the looper of the current thread, which is
        // the main thread in onCreate, so anything posted to it runs on the UI thread.
        this.uiHandler = new Handler();
        this.refreshRunnable = new DispatchRunnable(this, 12);
        this.appBar = (AppBarLayout) this.findViewById(2131361885);
        this.setSupportActionBar((BottomAppBar) this.findViewById(2131361918));
        this.loadingAnimation = (LottieAnimationView)this.findViewById(2131362423);
        this.bannerPager = (ViewPager)this.findViewById(2131362204);
        // The banner pager is as wide as the screen and 1/1.6 as tall. For example, a width of
        // 1080 px gives 1080 / 1.6 = 675 px, and the cast to int drops any fraction.
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams pagerParams = new androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(widthPixels, (int)(widthPixels / 1.6));
        this.bannerPager.setLayoutParams(pagerParams);
        // TabChangeListener kind 1 receives the page changes of the banner pager.
        this.bannerPager.addOnPageChangeListener(new TabChangeListener(this, 1));
        this.headlineText = (TextView)this.findViewById(2131362669);
        this.captionText = (TextView)this.findViewById(2131362717);
        this.resultsContainer = this.findViewById(2131362134);
        this.emptyResultsView = this.findViewById(2131362135);
        this.headerView = this.findViewById(2131362740);
        this.mainTabs = (CustomTabLayout)this.findViewById(2131362563);
        this.subTabs = (CustomTabLayout)this.findViewById(2131362564);
        this.fab = (FloatingActionButton)this.findViewById(2131362148);
        // Each region title becomes a main tab with a "# " prefix, so a title "Title" shows as "#
        // Title". Tabs are added in the order of tabTitles, so tab positions match indexes into
        // that list.
        for (String title : (ArrayList<String>) this.tabTitles) {
            TabLayout tabLayout = this.mainTabs;
            com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.newTab();
            tab.setText("# " + title);
            tabLayout.addTab(tab);
        }

        // Main-tab selections go to HomeCallback kind 0 and sub-tab selections go to HomeCallback
        // kind 1.
        this.mainTabs.addOnTabSelectedListener(new HomeCallback(this, 0));
        this.subTabs.addOnTabSelectedListener(new HomeCallback(this, 1));
        this.scrollContainer = (NestedScrollView)this.findViewById(2131362480);
        this.footerTextA = (TextView)this.findViewById(2131362690);
        this.footerTextB = (TextView)this.findViewById(2131362682);
        this.infoSection1 = (LinearLayout)this.findViewById(2131362261);
        this.infoSection2 = (LinearLayout)this.findViewById(2131362262);
        this.infoSection3 = (LinearLayout)this.findViewById(2131362263);
        this.sectionTitle1 = (TextView)this.findViewById(2131362658);
        this.sectionTitle2 = (TextView)this.findViewById(2131362659);
        this.sectionTitle3 = (TextView)this.findViewById(2131362660);
        this.iconView1 = (ImageView)this.findViewById(2131362249);
        this.iconView2 = (ImageView)this.findViewById(2131362250);
        this.iconView3 = (ImageView)this.findViewById(2131362251);
        this.countText1 = (TextView)this.findViewById(2131362714);
        this.countText2 = (TextView)this.findViewById(2131362715);
        this.countText3 = (TextView)this.findViewById(2131362716);
        this.previewRecycler = (RecyclerView)this.findViewById(2131362463);
        this.resultsRecycler = (RecyclerView)this.findViewById(2131362466);
        this.festivalRecycler = (RecyclerView)this.findViewById(2131362455);
        MaterialCardView weatherCard = (MaterialCardView)this.findViewById(2131362087);
        this.emptyResultsCard = (MaterialCardView)this.findViewById(2131362079);
        this.noFestivalCard = (MaterialCardView)this.findViewById(2131362080);
        this.promoCard = (MaterialCardView)this.findViewById(2131362081);
        ConstraintLayout listButtonA = (ConstraintLayout)this.findViewById(2131362326);
        ConstraintLayout listButtonB = (ConstraintLayout)this.findViewById(2131362327);
        ConstraintLayout reviewButton = (ConstraintLayout)this.findViewById(2131362328);
        // Five views share this activity's onClick, which tells them apart by view id.
        weatherCard.setOnClickListener(this);
        this.fab.setOnClickListener(this);
        listButtonA.setOnClickListener(this);
        listButtonB.setOnClickListener(this);
        reviewButton.setOnClickListener(this);
        // Orientation 0 is horizontal. Each PagerSnapHelper makes a fling settle on a single card
        // in the festival row and in the preview row.
        WrapContentLinearLayoutManager festivalLayoutManager = new WrapContentLinearLayoutManager(0);
        this.festivalRecycler.setLayoutManager(festivalLayoutManager);
        (new androidx.recyclerview.widget.PagerSnapHelper()).attachToRecyclerView(this.festivalRecycler);
        WrapContentLinearLayoutManager previewLayoutManager = new WrapContentLinearLayoutManager(0);
        this.previewRecycler.setLayoutManager(previewLayoutManager);
        (new androidx.recyclerview.widget.PagerSnapHelper()).attachToRecyclerView(this.previewRecycler);
        // The results grid has two columns. Its nested scrolling is turned off so the grid moves
        // with the outer NestedScrollView and does not scroll on its own.
        this.gridLayoutManager = new GridLayoutManager(this, 2);
        this.resultsRecycler.setNestedScrollingEnabled(false);
        this.resultsRecycler.setLayoutManager(this.gridLayoutManager);
        // HomeDialogListener receives the scroll changes of the outer container. showTutorial also
        // uses this class as the listener of its walkthrough sequence.
        this.scrollContainer.setOnScrollChangeListener(new HomeDialogListener(this));
        this.chipFilter0 = (Chip)this.findViewById(2131361981);
        this.chipFilter1 = (Chip)this.findViewById(2131361986);
        this.chipFilter2 = (Chip)this.findViewById(2131361987);
        this.chipFilter3 = (Chip)this.findViewById(2131361988);
        this.chipFilter4 = (Chip)this.findViewById(2131361989);
        this.chipFilter5 = (Chip)this.findViewById(2131361990);
        this.chipFilter6 = (Chip)this.findViewById(2131361991);
        this.chipFilter7 = (Chip)this.findViewById(2131361992);
        this.chipFilter8 = (Chip)this.findViewById(2131361993);
        this.chipFilter9 = (Chip)this.findViewById(2131361982);
        this.chipFilter10 = (Chip)this.findViewById(2131361983);
        this.chipFilter11 = (Chip)this.findViewById(2131361984);
        this.chipFilter12 = (Chip)this.findViewById(2131361985);
        // All thirteen chips report to onCheckedChanged. That method detaches these listeners and
        // attaches them again every time it runs.
        this.chipFilter0.setOnCheckedChangeListener(this);
        this.chipFilter1.setOnCheckedChangeListener(this);
        this.chipFilter2.setOnCheckedChangeListener(this);
        this.chipFilter3.setOnCheckedChangeListener(this);
        this.chipFilter4.setOnCheckedChangeListener(this);
        this.chipFilter5.setOnCheckedChangeListener(this);
        this.chipFilter6.setOnCheckedChangeListener(this);
        this.chipFilter7.setOnCheckedChangeListener(this);
        this.chipFilter8.setOnCheckedChangeListener(this);
        this.chipFilter9.setOnCheckedChangeListener(this);
        this.chipFilter10.setOnCheckedChangeListener(this);
        this.chipFilter11.setOnCheckedChangeListener(this);
        this.chipFilter12.setOnCheckedChangeListener(this);
        // The first load starts only after every view and list above exists, because reloadAll and
        // its requests read the tabs, recyclers and lists.
        this.reloadAll();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The nested tests handle the weather card first, then the floating button, and the switch
        // handles the three ConstraintLayout buttons.
        if (id != 2131362087) {
            if (id != 2131362148) {
                switch (id) {
                    case 2131362326: {
                        int category = 0;
                        // Unless the chip was unchecked, the chip index is turned into a
                        // list-screen category. For example, chip 5 gives 6, chip 7 gives 5 and
                        // chip 8 gives 9. Chip 0, or no checked chip, gives 0.
                        if (!this.isChipUnchecked) {
                            // 칩 순서를 목록 화면의 카테고리 순서로 변환
                            switch (this.selectedChipIndex) {
                                // Category 8 is never produced here, because the festival button
                                // sends 8 itself. That is why chips 8 to 12 map to 9 to 13.
                                case 1:
                                    category = 1;
                                    break;
                                case 2:
                                    category = 2;
                                    break;
                                case 3:
                                    category = 3;
                                    break;
                                case 4:
                                    category = 4;
                                    break;
                                case 5:
                                    category = 6;
                                    break;
                                case 6:
                                    category = 7;
                                    break;
                                case 7:
                                    category = 5;
                                    break;
                                case 8:
                                    category = 9;
                                    break;
                                case 9:
                                    category = 10;
                                    break;
                                case 10:
                                    category = 11;
                                    break;
                                case 11:
                                    category = 12;
                                    break;
                                case 12:
                                    category = 13;
                                    break;
                                default:
                                    break;
                            }
                        }

                        Intent listIntent = new Intent(this, ListActivity.class);
                        // ListActivity receives the main tab position as extra_position_1 and the
                        // category number as extra_position_2.
                        listIntent.putExtra("extra_position_1", this.mainTabs.getSelectedTabPosition());
                        listIntent.putExtra("extra_position_2", category);
                        this.startActivity(listIntent);
                        break;
                    }
                    case 2131362327: {
                        Intent festivalIntent = new Intent(this, ListActivity.class);
                        festivalIntent.putExtra("extra_position_1", this.mainTabs.getSelectedTabPosition());
                        festivalIntent.putExtra("extra_position_2", 8);
                        this.startActivity(festivalIntent);
                        break;
                    }
                    case 2131362328:
                        this.startActivity(new Intent(this, ReviewAllActivity.class));
                        break;
                    default:
                        break;
                }
            } else {
                // The floating button opens Search2Activity.
                this.startActivity(new Intent(this, Search2Activity.class));
            }
        } else {
            // The weather card opens a fixed web page with ACTION_VIEW. startActivity throws
            // ActivityNotFoundException if no app on the device can handle that intent.
            Intent weatherIntent = new Intent("android.intent.action.VIEW");
            weatherIntent.setData(Uri.parse("https://www.weatheri.co.kr/forecast/forecast01.php?mNum=1&sNum=1"));
            this.startActivity(weatherIntent);
        }
    }

    /**
     * Reloads everything for the selected main tab. It hides the content, shows the loading
     * controller, sets the three pending flags, locks the tab strip and starts the recommendation
     * query, category request, review query, and then either the area lists and festivals or the
     * area codes.
     */
    public final void reloadAll() {
        // The content stays hidden (8 is GONE) until showTutorial makes it visible again.
        if (this.scrollContainer.isShown()) {
            this.scrollContainer.setVisibility(8);
        }

        if (!this.tutorialController.isShowing()) {
            this.tutorialController.show();
        }

        // These are the three flags that showTutorial checks. They must be set before the
        // asynchronous requests start so that a fast response cannot find them already false.
        this.isFestivalRequestPending = true;
        this.isSortPending = true;
        this.isRegionRequestPending = true;
        // The first child of the TabLayout is its tab strip. Making every tab unclickable stops
        // region switches while this load's responses are still filling the shared lists, and
        // showTutorial undoes it.
        LinearLayout tabStrip = (LinearLayout)this.mainTabs.getChildAt(0);
        tabStrip.setEnabled(false);

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setClickable(false);
        }

        // Requests start only while the activity is still alive. An activity that is finishing or
        // destroyed sends none, so no response arrives for it.
        if (!this.isFinishing() && !this.isDestroyed()) {
            ArrayList recommendations = new ArrayList();
            ArrayList recommendationIds = new ArrayList();
            // The query is built from the locale id paired with "region" and the main tab's region
            // state paired with "state". bannerItems is emptied before the query is sent, so
            // TaskResultListener kind 0 fills it from scratch into the two new lists.
            y_2 recommendationQuery = this.recommendationCollection.b(this.cloudLocaleId, "region").b(ApiClient.getRegionState(this.mainTabs.getSelectedTabPosition()), "state");
            this.bannerItems.clear();
            recommendationQuery.a().addOnSuccessListener(new TaskResultListener(this, recommendations, recommendationIds, 0)).addOnFailureListener(new RegisterFailureHandler(0));
        }

        // The category request has its own isFinishing check inside loadCategoryItems.
        this.loadCategoryItems();
        if (!this.isFinishing() && !this.isDestroyed()) {
            // The review query pairs the tab's content state with "content_state", the language
            // name with "language" and the value 1 with "improper". A failure in either Firestore
            // query goes to RegisterFailureHandler kind 0.
            y_2 reviewQuery = this.reviewCollection.b(ApiClient.getContentState(this.mainTabs.getSelectedTabPosition()), "content_state").b(ApiClient.getServiceName(), "language").b(1, "improper");
            this.contentItems.clear();
            reviewQuery.a().addOnSuccessListener(new HomeContentListener(this, 1)).addOnFailureListener(new RegisterFailureHandler(0));
        }

        // Main tab position 8 gets no sub-area tabs, so its area list and festivals are requested
        // at once. Every other tab first requests its area codes through loadAreaCodes.
        if (this.mainTabs.getSelectedTabPosition() == 8) {
            this.subTabs.removeAllTabs();
            this.subTabs.setVisibility(8);
            this.loadAreaBasedList();
            this.loadFestivals();
        } else {
            this.loadAreaCodes();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 9001 and resultCode -1 (RESULT_OK) are handled here.
        // Other results go straight to the super call below.
        if (requestCode == 9001 && resultCode == -1) {
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed, which leads to the
                // connection-failure toast below.
                GoogleSignInAccount account = (GoogleSignInAccount) signInTask.getResult(ApiException.class);
                if (account != null) {
                    String idToken = account.getIdToken();
                    // The account's id token is wrapped with null as the second argument. The
                    // Firebase sign-in result goes to HomeLoginHandler kind 0, which is registered
                    // with this activity, so the library removes the listener when the activity
                    // stops.
                    Z4.o_2 credential = new Z4.o_2(idToken, null);
                    this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new HomeLoginHandler(this, 0));
                }
            } catch (ApiException e) {
                e.printStackTrace();
                Toast.makeText(this, getString(com.cyletia.android.jalmetra.R.string.message_connection_failure), 0).show();
            }
        }

        // super runs for every result, handled here or not, so results meant for attached
        // fragments still reach them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The Back button never finishes the activity directly, because super.onBackPressed is not
     * called. Each press builds and shows a new exit dialog, and HomeDialogClickListener kinds 0,
     * 1 and 2 handle its positive, neutral and negative buttons.
     */
    @Override
    public final void onBackPressed() {
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        View titleView = this.getLayoutInflater().inflate(2131558493, null, false);
        ImageView headerImage = (ImageView)titleView.findViewById(2131362224);
        TextView titleText = (TextView)titleView.findViewById(2131362678);
        // The header image fills the dialog's width and is 1/2.25 of the screen width tall. For
        // example, a width of 1080 px gives 1080 / 2.25 = 480 px.
        headerImage.setLayoutParams(new LinearLayout.LayoutParams(-1, (int)(widthPixels / 2.25)));
        this.exitDialog = (new AlertDialog.Builder(this)).setCustomTitle(titleView).setPositiveButton(this.getString(2131951674), new HomeDialogClickListener(this, 0)).setNeutralButton(this.getString(2131951694), new HomeDialogClickListener(this, 1)).setNegativeButton(this.getString(2131951667), new HomeDialogClickListener(this, 2)).create();
        this.exitDialog.show();
        // AlertDialog creates its buttons when it is first shown, so getButton returns null before
        // show(). This is why the styling comes after show() and checks each button for null.
        Button positiveButton = this.exitDialog.getButton(-1);
        if (positiveButton != null) {
            positiveButton.setBackgroundColor(this.getResources().getColor(17170445));
            positiveButton.setTextColor(this.getResources().getColor(2131099704));
            positiveButton.setTextSize(1, 16.0F);
        }

        Button negativeButton = this.exitDialog.getButton(-2);
        if (negativeButton != null) {
            negativeButton.setBackgroundColor(this.getResources().getColor(17170445));
            negativeButton.setTextColor(this.getResources().getColor(2131099704));
            negativeButton.setTextSize(1, 16.0F);
        }

        Button neutralButton = this.exitDialog.getButton(-3);
        if (neutralButton != null) {
            neutralButton.setBackgroundColor(this.getResources().getColor(17170445));
            neutralButton.setTextColor(this.getResources().getColor(2131099704));
            neutralButton.setTextSize(1, 16.0F);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131689474, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2131361900: {
                // When the wish list is empty, only a toast appears. Otherwise the list goes to a
                // DorlaTecFragment under extra_tour_list with the tag bottom_sheet_4, and onStop
                // may dismiss this same fragment.
                ArrayList wishes = this.bookmarkStore.loadWishes();
                if (wishes.size() > 0) {
                    this.bottomSheetDialog = new DorlaTecFragment();
                    Bundle arguments = new Bundle();
                    arguments.putSerializable("extra_tour_list", wishes);
                    this.bottomSheetDialog.setArguments(arguments);
                    this.bottomSheetDialog.show(this.getSupportFragmentManager(), "bottom_sheet_4");
                    break;
                }

                Toast.makeText(this, this.getString(2131952059), 0).show();
                break;
            }
            case 2131361903: {
                // Passes the main tab position together with cityNames and areaCodes exactly as
                // loadAreaCodes last left them.
                Intent listIntent = new Intent(this, ListActivity.class);
                listIntent.putExtra("extra_position_1", this.mainTabs.getSelectedTabPosition());
                listIntent.putExtra("extra_city", this.cityNames);
                listIntent.putExtra("extra_code", this.areaCodes);
                this.startActivity(listIntent);
                break;
            }
            case 2131361904:
                // Opens Map3Activity with no extras.
                this.startActivity(new Intent(this, Map3Activity.class));
                break;
            case 2131361905: {
                Z4.l_2 user = this.firebaseAuth.getCurrentUser();
                // A user who is not signed in gets a dialog instead of the My Page screen. Its two
                // buttons go to HomeDialogClickListener kinds 3 and 4, and they are styled after
                // show() for the same reason as in onBackPressed.
                if (user == null) {
                    AlertDialog loginDialog = (new AlertDialog.Builder(this)).setTitle(this.getString(2131952310)).setMessage(this.getString(2131952311)).setPositiveButton(this.getString(2131951680), new HomeDialogClickListener(this, 3)).setNeutralButton(this.getString(2131951690), new HomeDialogClickListener(this, 4)).create();
                    loginDialog.show();
                    Button positiveButton = loginDialog.getButton(-1);
                    if (positiveButton != null) {
                        positiveButton.setBackgroundColor(this.getResources().getColor(17170445));
                        positiveButton.setTextColor(this.getResources().getColor(2131099702));
                    }

                    Button neutralButton = loginDialog.getButton(-3);
                    if (neutralButton != null) {
                        neutralButton.setBackgroundColor(this.getResources().getColor(17170445));
                        neutralButton.setTextColor(this.getResources().getColor(2131099702));
                    }
                    break;
                }

                // The current user is cast to the concrete type a5.d_2 so its stored fields c, f
                // and a can be read. These are passed to UserInfo as displayName, email and uid,
                // and photoUrl is built from user.d().
                a5.d_2 userImpl = (a5.d_2) user;
                a5.B_2 userData = userImpl.b;
                String displayName = userData.c;
                String email = userData.f;
                String uid = userData.a;
                Uri photoUri = user.d();
                // A user without a photo URI gets a null photo URL.
                String photoUrl = photoUri != null ? photoUri.toString() : null;
                this.userInfo = new UserInfo(displayName, email, uid, photoUrl);
                String fullEmail = userImpl.b.f;
                Objects.requireNonNull(fullEmail);
                String emailForIndex = userImpl.b.f;
                Objects.requireNonNull(emailForIndex);
                // The nickname is the part of the email before the first "@", so an email of the
                // form name@host gives "name". A null email stops at requireNonNull, and an email
                // without "@" makes indexOf return -1, so substring throws.
                String nickname = fullEmail.substring(0, emailForIndex.indexOf("@"));
                this.userInfo.nickname = nickname;
                // The complete UserInfo, nickname included, goes to MyPageActivity under
                // extra_user_info.
                Intent myPageIntent = new Intent(this, MyPageActivity.class);
                myPageIntent.putExtra("extra_user_info", this.userInfo);
                this.startActivity(myPageIntent);
                break;
            }
            default:
                break;
        }

        // Every case breaks out of the switch and ends here, so the result is always whatever
        // AppCompatActivity returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finishes a load once all three pending flags are false. It dismisses the loading controller,
     * unlocks the tabs, shows the content scrolled to the top with the app bar expanded, then
     * starts a five-step walkthrough. It is safe to call more than once, because while any flag is
     * still true nothing happens.
     */
    public final void showTutorial() {
        if (!this.isFestivalRequestPending && !this.isSortPending && !this.isRegionRequestPending) {
            this.tutorialController.dismiss();
            // Unlocks the same tab strip children that reloadAll made unclickable.
            LinearLayout tabStrip = (LinearLayout)this.mainTabs.getChildAt(0);
            tabStrip.setEnabled(true);

            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setClickable(true);
            }

            if (!this.scrollContainer.isShown()) {
                this.scrollContainer.setVisibility(0);
            }

            // Expanding the app bar with animation turned off and scrolling to (0, 0) puts each
            // new region's content at the top. The walkthrough targets are then on screen in their
            // resting positions.
            this.appBar.setExpanded(true, false);
            this.scrollContainer.scrollTo(0, 0);
            // The sequence gets enabled set to TRUE and a delay of 0. It is identified by the key
            // "sequence1".
            SequenceConfig sequenceConfig = new SequenceConfig();
            sequenceConfig.enabled = Boolean.TRUE;
            sequenceConfig.delay = 0L;
            TutorialSequence sequence = new TutorialSequence(this, "sequence1");
            sequence.config = sequenceConfig;
            // The four targets are menu item views looked up by the ids that onOptionsItemSelected
            // also switches on: map, list, wish and my page.
            View mapMenuView = this.findViewById(2131361904);
            View listMenuView = this.findViewById(2131361903);
            View wishMenuView = this.findViewById(2131361900);
            View myPageMenuView = this.findViewById(2131361905);

            try {
                // Every step follows the same pattern. The PromptBuilder is taken from the
                // builder's primary field and given a target view, prompt text, the shared dismiss
                // text and two colors, and after prepare the step is added. The steps run in the
                // order they are added: floating button, map, list, wish, my page.
                ProxyDispatcher fabBuilder = new ProxyDispatcher(this);
                PromptBuilder fabShowcase = (PromptBuilder) fabBuilder.primary;
                fabBuilder.setTargetView(this.fab);
                PromptBuilder.setPromptText(fabShowcase, this.getString(2131952384));
                PromptBuilder.setDismissText(fabShowcase, this.getString(2131951697));
                PromptBuilder.setBnColor(fabShowcase, this.getResources().getColor(2131099681));
                PromptBuilder.setOverlayColor(fabShowcase, this.getResources().getColor(2131099682));
                PromptBuilder.prepare(fabShowcase);
                sequence.addSequenceItem(fabBuilder.configureView());
                ProxyDispatcher mapBuilder = new ProxyDispatcher(this);
                PromptBuilder mapShowcase = (PromptBuilder) mapBuilder.primary;
                mapBuilder.setTargetView(mapMenuView);
                PromptBuilder.setPromptText(mapShowcase, this.getString(2131952395));
                PromptBuilder.setDismissText(mapShowcase, this.getString(2131951697));
                PromptBuilder.setBnColor(mapShowcase, this.getResources().getColor(2131099681));
                PromptBuilder.setOverlayColor(mapShowcase, this.getResources().getColor(2131099682));
                PromptBuilder.prepare(mapShowcase);
                sequence.addSequenceItem(mapBuilder.configureView());
                ProxyDispatcher listBuilder = new ProxyDispatcher(this);
                PromptBuilder listShowcase = (PromptBuilder) listBuilder.primary;
                listBuilder.setTargetView(listMenuView);
                PromptBuilder.setPromptText(listShowcase, this.getString(2131952406));
                PromptBuilder.setDismissText(listShowcase, this.getString(2131951697));
                PromptBuilder.setBnColor(listShowcase, this.getResources().getColor(2131099681));
                PromptBuilder.setOverlayColor(listShowcase, this.getResources().getColor(2131099682));
                PromptBuilder.prepare(listShowcase);
                sequence.addSequenceItem(listBuilder.configureView());
                ProxyDispatcher wishBuilder = new ProxyDispatcher(this);
                PromptBuilder wishShowcase = (PromptBuilder) wishBuilder.primary;
                wishBuilder.setTargetView(wishMenuView);
                PromptBuilder.setPromptText(wishShowcase, this.getString(2131952417));
                PromptBuilder.setDismissText(wishShowcase, this.getString(2131951697));
                PromptBuilder.setBnColor(wishShowcase, this.getResources().getColor(2131099681));
                PromptBuilder.setOverlayColor(wishShowcase, this.getResources().getColor(2131099682));
                PromptBuilder.prepare(wishShowcase);
                sequence.addSequenceItem(wishBuilder.configureView());
                ProxyDispatcher myPageBuilder = new ProxyDispatcher(this);
                PromptBuilder myPageShowcase = (PromptBuilder) myPageBuilder.primary;
                myPageBuilder.setTargetView(myPageMenuView);
                PromptBuilder.setPromptText(myPageShowcase, this.getString(2131952401));
                PromptBuilder.setDismissText(myPageShowcase, this.getString(2131951697));
                PromptBuilder.setBnColor(myPageShowcase, this.getResources().getColor(2131099681));
                PromptBuilder.setOverlayColor(myPageShowcase, this.getResources().getColor(2131099682));
                PromptBuilder.prepare(myPageShowcase);
                sequence.addSequenceItem(myPageBuilder.configureView());
                // The sequence's listener is set before start, so it is in place for the
                // sequence's events from the first step on.
                sequence.listener = new HomeDialogListener(this);
                sequence.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new banner timer is scheduled only if banners are already loaded. It first fires 8000
        // ms after start and then every 8000 ms, each time running HomeRefreshTask kind 0.
        if (this.bannerItems != null && this.bannerItems.size() > 0) {
            this.bannerTimer = new Timer();
            this.bannerTimer.schedule(new HomeRefreshTask(this, 0), 8000L, 8000L);
        }
    }

    @Override
    public final void onStop() {
        if (this.bannerTimer != null) {
            // onStop cancels the timer because a cancelled Timer cannot be reused. onStart then
            // builds a new one the next time the activity becomes visible.
            this.bannerTimer.cancel();
        }

        // The bottom sheet is dismissed only when the fragment is added, not hidden, and its view
        // is attached to a window and VISIBLE. If any of these checks fails, the fragment is left
        // as it is.
        Fragment fragment = this.bottomSheetDialog;
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            View view = fragment.getView();
            if (view != null && view.getWindowToken() != null && fragment.getView().getVisibility() == View.VISIBLE) {
                DialogFragment dialogFragment = this.bottomSheetDialog;
                Dialog dialog = dialogFragment.getDialog();
                // hideable is read from the sheet's behavior but never used afterwards, so dismiss
                // runs the same whether or not the sheet can be hidden.
                if (dialog instanceof com.google.android.material.bottomsheet.BottomSheetDialog) {
                    com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) dialog;
                    if (sheetDialog.getBehavior() == null) {
                        sheetDialog.getBehavior();
                    }

                    boolean hideable = sheetDialog.getBehavior().isHideable();
                }

                dialogFragment.dismiss();
            }
        }

        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // cancel has no effect on a timer that is already cancelled, so calling it here after
        // onStop is harmless. This call also covers the case where onDestroy runs while the timer
        // is still scheduled.
        if (this.bannerTimer != null) {
            this.bannerTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The listeners are detached first because the setChecked calls below would otherwise call
        // this method again for each chip. They are attached again at the end.
        this.chipFilter0.setOnCheckedChangeListener(null);
        this.chipFilter1.setOnCheckedChangeListener(null);
        this.chipFilter2.setOnCheckedChangeListener(null);
        this.chipFilter3.setOnCheckedChangeListener(null);
        this.chipFilter4.setOnCheckedChangeListener(null);
        this.chipFilter5.setOnCheckedChangeListener(null);
        this.chipFilter6.setOnCheckedChangeListener(null);
        this.chipFilter7.setOnCheckedChangeListener(null);
        this.chipFilter8.setOnCheckedChangeListener(null);
        this.chipFilter9.setOnCheckedChangeListener(null);
        this.chipFilter10.setOnCheckedChangeListener(null);
        this.chipFilter11.setOnCheckedChangeListener(null);
        this.chipFilter12.setOnCheckedChangeListener(null);
        // Unchecking every chip and re-checking only the clicked one keeps at most one chip
        // checked. When the click was an uncheck, all thirteen chips end up unchecked.
        this.chipFilter0.setChecked(false);
        this.chipFilter1.setChecked(false);
        this.chipFilter2.setChecked(false);
        this.chipFilter3.setChecked(false);
        this.chipFilter4.setChecked(false);
        this.chipFilter5.setChecked(false);
        this.chipFilter6.setChecked(false);
        this.chipFilter7.setChecked(false);
        this.chipFilter8.setChecked(false);
        this.chipFilter9.setChecked(false);
        this.chipFilter10.setChecked(false);
        this.chipFilter11.setChecked(false);
        this.chipFilter12.setChecked(false);
        // Each case matches one chip's id from onCreate and sets selectedChipIndex to that chip's
        // number. The case ids are not in chip order: the id after chip 0's belongs to chip 9.
        switch (button.getId()) {
            case 2131361981:
                if (isChecked) {
                    this.chipFilter0.setChecked(true);
                    this.selectedChipIndex = 0;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                // After an uncheck, the grid keeps the list it was showing. Only the flag changes,
                // and both onClick and updateDisplayedList read it.
                this.isChipUnchecked = true;
                break;
            case 2131361982:
                if (isChecked) {
                    this.chipFilter9.setChecked(true);
                    this.selectedChipIndex = 9;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361983:
                if (isChecked) {
                    this.chipFilter10.setChecked(true);
                    this.selectedChipIndex = 10;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361984:
                if (isChecked) {
                    this.chipFilter11.setChecked(true);
                    this.selectedChipIndex = 11;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361985:
                if (isChecked) {
                    this.chipFilter12.setChecked(true);
                    this.selectedChipIndex = 12;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361986:
                if (isChecked) {
                    this.chipFilter1.setChecked(true);
                    this.selectedChipIndex = 1;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361987:
                if (isChecked) {
                    this.chipFilter2.setChecked(true);
                    this.selectedChipIndex = 2;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361988:
                if (isChecked) {
                    this.chipFilter3.setChecked(true);
                    this.selectedChipIndex = 3;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361989:
                if (isChecked) {
                    this.chipFilter4.setChecked(true);
                    this.selectedChipIndex = 4;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361990:
                if (isChecked) {
                    this.chipFilter5.setChecked(true);
                    this.selectedChipIndex = 5;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361991:
                if (isChecked) {
                    this.chipFilter6.setChecked(true);
                    this.selectedChipIndex = 6;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361992:
                if (isChecked) {
                    this.chipFilter7.setChecked(true);
                    this.selectedChipIndex = 7;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            case 2131361993:
                if (isChecked) {
                    this.chipFilter8.setChecked(true);
                    this.selectedChipIndex = 8;
                    this.isChipUnchecked = false;
                    this.updateDisplayedList();
                    break;
                }

                this.isChipUnchecked = true;
                break;
            default:
                break;
        }

        // With listeners attached again, the next user tap, or a setChecked call from
        // updateDisplayedList, reaches this method once more.
        this.chipFilter0.setOnCheckedChangeListener(this);
        this.chipFilter1.setOnCheckedChangeListener(this);
        this.chipFilter2.setOnCheckedChangeListener(this);
        this.chipFilter3.setOnCheckedChangeListener(this);
        this.chipFilter4.setOnCheckedChangeListener(this);
        this.chipFilter5.setOnCheckedChangeListener(this);
        this.chipFilter6.setOnCheckedChangeListener(this);
        this.chipFilter7.setOnCheckedChangeListener(this);
        this.chipFilter8.setOnCheckedChangeListener(this);
        this.chipFilter9.setOnCheckedChangeListener(this);
        this.chipFilter10.setOnCheckedChangeListener(this);
        this.chipFilter11.setOnCheckedChangeListener(this);
        this.chipFilter12.setOnCheckedChangeListener(this);
    }

    /**
     * Requests the festivals of the main tab. It clears festivalItems and filteredFestivals first,
     * so the carousel cannot mix festivals from two regions.
     */
    public final void loadFestivals() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            this.festivalItems.clear();
            this.filteredFestivals.clear();
            // today is the current date in the device's time zone, formatted as eight digits:
            // year, month, day. It is passed to ValueHolder kind 6 together with the response and
            // is not part of the URL.
            long currentTimeMillis = System.currentTimeMillis();
            Date now = new Date(currentTimeMillis);
            String today = new SimpleDateFormat("yyyyMMdd").format(now);
            int selectedTabPosition = this.mainTabs.getSelectedTabPosition();
            StringBuilder urlBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            urlBuilder.append(this.serviceName);
            urlBuilder.append("/searchFestival?ServiceKey=");
            // appendAreaQuery receives the URL builder, the service key, the area parameter name,
            // the tab position and the fixed query tail. The tail asks for up to 10000 rows.
            RequestFactory.appendAreaQuery(urlBuilder, this.serviceKey, "&areaCode=", selectedTabPosition,
                    "&listYN=Y&numOfRows=10000&arrange=C&MobileOS=AND&MobileApp=");
            // The request asks for JSON (_type=json). Its field a is set to 3, the shared client
            // is attached, and ValueHolder kind 6 receives the response.
            ApiRequest request = ApiClient.createGetRequest(urlBuilder.append(this.getString(2131951650)).append("&_type=json").toString());
            request.a = 3;
            request.f = this.httpClient;
            request.e().b(new ValueHolder(6, this, today));
        }
    }

    /**
     * Fills the grid from the selected chip's filtered list and switches between the grid and the
     * empty-state views. Each call replaces the adapter with a new one rather than updating the
     * existing adapter.
     */
    public final void updateDisplayedList() {
        this.displayedItems.clear();
        if (this.isChipUnchecked) {
            // While the chip listeners are attached, this setChecked makes onCheckedChanged run
            // for chip 0. That sets selectedChipIndex to 0, sets isChipUnchecked to false and
            // calls this method again, which then fills the grid from filteredByChip0.
            this.chipFilter0.setChecked(true);
        } else {
            // isFilterApplied is set to true here and is not read anywhere in this class.
            this.isFilterApplied = true;
            // 선택된 칩의 목록에서 최대 50개만 표시
            switch (this.selectedChipIndex) {
                // The size check guards against an empty list, because the do-while body would
                // otherwise call get(0). A list of 120 items adds indexes 0 to 49, and a list of 7
                // items stops when ++i reaches 7.
                case 0:
                    if (this.filteredByChip0.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip0.get(i));
                        } while (this.filteredByChip0.size() != ++i);
                    }
                    break;
                case 1:
                    if (this.filteredByChip1.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip1.get(i));
                        } while (this.filteredByChip1.size() != ++i);
                    }
                    break;
                case 2:
                    if (this.filteredByChip2.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip2.get(i));
                        } while (this.filteredByChip2.size() != ++i);
                    }
                    break;
                case 3:
                    if (this.filteredByChip3.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip3.get(i));
                        } while (this.filteredByChip3.size() != ++i);
                    }
                    break;
                case 4:
                    if (this.filteredByChip4.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip4.get(i));
                        } while (this.filteredByChip4.size() != ++i);
                    }
                    break;
                case 5:
                    if (this.filteredByChip5.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip5.get(i));
                        } while (this.filteredByChip5.size() != ++i);
                    }
                    break;
                case 6:
                    if (this.filteredByChip6.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip6.get(i));
                        } while (this.filteredByChip6.size() != ++i);
                    }
                    break;
                case 7:
                    if (this.filteredByChip7.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip7.get(i));
                        } while (this.filteredByChip7.size() != ++i);
                    }
                    break;
                case 8:
                    if (this.filteredByChip8.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip8.get(i));
                        } while (this.filteredByChip8.size() != ++i);
                    }
                    break;
                case 9:
                    if (this.filteredByChip9.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip9.get(i));
                        } while (this.filteredByChip9.size() != ++i);
                    }
                    break;
                case 10:
                    if (this.filteredByChip10.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip10.get(i));
                        } while (this.filteredByChip10.size() != ++i);
                    }
                    break;
                case 11:
                    if (this.filteredByChip11.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip11.get(i));
                        } while (this.filteredByChip11.size() != ++i);
                    }
                    break;
                case 12:
                    if (this.filteredByChip12.size() > 0) {
                        int i = 0;
                        do {
                            if (i >= 50) {
                                break;
                            }
                            this.displayedItems.add((Forecast) this.filteredByChip12.get(i));
                        } while (this.filteredByChip12.size() != ++i);
                    }
                    break;
                default:
                    break;
            }

            // A new GridAdapter is built around displayedItems for every call, which replaces
            // whatever the grid was showing before.
            this.itemAdapter = new GridAdapter(this, this.displayedItems);
            this.resultsRecycler.setAdapter(this.itemAdapter);
            // An empty result hides the grid and its container (8 is GONE) and shows the empty
            // card and empty view (0 is VISIBLE). A non-empty result does the opposite.
            if (this.displayedItems.size() == 0) {
                this.resultsRecycler.setVisibility(8);
                this.emptyResultsCard.setVisibility(0);
                this.resultsContainer.setVisibility(8);
                this.emptyResultsView.setVisibility(0);
            } else {
                this.resultsRecycler.setVisibility(0);
                this.emptyResultsCard.setVisibility(8);
                this.resultsContainer.setVisibility(0);
                this.emptyResultsView.setVisibility(8);
            }
        }
    }

    /**
     * Requests the category data of the main tab from a URL built by ApiClient. It also records
     * the region title for that tab and clears the per-region marker and video lists.
     */
    public final void loadCategoryItems() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            String url = ApiClient.buildCategoryUrl(this, this.mainTabs.getSelectedTabPosition());
            this.selectedRegionName = (String)this.tabTitles.get(this.mainTabs.getSelectedTabPosition());
            this.selectedTourInfo = null;
            this.mapMarkers.clear();
            this.youtubeVideoList.clear();
            // The three info sections and both footers are set to INVISIBLE (4) rather than GONE,
            // so they keep their space while the loading animation plays. This branch is skipped
            // when the animation is already on screen.
            if (!this.loadingAnimation.isShown()) {
                this.infoSection1.setVisibility(4);
                this.infoSection2.setVisibility(4);
                this.infoSection3.setVisibility(4);
                this.footerTextA.setVisibility(4);
                this.footerTextB.setVisibility(4);
                this.loadingAnimation.setVisibility(0);
            }

            // Unlike the other requests in this class, this one sets only a = 3 and does not
            // attach httpClient. ApiResponseHandler kind 12 receives the response.
            ApiRequest request = ApiClient.createGetRequest(url);
            request.a = 3;
            request.e().b(new ApiResponseHandler(this, 12));
        }
    }

    /**
     * Requests the full place list of the main tab. The response is handed to ResponseDispatcher
     * kind 8.
     */
    public final void loadAreaBasedList() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            int selectedTabPosition = this.mainTabs.getSelectedTabPosition();
            // rawItems0 to rawItems11 are cleared here. rawItems12 is instead passed to
            // AppUtils.resetBuilder along with the base URL, and the builder that call returns
            // becomes the start of the request URL.
            this.rawItems0.clear();
            this.rawItems1.clear();
            this.rawItems2.clear();
            this.rawItems3.clear();
            this.rawItems4.clear();
            this.rawItems5.clear();
            this.rawItems6.clear();
            this.rawItems7.clear();
            this.rawItems8.clear();
            this.rawItems9.clear();
            this.rawItems10.clear();
            this.rawItems11.clear();
            StringBuilder urlBuilder = AppUtils.resetBuilder("http://api.visitkorea.or.kr/openapi/service/rest/", this.rawItems12);
            urlBuilder.append(this.serviceName);
            urlBuilder.append("/areaBasedList?ServiceKey=");
            // The fixed query tail asks for up to 3000 rows.
            RequestFactory.appendAreaQuery(urlBuilder, this.serviceKey, "&areaCode=", selectedTabPosition, "&numOfRows=3000&arrange=P&MobileOS=AND&MobileApp=");
            ApiRequest request = ApiClient.createGetRequest(urlBuilder.append(this.getString(2131951650)).append("&_type=json").toString());
            request.a = 3;
            request.f = this.httpClient;
            request.e().b(new ResponseDispatcher(this, 8));
        }
    }

    /**
     * Requests the common detail record for contentId. The id is read while the URL is built, so
     * the caller may reset contentId right after this returns.
     */
    public final void loadDetailCommon() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            ApiRequest request = RequestFactory.buildRequest(new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/").append(this.serviceName)
                    .append("/detailCommon?ServiceKey=").append(this.serviceKey).append("&contentId=").append(this.contentId)
                    .append("&defaultYN=Y&firstImageYN=Y&areacodeYN=Y&catcodeYN=Y&addrinfoYN=Y&mapinfoYN=Y&numOfRows=10000&arrange=B&MobileOS=AND&MobileApp=")
                    .append(this.getString(2131951650)), "&_type=json");
            request.a = 3;
            request.f = this.httpClient;
            // ResponseHandler kind 9 receives the detail response.
            request.e().b(new ResponseHandler(this, 9));
        }
    }

    /**
     * Opens DetailActivity for one place, passed whole under extra_tour_info.
     */
    public final void openDetail(Forecast tourInfo) {
        Intent detailIntent = new Intent(this, DetailActivity.class);
        detailIntent.putExtra("extra_tour_info", tourInfo);
        this.startActivity(detailIntent);
    }

    /**
     * These static getters give callback classes access to activity state and take the activity as
     * their argument.
     */
    public static JSONObject getCommonInfoJson(HomeActivity activity) {
        return activity.commonInfoJson;
    }

    public static Forecast getSelectedItem(HomeActivity activity) {
        return activity.selectedItem;
    }

    public static ArrayList getRawItems0(HomeActivity activity) {
        return activity.rawItems0;
    }

    // ResponseDispatcher's names: its item accessor, the two accessors above and refreshFilteredLists,
    // startTutorialIfReady, updateDisplayedList and loadAreaBasedList.
    public static JSONObject getItemJson(HomeActivity activity) { return activity.itemJson; }
    /**
     * getCurrentItem, getAllItems, hideProgress and hideRefresh only forward to the methods they
     * call, and showItems and onLoadFailed forward to updateDisplayedList and loadAreaBasedList.
     */
    public static Forecast getCurrentItem(HomeActivity activity) { return getSelectedItem(activity); }
    public static ArrayList getAllItems(HomeActivity activity) { return getRawItems0(activity); }
    public static void hideProgress(HomeActivity activity) { refreshFilteredLists(activity); }
    public static void hideRefresh(HomeActivity activity) { startTutorialIfReady(activity); }
    public final void showItems() { updateDisplayedList(); }
    public final void onLoadFailed() { loadAreaBasedList(); }

    /**
     * This only forwards to showTutorial, which does nothing while any pending flag is still set.
     */
    // Sub-area tabs of the selected region are in (ActionDispatcher kind 11): shown, then the
    // region's lists load.
    public final void setupTabs() {
        // This only makes the sub-tab strip visible (0 is VISIBLE). It does not add tabs, start
        // requests or call showTutorial.
        this.subTabs.setVisibility(0);
    }

    /**
     * Sends the same pair of requests that reloadAll sends for main tab position 8: the area list,
     * then the festivals.
     */
    public final void refreshContent() {
        this.loadAreaBasedList();
        this.loadFestivals();
    }

    /**
     * Called after a load step finishes. It opens a pending pushed place only when every pending
     * flag is false, and always ends by calling showTutorial, which checks the same flags itself.
     */
    public static void startTutorialIfReady(HomeActivity activity) {
        // A pushed content id (extra_content_id) opens its place once, when every list has loaded
        if (activity.contentId != NO_CONTENT_ID && !activity.isFestivalRequestPending && !activity.isSortPending && !activity.isRegionRequestPending) {
            // loadDetailCommon must run before contentId is reset, because it reads the id while
            // building the URL. The reset is what makes the place open once: a later call finds
            // NO_CONTENT_ID and skips this branch.
            activity.loadDetailCommon();
            activity.contentId = NO_CONTENT_ID;
        }
        activity.showTutorial();
    }

    public static void refreshFilteredLists(HomeActivity activity) {
        // Every filtered list is emptied first, so this method can run again for any sub-tab
        // without leaving items from an earlier run.
        activity.filteredByChip0.clear();
        activity.filteredByChip1.clear();
        activity.filteredByChip2.clear();
        activity.filteredByChip3.clear();
        activity.filteredByChip4.clear();
        activity.filteredByChip5.clear();
        activity.filteredByChip6.clear();
        activity.filteredByChip7.clear();
        activity.filteredFestivals.clear();
        activity.filteredByChip8.clear();
        activity.filteredByChip9.clear();
        activity.filteredByChip10.clear();
        activity.filteredByChip11.clear();
        activity.filteredByChip12.clear();
        // Position -1 (no sub-tab selected) and position 0 (the whole region) both take the
        // copy-everything branch below.
        if (activity.subTabs.getSelectedTabPosition() != -1 && activity.subTabs.getSelectedTabPosition() != 0) {
            // Sub-tab p reads areaCodes at p - 1 because tab 0 has no code. For example, sub-tab 3
            // takes areaCodes.get(2), and only items whose offsetDays equals that code are kept.
            int areaCode = (Integer) activity.areaCodes.get(activity.subTabs.getSelectedTabPosition() - 1);
            for (Forecast item : (ArrayList<Forecast>) activity.rawItems0) {
                // The match uses == on an int field and an unboxed int. Items with a different
                // offsetDays are left out of every filtered list.
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip0.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems1) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip1.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems2) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip2.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems3) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip3.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems4) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip4.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems5) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip5.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems6) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip6.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems7) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip7.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems8) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip8.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems9) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip9.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems10) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip10.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems11) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip11.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.rawItems12) {
                if (item.offsetDays == areaCode) {
                    activity.filteredByChip12.add(item);
                }
            }

            for (Forecast item : (ArrayList<Forecast>) activity.festivalItems) {
                if (item.offsetDays == areaCode) {
                    activity.filteredFestivals.add(item);
                }
            }
        } else {
            // 아니면 축제 포함해서 전부 필터링된 리스트로 옮기기
            activity.filteredByChip0.addAll(activity.rawItems0);
            activity.filteredByChip1.addAll(activity.rawItems1);
            activity.filteredByChip2.addAll(activity.rawItems2);
            activity.filteredByChip3.addAll(activity.rawItems3);
            activity.filteredByChip4.addAll(activity.rawItems4);
            activity.filteredByChip5.addAll(activity.rawItems5);
            activity.filteredByChip6.addAll(activity.rawItems6);
            activity.filteredByChip7.addAll(activity.rawItems7);
            activity.filteredFestivals.addAll(activity.festivalItems);
            activity.filteredByChip8.addAll(activity.rawItems8);
            activity.filteredByChip9.addAll(activity.rawItems9);
            activity.filteredByChip10.addAll(activity.rawItems10);
            activity.filteredByChip11.addAll(activity.rawItems11);
            activity.filteredByChip12.addAll(activity.rawItems12);
        }

        // 만약 축제 리스트가 비어있다면
        if (activity.filteredFestivals.size() == 0) {
            // 리싸 숨기고 카드 보이게 하기
            activity.festivalRecycler.setVisibility(8);
            // The carousel's visibility is set on every run of this method, so a region without
            // festivals never shows the previous region's cards.
            activity.noFestivalCard.setVisibility(0);
        } else {
            // Festivals are split by hasData. Those with data come first in filteredFestivals, and
            // each group keeps the order of its own comparator.
            ArrayList withData = new ArrayList();
            ArrayList withoutData = new ArrayList();

            for (Forecast festival : (ArrayList<Forecast>) activity.filteredFestivals) {
                if (festival.hasData) {
                    withData.add(festival);
                    continue;
                }
                withoutData.add(festival);
            }

            // 그 다음 따로 각각 순서대로 정렬
            Collections.sort(withData, new SortByIndex(12));
            // SortByIndex 12 orders the group with data and SortByIndex 13 orders the group
            // without. The list is then rebuilt as the first group followed by the second.
            Collections.sort(withoutData, new SortByIndex(13));
            activity.filteredFestivals.clear();
            activity.filteredFestivals.addAll(withData);
            activity.filteredFestivals.addAll(withoutData);

            // 어댑터에게 넘기고
            CarouselAdapter festivalAdapter = new CarouselAdapter(activity, activity.filteredFestivals);
            // A new CarouselAdapter replaces the old one each time. The empty card is hidden and
            // the carousel shown.
            activity.festivalRecycler.setAdapter(festivalAdapter);
            activity.noFestivalCard.setVisibility(8);
            activity.festivalRecycler.setVisibility(0);
        }
    }

    /**
     * Requests the sub-area codes of the main tab after emptying the old sub-tabs, city names and
     * codes. ActionDispatcher kind 11 receives the response.
     */
    public final void loadAreaCodes() {
        if (!this.isFinishing() && !this.isDestroyed()) {
            // The lists are created on the first call and cleared on later calls, so code that
            // already holds a reference to them sees the same list objects.
            if (this.cityNames == null) {
                this.cityNames = new ArrayList();
            } else {
                this.cityNames.clear();
            }

            if (this.areaCodes == null) {
                this.areaCodes = new ArrayList();
            } else {
                this.areaCodes.clear();
            }

            int selectedTabPosition = this.mainTabs.getSelectedTabPosition();
            // Old sub-tabs are removed before the position-8 check, so position 8 also ends with
            // no sub-tabs, and the strip is hidden there.
            this.subTabs.removeAllTabs();
            if (selectedTabPosition == 8) {
                this.subTabs.setVisibility(8);
                return;
            }

            // The strip is made visible before the request, so the sub-tabs for the new region
            // appear in it as they are added.
            if (!this.subTabs.isShown()) {
                this.subTabs.setVisibility(0);
            }

            StringBuilder urlBuilder = new StringBuilder("http://api.visitkorea.or.kr/openapi/service/rest/");
            urlBuilder.append(this.serviceName);
            urlBuilder.append("/areaCode?ServiceKey=");
            // The fixed query tail asks for up to 1000 rows.
            RequestFactory.appendAreaQuery(urlBuilder, this.serviceKey, "&areaCode=", selectedTabPosition, "&numOfRows=1000&MobileOS=AND&MobileApp=");
            ApiRequest request = ApiClient.createGetRequest(urlBuilder.append(this.getString(2131951650)).append("&_type=json").toString());
            request.a = 3;
            request.f = this.httpClient;
            // ActionDispatcher receives the activity cast to Object, together with kind 11.
            request.e().b(new ActionDispatcher((Object) this, 11));
        }
    }
    // Name the callbacks use.
    public final void showFallback() { showTutorial(); }
}
