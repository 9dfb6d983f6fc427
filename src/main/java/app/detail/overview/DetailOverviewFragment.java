/*
 * Shows the overview tab of a place detail screen. It inflates a fixed layout of labelled table
 * rows, requests the common and intro detail records over the network, and fills the rows from the
 * host activity's tourInfo according to that object's content type. Calls arrive in a set order:
 * onAttach stores the host and registers this fragment on it, onCreate loads the content type
 * codes, onCreateView builds the binding or throws, and bindListeners wires the button and starts
 * the first request. Responses go to dispatcher objects built with this fragment and a numeric
 * tag. The public static helpers let code outside the class reach its fields and re-run
 * populateViews.
 */
package app.detail.overview;

import com.cyletia.android.jalmetra.R;
import app.ui.adapter.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import databinding.OverviewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cyletia.android.jalmetra.MyApplication;
import com.cyletia.android.jalmetra.Ui.detail.DetailActivity;

import app.network.ResponseDispatcher;

import request.ApiRequest;
import app.util2.ApiClient;
import base.BaseFragment;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * Every piece of screen data is read from the DetailActivity that hosts this fragment, never from
 * fields of its own, so populateViews always shows the activity's current tourInfo. The fields
 * below are public and are also exposed through static helpers, so code outside the class can read
 * or replace them at any time.
 */
public class DetailOverviewFragment extends BaseFragment {
    /**
     * Content type codes held as strings and converted with Integer.parseInt on each comparison,
     * so every entry that populateViews reaches must be a decimal integer. The else-if chain reads
     * index 0 first and index 6 last, and it stops at the first match. If the content type equals
     * entry 0, only that entry is read; an unmatched type reads all seven, so a shorter array then
     * throws IndexOutOfBoundsException.
     */
    public List<String> typeIds;
    /**
     * Assigned only when onCreateView finds every required child view, and stays null before that.
     * bindListeners, populateViews and the loading methods all dereference it, so none of them may
     * run before the view exists.
     */
    public OverviewBinding binding;
    /**
     * The host given to onAttach. Each use casts it to DetailActivity, so a host of any other type
     * throws ClassCastException, first in onAttach itself. Nothing in this class clears the field,
     * so it still points at the activity after detach.
     */
    public Context context;
    public JSONObject detailJson;
    /**
     * Public holder for the intro record, read from outside through introJsonOf; the code in this
     * class never assigns it.
     */
    public JSONObject introJson;

    /**
     * Static reader for introJson; a null fragment throws NullPointerException instead of
     * returning null.
     */
    public static JSONObject introJsonOf(DetailOverviewFragment fragment) {
        return fragment.introJson;
    }

    /**
     * Static reader for the stored host context, which stays null until onAttach has run on that
     * fragment.
     */
    public static Context contextOf(DetailOverviewFragment fragment) {
        return fragment.context;
    }

    /**
     * Static reader for the content type code list, which stays null until onCreate has loaded it.
     */
    public static List<String> typeIdsOf(DetailOverviewFragment fragment) {
        return fragment.typeIds;
    }

    /**
     * Lets code outside the class redraw the rows, for example after tourInfo has been refreshed.
     * It keeps populateViews' own guard, so a call made while the activity is finishing or
     * destroyed changes nothing on screen.
     */
    public static void refreshViews(DetailOverviewFragment fragment) {
        fragment.populateViews();
    }

    /**
     * Runs before onCreate. The cast registers this fragment as the activity's tourHelper, so the
     * activity can call back into it; the cast happens after super.onAttach, so a host of the
     * wrong type fails only once the base class has attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ((DetailActivity) context).tourHelper = this;

        // Stored after the registration; every later method reads the activity through this field
        // instead of calling getActivity().
        this.context = context;
    }

    /**
     * Loads the content type codes once per fragment instance; resources are available here
     * because onAttach has already run.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arrays.asList returns a fixed-size list backed by the array, so typeIds.set works but
        // add or remove throws UnsupportedOperationException. Its order decides which
        // populateViews branch a content type falls into.
        typeIds = Arrays.asList(getResources()
                .getStringArray(2130903048));
    }

    /**
     * Inflates the overview layout and checks that each required child exists before building the
     * binding. A single missing view ends the method in an exception naming that view, so a layout
     * edit that drops or renames one of these ids fails as soon as the view is created, not later
     * inside populateViews.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout_
        // attributes, and the container parameter plays no part; the fragment manager attaches the
        // returned view itself.
        View createView = getLayoutInflater().inflate(2131558505, null, false);
        // Required views are looked up in turn; missingId holds the first one that is absent.
        int missingId = 2131361950;
        // The button is both checked and kept, because bindListeners later sets its click listener
        // through the binding.
        MaterialButton button = ViewBindings.findChildViewById(createView, 2131361950);
        if (button != null) {
            missingId = 2131362075;
            // Presence-only check: this view must exist in the layout, but it is not passed to the
            // binding and nothing in this class uses it afterwards.
            if (ViewBindings.findChildViewById(createView, 2131362075) != null) {
                missingId = 2131362082;
                if (ViewBindings.findChildViewById(createView, 2131362082) != null) {
                    missingId = 2131362083;
                    // This card sits under the schedule text; populateViews hides it together with
                    // schd whenever no schedule is shown.
                    MaterialCardView card2 = ViewBindings.findChildViewById(createView, 2131362083);
                    if (card2 != null) {
                        missingId = 2131362265;
                        // Shown while data loads; populateViews sets it to GONE once the rows are
                        // filled.
                        LinearLayout loadingLayout = ViewBindings.findChildViewById(createView, 2131362265);
                        if (loadingLayout != null) {
                            missingId = 2131362480;
                            // Holds the filled rows; it stays as the layout sets it until
                            // populateViews makes it VISIBLE.
                            NestedScrollView scrollView = ViewBindings.findChildViewById(createView, 2131362480);
                            if (scrollView != null) {
                                missingId = 2131362575;
                                // Another presence-only check; the view is required but is kept
                                // neither in a local variable nor in the binding.
                                if (ViewBindings.findChildViewById(createView, 2131362575) != null) {
                                    missingId = 2131362622;
                                    // The ten table rows are checked one after another; different
                                    // content type branches later hide different subsets of them
                                    // with GONE.
                                    TableRow row1 = ViewBindings.findChildViewById(createView, 2131362622);
                                    if (row1 != null) {
                                        missingId = 2131362623;
                                        TableRow row2 = ViewBindings.findChildViewById(createView, 2131362623);
                                        if (row2 != null) {
                                            missingId = 2131362624;
                                            // Worked example: if row1 and row2 exist but row3 is
                                            // absent, missingId already holds row3's id when that
                                            // lookup returns null, every enclosing if falls
                                            // through, and the exception names row3 instead of an
                                            // earlier or later view.
                                            TableRow row3 = ViewBindings.findChildViewById(createView, 2131362624);
                                            if (row3 != null) {
                                                missingId = 2131362625;
                                                TableRow row4 = ViewBindings.findChildViewById(createView, 2131362625);
                                                if (row4 != null) {
                                                    missingId = 2131362626;
                                                    TableRow row5 = ViewBindings.findChildViewById(createView, 2131362626);
                                                    if (row5 != null) {
                                                        missingId = 2131362627;
                                                        TableRow row6 = ViewBindings.findChildViewById(createView, 2131362627);
                                                        if (row6 != null) {
                                                            missingId = 2131362628;
                                                            TableRow row7 = ViewBindings.findChildViewById(createView, 2131362628);
                                                            if (row7 != null) {
                                                                missingId = 2131362629;
                                                                TableRow row8 = ViewBindings.findChildViewById(createView, 2131362629);
                                                                if (row8 != null) {
                                                                    missingId = 2131362630;
                                                                    TableRow row9 = ViewBindings.findChildViewById(createView, 2131362630);
                                                                    if (row9 != null) {
                                                                        missingId = 2131362631;
                                                                        TableRow row10 = ViewBindings.findChildViewById(createView, 2131362631);
                                                                        if (row10 != null) {
                                                                            missingId = 2131362666;
                                                                            // The next three lookups are presence-only checks as
                                                                            // well; none of these views reaches the binding.
                                                                            if (ViewBindings.findChildViewById(createView, 2131362666) != null) {
                                                                                missingId = 2131362670;
                                                                                if (ViewBindings.findChildViewById(createView, 2131362670) != null) {
                                                                                    missingId = 2131362671;
                                                                                    if (ViewBindings.findChildViewById(createView, 2131362671) != null) {
                                                                                        missingId = 2131362672;
                                                                                        // schd and schedule work as a pair: populateViews
                                                                                        // writes the schedule text, or hides schd together
                                                                                        // with card2 when there is nothing to show.
                                                                                        TextView schd = ViewBindings.findChildViewById(createView, 2131362672);
                                                                                        if (schd != null) {
                                                                                            missingId = 2131362677;
                                                                                            // Receives the HTML summary rendered with
                                                                                            // Html.fromHtml at the end of populateViews.
                                                                                            TextView content = ViewBindings.findChildViewById(createView, 2131362677);
                                                                                            if (content != null) {
                                                                                                missingId = 2131362683;
                                                                                                TextView schedule = ViewBindings.findChildViewById(createView, 2131362683);
                                                                                                if (schedule != null) {
                                                                                                    missingId = 2131362699;
                                                                                                    // The fourteen label TextViews are looked up in
                                                                                                    // resource-name order (1, 10 to 14, then 2 to 9),
                                                                                                    // not in numeric order; each content type branch
                                                                                                    // later overwrites some of them.
                                                                                                    TextView label1 = ViewBindings.findChildViewById(createView, 2131362699);
                                                                                                    if (label1 != null) {
                                                                                                        missingId = 2131362700;
                                                                                                        TextView label10 = ViewBindings.findChildViewById(createView, 2131362700);
                                                                                                        if (label10 != null) {
                                                                                                            missingId = 2131362701;
                                                                                                            TextView label11 = ViewBindings.findChildViewById(createView, 2131362701);
                                                                                                            if (label11 != null) {
                                                                                                                missingId = 2131362702;
                                                                                                                TextView label12 = ViewBindings.findChildViewById(createView, 2131362702);
                                                                                                                if (label12 != null) {
                                                                                                                    missingId = 2131362703;
                                                                                                                    TextView label13 = ViewBindings.findChildViewById(createView, 2131362703);
                                                                                                                    if (label13 != null) {
                                                                                                                        missingId = 2131362704;
                                                                                                                        TextView label14 = ViewBindings.findChildViewById(createView, 2131362704);
                                                                                                                        if (label14 != null) {
                                                                                                                            missingId = 2131362706;
                                                                                                                            TextView label2 = ViewBindings.findChildViewById(createView, 2131362706);
                                                                                                                            if (label2 != null) {
                                                                                                                                missingId = 2131362707;
                                                                                                                                TextView label3 = ViewBindings.findChildViewById(createView, 2131362707);
                                                                                                                                if (label3 != null) {
                                                                                                                                    missingId = 2131362708;
                                                                                                                                    TextView label4 = ViewBindings.findChildViewById(createView, 2131362708);
                                                                                                                                    if (label4 != null) {
                                                                                                                                        missingId = 2131362709;
                                                                                                                                        TextView label5 = ViewBindings.findChildViewById(createView, 2131362709);
                                                                                                                                        if (label5 != null) {
                                                                                                                                            missingId = 2131362710;
                                                                                                                                            TextView label6 = ViewBindings.findChildViewById(createView, 2131362710);
                                                                                                                                            if (label6 != null) {
                                                                                                                                                missingId = 2131362711;
                                                                                                                                                TextView label7 = ViewBindings.findChildViewById(createView, 2131362711);
                                                                                                                                                if (label7 != null) {
                                                                                                                                                    missingId = 2131362712;
                                                                                                                                                    TextView label8 = ViewBindings.findChildViewById(createView, 2131362712);
                                                                                                                                                    if (label8 != null) {
                                                                                                                                                        missingId = 2131362713;
                                                                                                                                                        TextView label9 = ViewBindings.findChildViewById(createView, 2131362713);
                                                                                                                                                        if (label9 != null) {
                                                                                                                                                            missingId = 2131362718;
                                                                                                                                                            // The fourteen value TextViews follow the same order
                                                                                                                                                            // as the labels; populateViews writes into them,
                                                                                                                                                            // with "-" for fields it treats as absent.
                                                                                                                                                            TextView value1 = ViewBindings.findChildViewById(createView, 2131362718);
                                                                                                                                                            if (value1 != null) {
                                                                                                                                                                missingId = 2131362719;
                                                                                                                                                                TextView value10 = ViewBindings.findChildViewById(createView, 2131362719);
                                                                                                                                                                if (value10 != null) {
                                                                                                                                                                    missingId = 2131362720;
                                                                                                                                                                    TextView value11 = ViewBindings.findChildViewById(createView, 2131362720);
                                                                                                                                                                    if (value11 != null) {
                                                                                                                                                                        missingId = 2131362721;
                                                                                                                                                                        TextView value12 = ViewBindings.findChildViewById(createView, 2131362721);
                                                                                                                                                                        if (value12 != null) {
                                                                                                                                                                            missingId = 2131362722;
                                                                                                                                                                            TextView value13 = ViewBindings.findChildViewById(createView, 2131362722);
                                                                                                                                                                            if (value13 != null) {
                                                                                                                                                                                missingId = 2131362723;
                                                                                                                                                                                TextView value14 = ViewBindings.findChildViewById(createView, 2131362723);
                                                                                                                                                                                if (value14 != null) {
                                                                                                                                                                                    missingId = 2131362725;
                                                                                                                                                                                    TextView value2 = ViewBindings.findChildViewById(createView, 2131362725);
                                                                                                                                                                                    if (value2 != null) {
                                                                                                                                                                                        missingId = 2131362726;
                                                                                                                                                                                        TextView value3 = ViewBindings.findChildViewById(createView, 2131362726);
                                                                                                                                                                                        if (value3 != null) {
                                                                                                                                                                                            missingId = 2131362727;
                                                                                                                                                                                            TextView value4 = ViewBindings.findChildViewById(createView, 2131362727);
                                                                                                                                                                                            if (value4 != null) {
                                                                                                                                                                                                missingId = 2131362728;
                                                                                                                                                                                                TextView value5 = ViewBindings.findChildViewById(createView, 2131362728);
                                                                                                                                                                                                if (value5 != null) {
                                                                                                                                                                                                    missingId = 2131362729;
                                                                                                                                                                                                    TextView value6 = ViewBindings.findChildViewById(createView, 2131362729);
                                                                                                                                                                                                    if (value6 != null) {
                                                                                                                                                                                                        missingId = 2131362730;
                                                                                                                                                                                                        TextView value7 = ViewBindings.findChildViewById(createView, 2131362730);
                                                                                                                                                                                                        if (value7 != null) {
                                                                                                                                                                                                            missingId = 2131362731;
                                                                                                                                                                                                            TextView value8 = ViewBindings.findChildViewById(createView, 2131362731);
                                                                                                                                                                                                            if (value8 != null) {
                                                                                                                                                                                                                missingId = 2131362732;
                                                                                                                                                                                                                TextView value9 = ViewBindings.findChildViewById(createView, 2131362732);
                                                                                                                                                                                                                if (value9 != null) {
                                                                                                                                                                                                                    missingId = 2131362740;
                                                                                                                                                                                                                    // The last required view; only when it is found as
                                                                                                                                                                                                                    // well does the method reach the binding and the
                                                                                                                                                                                                                    // normal return.
                                                                                                                                                                                                                    View bottomView = ViewBindings.findChildViewById(createView, 2131362740);
                                                                                                                                                                                                                    if (bottomView != null) {
                                                                                                                                                                                                                        // The cast assumes the layout root is a
                                                                                                                                                                                                                        // ConstraintLayout; a different root type throws
                                                                                                                                                                                                                        // ClassCastException here, not the missing-view
                                                                                                                                                                                                                        // exception below.
                                                                                                                                                                                                                        ConstraintLayout root = (ConstraintLayout) createView;
                                                                                                                                                                                                                        // Arguments are positional and must match the
                                                                                                                                                                                                                        // binding constructor's parameter order exactly;
                                                                                                                                                                                                                        // swapping two TextViews of the same type would
                                                                                                                                                                                                                        // still compile but would make fields such as value2
                                                                                                                                                                                                                        // and value3 point at each other's views.
                                                                                                                                                                                                                        this.binding = new OverviewBinding(root, button, card2, loadingLayout,
                                                                                                                                                                                                                                scrollView, row1, row2, row3, row4, row5, row6, row7, row8, row9,
                                                                                                                                                                                                                                row10, schd, content, schedule, label1, label10, label11, label12,
                                                                                                                                                                                                                                label13, label14, label2, label3, label4, label5, label6, label7,
                                                                                                                                                                                                                                label8, label9, value1, value10, value11, value12, value13, value14,
                                                                                                                                                                                                                                value2, value3, value4, value5, value6, value7, value8, value9,
                                                                                                                                                                                                                                bottomView);
                                                                                                                                                                                                                        // binding is assigned before the root is returned,
                                                                                                                                                                                                                        // so it is ready for bindListeners and any response
                                                                                                                                                                                                                        // callback that follows.
                                                                                                                                                                                                                        return root;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // form of missingId, so the message names the first absent view; a layout that lacks
        // several of them reports only the earliest one in the checking order.
        throw new NullPointerException("Missing required view with ID: ".concat(createView.getResources().getResourceName(missingId)));
    }

    /**
     * Overrides the base class hook. It needs binding, so it can run only after onCreateView has
     * succeeded; the button is wired before the common detail request starts.
     */
    @Override
    public final void bindListeners() {
        // The number 9 and this fragment are handed to ClickDispatcher; which action a click runs
        // is decided inside that class, not here.
        binding.button.setOnClickListener(new ClickDispatcher(this, 9));
        // The first network request starts as soon as the listeners are bound.
        loadDetailCommon();
    }

    /**
     * Starts the common detail request for the current place. The progress indicator appears only
     * when the pager shows page 0, so a fragment the pager creates off-screen loads without
     * showing progress. The request is queued rather than run, so the method returns at once and
     * the result arrives later through TaggedDispatcher tag 0.
     */
    public final void loadDetailCommon() {
        // Read once at call time; a page change after this point neither shows nor hides the
        // progress indicator again.
        if (isFirstTabSelected()) {
            showProgress();
        }
        // The query is built by string concatenation: the path segment comes from
        // MyApplication.languageCode, serviceKey from MyApplication.appTitle, contentId from the
        // activity's tourInfo.stationId, MobileApp from a string resource, and the three YN flags
        // are all set to Y. numOfRows is fixed at 10000 and the response type at json.
        ApiRequest request = ApiClient.createRequest(
                "https://apis.data.go.kr/B551011/" +
                        MyApplication.languageCode + "/detailCommon1?" +
                        "serviceKey=" + MyApplication.appTitle +
                        "&contentId=" + ((DetailActivity) context).tourInfo.stationId +
                        "&defaultYN=Y" +
                        "&overviewYN=Y" +
                        "&areacodeYN=Y" +
                        "&numOfRows=10000" +
                        "&MobileOS=AND" +
                        "&MobileApp=" + context.getString(2131951650) +
                        "&_type=json");
        // Priority is set on the request object before call() turns it into a call.
        request.priority = 3;
        // enqueue hands the work to the client and returns immediately; this fragment and the tag
        // 0 go into the callback, which receives the response.
        request.call().enqueue(new TaggedDispatcher(this, 0));
    }

    /**
     * Requests the intro record for the same place. Unlike loadDetailCommon it passes
     * contentTypeId from tourInfo.level, sets no YN flags and never shows progress. Its response
     * goes to ResponseDispatcher with tag 23. It reads context, so it must not run before
     * onAttach.
     */
    public final void loadDetailIntro() {
        ApiRequest request = ApiClient.createRequest(
                "https://apis.data.go.kr/B551011/" +
                        MyApplication.languageCode + "/detailIntro1?" +
                        "serviceKey=" + MyApplication.appTitle +
                        "&contentId=" + ((DetailActivity) context).tourInfo.stationId +
                        "&contentTypeId=" + ((DetailActivity) context).tourInfo.level +
                        "&numOfRows=10000" +
                        "&MobileOS=AND" +
                        "&MobileApp=" + context.getString(2131951650) +
                        "&_type=json");
        // Same priority as the common request.
        request.priority = 3;
        // Queued asynchronously like the common request, so the order in which the two responses
        // arrive is not fixed by this code.
        request.call().enqueue(new ResponseDispatcher(this, 23));
    }

    /**
     * True only while pager item 0 is current. It is read at the moment of the call, so a later
     * swipe does not change a decision already taken.
     */
    // ResponseDispatcher's names for isFirstTabSelected and hideLoading.
    public final boolean isVisibleToUser() { return isFirstTabSelected(); }
    /**
     * hideLoading is not declared in this class, so the call resolves to the inherited version.
     */
    public final void finishLoading() { hideLoading(); }

    /**
     * Reads the activity's ViewPager each time it is called; the activity's binding must already
     * exist, or this throws NullPointerException.
     */
    public final boolean isFirstTabSelected() {
        return ((DetailActivity) context).binding.viewPager.getCurrentItem() == 0;
    }

    /**
     * Fills labels, values and row visibility for the activity's current tourInfo. Only the first
     * branch whose code equals tourInfo.getContentType() runs; if none matches, the layout's own
     * labels and values stay. Rows and cards set to GONE here are never set back to VISIBLE, so a
     * second call keeps what an earlier call hid. The summary and the loading-to-content swap run
     * after any branch, including no branch.
     */
    public final void populateViews() {
        // Skips all view work once the activity is finishing or destroyed, because a queued
        // response can arrive after the user has left the screen; the loading layout then stays as
        // it is.
        if (!((DetailActivity) context).isFinishing() && !((DetailActivity) context).isDestroyed()) {
            // Each content type gets its own labels, values and visible rows.
            if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(0))) {
                // Title counts as absent when null or exactly "", and then shows "-". A title of "
                // " contains a space, so it is shown as given.
                if (((DetailActivity) context).tourInfo.getTitle() != null && !((DetailActivity) context).tourInfo.getTitle().equals("")) {
                    binding.value1.setText(((DetailActivity) context).tourInfo.getTitle());
                } else {
                    binding.value1.setText("-");
                }
                // Phone, fax and website are compared with a string resource, not with "", so only
                // null or that resource text becomes "-"; an empty phone string reaches setText as
                // "" and leaves the cell blank.
                if (((DetailActivity) context).tourInfo.getPhone() != null && !((DetailActivity) context).tourInfo.getPhone().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getPhone());
                } else {
                    binding.value2.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFax() != null && !((DetailActivity) context).tourInfo.getFax().equals(context.getString(2131952334))) {
                    binding.value3.setText(((DetailActivity) context).tourInfo.getFax());
                } else {
                    binding.value3.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWebsite() != null && !((DetailActivity) context).tourInfo.getWebsite().equals(context.getString(2131952334))) {
                    binding.value4.setText(((DetailActivity) context).tourInfo.getWebsite());
                } else {
                    binding.value4.setText("-");
                }
                // Address and the fields after it go back to the null-or-empty rule, each with its
                // own "-" fallback.
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                // In this branch value7 shows the rest date; other branches reuse value7 for
                // subway, age range and so on, relabelling label7 to match.
                if (((DetailActivity) context).tourInfo.getRestDate() != null && !((DetailActivity) context).tourInfo.getRestDate().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getRestDate());
                } else {
                    binding.value7.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getParking() != null && !((DetailActivity) context).tourInfo.getParking().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getParking());
                } else {
                    binding.value8.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getInfoCenter() != null && !((DetailActivity) context).tourInfo.getInfoCenter().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getInfoCenter());
                } else {
                    binding.value10.setText("-");
                }
                // 8 is View.GONE, so these rows leave the layout entirely instead of keeping empty
                // space. All eight calls run in one pass, so the order among them does not matter.
                binding.row1.setVisibility(8);
                binding.row2.setVisibility(8);
                binding.row3.setVisibility(8);
                binding.row4.setVisibility(8);
                binding.row5.setVisibility(8);
                binding.row6.setVisibility(8);
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                // A schedule is shown only when it is non-null, non-empty and not "-". Otherwise
                // schd and card2 are both hidden; a lone "-" counts as no schedule, for example.
                if (((DetailActivity) context).tourInfo.getSchedule() != null && !((DetailActivity) context).tourInfo.getSchedule().equals("") && !((DetailActivity) context).tourInfo.getSchedule().equals("-")) {
                    binding.schedule.setText(((DetailActivity) context).tourInfo.getSchedule());
                } else {
                    binding.schd.setVisibility(8);
                    binding.card2.setVisibility(8);
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(1))) {
                binding.label7.setText(context.getString(2131952483));
                binding.label9.setText(context.getString(2131952481));
                binding.label10.setText(context.getString(2131952526));
                binding.label11.setText(context.getString(2131952482));
                binding.label12.setText(context.getString(2131952480));
                binding.row5.setVisibility(8);
                binding.row6.setVisibility(8);
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                // value1 is always "-" in this branch; the title is not read here.
                binding.value1.setText("-");
                // Same resource comparison as in the first branch, so an empty phone shows blank
                // rather than "-".
                if (((DetailActivity) context).tourInfo.getPhone() != null && !((DetailActivity) context).tourInfo.getPhone().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getPhone());
                } else {
                    binding.value2.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFax() != null && !((DetailActivity) context).tourInfo.getFax().equals(context.getString(2131952334))) {
                    binding.value3.setText(((DetailActivity) context).tourInfo.getFax());
                } else {
                    binding.value3.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWebsite() != null && !((DetailActivity) context).tourInfo.getWebsite().equals(context.getString(2131952334))) {
                    binding.value4.setText(((DetailActivity) context).tourInfo.getWebsite());
                } else {
                    binding.value4.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                // value7 holds the subway field here, matching the label7 text set at the top of
                // this branch.
                if (((DetailActivity) context).tourInfo.getSubway() != null && !((DetailActivity) context).tourInfo.getSubway().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getSubway());
                } else {
                    binding.value7.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getParking() != null && !((DetailActivity) context).tourInfo.getParking().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getParking());
                } else {
                    binding.value8.setText("-");
                }
                // Pet information goes into value9; the label set for label9 above has to line up
                // with it.
                if (((DetailActivity) context).tourInfo.getPet() != null && !((DetailActivity) context).tourInfo.getPet().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getPet());
                } else {
                    binding.value9.setText("-");
                }
                // Usage time moves to value10 here, one slot later than in the first branch,
                // because value9 now holds pet information.
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value10.setText("-");
                }
                // Bus information fills value11; the first branch leaves this cell untouched.
                if (((DetailActivity) context).tourInfo.getBus() != null && !((DetailActivity) context).tourInfo.getBus().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getBus());
                } else {
                    binding.value11.setText("-");
                }
                // Info center ends up in value12, two slots later than in the first branch.
                if (((DetailActivity) context).tourInfo.getInfoCenter() != null && !((DetailActivity) context).tourInfo.getInfoCenter().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getInfoCenter());
                } else {
                    binding.value12.setText("-");
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(2))) {
                binding.label1.setText(context.getString(2131952484));
                binding.label2.setText(context.getString(2131952485));
                binding.label5.setText(context.getString(2131952486));
                binding.label6.setText(context.getString(2131952487));
                binding.label7.setText(context.getString(2131952488));
                binding.label8.setText(context.getString(2131952489));
                binding.label9.setText(context.getString(2131952481));
                binding.label10.setText(context.getString(2131952491));
                binding.label11.setText(context.getString(2131952523));
                binding.label12.setText(context.getString(2131952493));
                binding.label13.setText(context.getString(R.string.detail_label_place_info));
                binding.row9.setVisibility(8);
                binding.row10.setVisibility(8);
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                if (((DetailActivity) context).tourInfo.getOpenDate() != null && !((DetailActivity) context).tourInfo.getOpenDate().equals("")) {
                    // Only open date and fee detail pass through ApiClient.cleanText before
                    // display; every other field in this branch is shown as received.
                    binding.value1.setText(ApiClient.cleanText(((DetailActivity) context).tourInfo.getOpenDate()));
                } else {
                    binding.value1.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFeeDetail() != null && !((DetailActivity) context).tourInfo.getFeeDetail().equals("")) {
                    binding.value2.setText(ApiClient.cleanText(((DetailActivity) context).tourInfo.getFeeDetail()));
                } else {
                    binding.value2.setText("-");
                }
                // The event place takes value5, the cell where other branches show the address.
                if (((DetailActivity) context).tourInfo.getEventPlace() != null && !((DetailActivity) context).tourInfo.getEventPlace().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getEventPlace());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getHours() != null && !((DetailActivity) context).tourInfo.getHours().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getHours());
                } else {
                    binding.value6.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getAgeRange() != null && !((DetailActivity) context).tourInfo.getAgeRange().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getAgeRange());
                } else {
                    binding.value7.setText("-");
                }
                // value8 shows getFeeInfo, a different getter from the getFeeDetail used for
                // value2 above.
                if (((DetailActivity) context).tourInfo.getFeeInfo() != null && !((DetailActivity) context).tourInfo.getFeeInfo().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getFeeInfo());
                } else {
                    binding.value8.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getPet() != null && !((DetailActivity) context).tourInfo.getPet().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getPet());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getBookingPlace() != null && !((DetailActivity) context).tourInfo.getBookingPlace().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getBookingPlace());
                } else {
                    binding.value10.setText("-");
                }
                // Zip code moves to value11 in this branch; the other branches put it in value6.
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value11.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getManager() != null && !((DetailActivity) context).tourInfo.getManager().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getManager());
                } else {
                    binding.value12.setText("-");
                }
                // value13 is filled only in this branch and in the fourth to seventh branches; the
                // first two leave it untouched.
                if (((DetailActivity) context).tourInfo.getNearbyInfo() != null && !((DetailActivity) context).tourInfo.getNearbyInfo().equals("")) {
                    binding.value13.setText(((DetailActivity) context).tourInfo.getNearbyInfo());
                } else {
                    binding.value13.setText("-");
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(3))) {
                binding.label7.setText(context.getString(2131952483));
                binding.label8.setText(context.getString(2131952494));
                binding.label9.setText(context.getString(R.string.detail_label_parking));
                binding.label10.setText(context.getString(2131952481));
                binding.label11.setText(context.getString(2131952526));
                binding.label12.setText(context.getString(2131952482));
                binding.label13.setText(context.getString(2131952492));
                binding.label14.setText(context.getString(2131952480));
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                // As in the second branch, value1 is always "-" and the title is not read.
                binding.value1.setText("-");
                if (((DetailActivity) context).tourInfo.getPhone() != null && !((DetailActivity) context).tourInfo.getPhone().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getPhone());
                } else {
                    binding.value2.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFax() != null && !((DetailActivity) context).tourInfo.getFax().equals(context.getString(2131952334))) {
                    binding.value3.setText(((DetailActivity) context).tourInfo.getFax());
                } else {
                    binding.value3.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWebsite() != null && !((DetailActivity) context).tourInfo.getWebsite().equals(context.getString(2131952334))) {
                    binding.value4.setText(((DetailActivity) context).tourInfo.getWebsite());
                } else {
                    binding.value4.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getSubway() != null && !((DetailActivity) context).tourInfo.getSubway().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getSubway());
                } else {
                    binding.value7.setText("-");
                }
                // Season text in value8 is specific to this branch; label8 was set to match at the
                // top of the branch.
                if (((DetailActivity) context).tourInfo.getSeason() != null && !((DetailActivity) context).tourInfo.getSeason().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getSeason());
                } else {
                    binding.value8.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getParking() != null && !((DetailActivity) context).tourInfo.getParking().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getParking());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getPet() != null && !((DetailActivity) context).tourInfo.getPet().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getPet());
                } else {
                    binding.value10.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value11.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getBus() != null && !((DetailActivity) context).tourInfo.getBus().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getBus());
                } else {
                    binding.value12.setText("-");
                }
                // Weekday information fills value13, with info center pushed to value14, the only
                // branch that writes value14.
                if (((DetailActivity) context).tourInfo.getWeekday() != null && !((DetailActivity) context).tourInfo.getWeekday().equals("")) {
                    binding.value13.setText(((DetailActivity) context).tourInfo.getWeekday());
                } else {
                    binding.value13.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getInfoCenter() != null && !((DetailActivity) context).tourInfo.getInfoCenter().equals("")) {
                    binding.value14.setText(((DetailActivity) context).tourInfo.getInfoCenter());
                } else {
                    binding.value14.setText("-");
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(4))) {
                binding.label2.setText(context.getString(2131952495));
                binding.label3.setText(context.getString(2131952496));
                binding.label4.setText(context.getString(2131952497));
                binding.label7.setText(context.getString(2131952483));
                binding.label8.setText(context.getString(2131952498));
                binding.label9.setText(context.getString(2131952499));
                binding.label10.setText(context.getString(2131952500));
                binding.label11.setText(context.getString(2131952526));
                binding.label12.setText(context.getString(2131952492));
                binding.label13.setText(context.getString(2131952502));
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                binding.value1.setText("-");
                // Insurance is compared with the same string resource as the phone fields
                // elsewhere, so an empty insurance string shows blank rather than "-".
                if (((DetailActivity) context).tourInfo.getInsurance() != null && !((DetailActivity) context).tourInfo.getInsurance().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getInsurance());
                } else {
                    binding.value2.setText("-");
                }
                // Break and rest information fill value3 and value4, cells that other branches use
                // for fax and website.
                if (((DetailActivity) context).tourInfo.getBreakInfo() != null && !((DetailActivity) context).tourInfo.getBreakInfo().equals("")) {
                    binding.value3.setText(((DetailActivity) context).tourInfo.getBreakInfo());
                } else {
                    binding.value3.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getRestInfo() != null && !((DetailActivity) context).tourInfo.getRestInfo().equals("")) {
                    binding.value4.setText(((DetailActivity) context).tourInfo.getRestInfo());
                } else {
                    binding.value4.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getSubway() != null && !((DetailActivity) context).tourInfo.getSubway().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getSubway());
                } else {
                    binding.value7.setText("-");
                }
                // The remaining fields in this branch use the null-or-empty rule, each with a "-"
                // fallback.
                if (((DetailActivity) context).tourInfo.getExtraInfo() != null && !((DetailActivity) context).tourInfo.getExtraInfo().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getExtraInfo());
                } else {
                    binding.value8.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getReservation() != null && !((DetailActivity) context).tourInfo.getReservation().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getReservation());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getCourseName() != null && !((DetailActivity) context).tourInfo.getCourseName().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getCourseName());
                } else {
                    binding.value10.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value11.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWeekday() != null && !((DetailActivity) context).tourInfo.getWeekday().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getWeekday());
                } else {
                    binding.value12.setText("-");
                }
                // Scale text goes in value13, the last cell this branch writes.
                if (((DetailActivity) context).tourInfo.getScale() != null && !((DetailActivity) context).tourInfo.getScale().equals("")) {
                    binding.value13.setText(((DetailActivity) context).tourInfo.getScale());
                } else {
                    binding.value13.setText("-");
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(5))) {
                binding.label7.setText(context.getString(2131952483));
                binding.label8.setText(context.getString(2131952525));
                binding.label9.setText(context.getString(2131952503));
                binding.label10.setText(context.getString(2131952504));
                binding.label11.setText(context.getString(2131952526));
                binding.label12.setText(context.getString(2131952480));
                binding.row5.setVisibility(8);
                binding.row6.setVisibility(8);
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                // Here the title is compared with the string resource instead of "", unlike the
                // first branch, so an empty title shows blank rather than "-".
                if (((DetailActivity) context).tourInfo.getTitle() != null && !((DetailActivity) context).tourInfo.getTitle().equals(context.getString(2131952334))) {
                    binding.value1.setText(((DetailActivity) context).tourInfo.getTitle());
                } else {
                    binding.value1.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getPhone() != null && !((DetailActivity) context).tourInfo.getPhone().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getPhone());
                } else {
                    binding.value2.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFax() != null && !((DetailActivity) context).tourInfo.getFax().equals(context.getString(2131952334))) {
                    binding.value3.setText(((DetailActivity) context).tourInfo.getFax());
                } else {
                    binding.value3.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWebsite() != null && !((DetailActivity) context).tourInfo.getWebsite().equals(context.getString(2131952334))) {
                    binding.value4.setText(((DetailActivity) context).tourInfo.getWebsite());
                } else {
                    binding.value4.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getSubway() != null && !((DetailActivity) context).tourInfo.getSubway().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getSubway());
                } else {
                    binding.value7.setText("-");
                }
                // General information takes value8, followed by traffic and language information
                // in value9 and value10.
                if (((DetailActivity) context).tourInfo.getGeneralInfo() != null && !((DetailActivity) context).tourInfo.getGeneralInfo().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getGeneralInfo());
                } else {
                    binding.value8.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getTrafficInfo() != null && !((DetailActivity) context).tourInfo.getTrafficInfo().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getTrafficInfo());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getLanguageInfo() != null && !((DetailActivity) context).tourInfo.getLanguageInfo().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getLanguageInfo());
                } else {
                    binding.value10.setText("-");
                }
                // Usage time and info center take the last two cells written in this branch.
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value11.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getInfoCenter() != null && !((DetailActivity) context).tourInfo.getInfoCenter().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getInfoCenter());
                } else {
                    binding.value12.setText("-");
                }
            } else if (((DetailActivity) context).tourInfo.getContentType() == Integer.parseInt(typeIds.get(6))) {
                binding.label2.setText(context.getString(R.string.detail_label_contact));
                binding.label7.setText(context.getString(2131952483));
                binding.label8.setText(context.getString(2131952525));
                binding.label9.setText(context.getString(2131952492));
                binding.label10.setText(context.getString(2131952506));
                binding.label11.setText(context.getString(2131952526));
                binding.label12.setText(context.getString(2131952492));
                binding.label13.setText(context.getString(2131952480));
                binding.row9.setVisibility(8);
                binding.row10.setVisibility(8);
                binding.row7.setVisibility(8);
                binding.row8.setVisibility(8);
                binding.schd.setVisibility(8);
                binding.card2.setVisibility(8);
                // As in the sixth branch, the title falls back to "-" only when null or equal to
                // the string resource.
                if (((DetailActivity) context).tourInfo.getTitle() != null && !((DetailActivity) context).tourInfo.getTitle().equals(context.getString(2131952334))) {
                    binding.value1.setText(((DetailActivity) context).tourInfo.getTitle());
                } else {
                    binding.value1.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getFax() != null && !((DetailActivity) context).tourInfo.getFax().equals(context.getString(2131952334))) {
                    binding.value2.setText(((DetailActivity) context).tourInfo.getFax());
                } else {
                    binding.value2.setText("-");
                }
                // The fields from the address onward use the null-or-empty rule.
                if (((DetailActivity) context).tourInfo.getAddress() != null && !((DetailActivity) context).tourInfo.getAddress().equals("")) {
                    binding.value5.setText(((DetailActivity) context).tourInfo.getAddress());
                } else {
                    binding.value5.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getZipCode() != null && !((DetailActivity) context).tourInfo.getZipCode().equals("")) {
                    binding.value6.setText(((DetailActivity) context).tourInfo.getZipCode());
                } else {
                    binding.value6.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getSubway() != null && !((DetailActivity) context).tourInfo.getSubway().equals("")) {
                    binding.value7.setText(((DetailActivity) context).tourInfo.getSubway());
                } else {
                    binding.value7.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getGeneralInfo() != null && !((DetailActivity) context).tourInfo.getGeneralInfo().equals("")) {
                    binding.value8.setText(((DetailActivity) context).tourInfo.getGeneralInfo());
                } else {
                    binding.value8.setText("-");
                }
                // Description and notice fill value9 and value10, cells that other branches use
                // for pet, parking or usage time.
                if (((DetailActivity) context).tourInfo.getDescription() != null && !((DetailActivity) context).tourInfo.getDescription().equals("")) {
                    binding.value9.setText(((DetailActivity) context).tourInfo.getDescription());
                } else {
                    binding.value9.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getNotice() != null && !((DetailActivity) context).tourInfo.getNotice().equals("")) {
                    binding.value10.setText(((DetailActivity) context).tourInfo.getNotice());
                } else {
                    binding.value10.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getUseTime() != null && !((DetailActivity) context).tourInfo.getUseTime().equals("")) {
                    binding.value11.setText(((DetailActivity) context).tourInfo.getUseTime());
                } else {
                    binding.value11.setText("-");
                }
                if (((DetailActivity) context).tourInfo.getWeekday() != null && !((DetailActivity) context).tourInfo.getWeekday().equals("")) {
                    binding.value12.setText(((DetailActivity) context).tourInfo.getWeekday());
                } else {
                    binding.value12.setText("-");
                }
                // Info center closes this branch in value13.
                if (((DetailActivity) context).tourInfo.getInfoCenter() != null && !((DetailActivity) context).tourInfo.getInfoCenter().equals("")) {
                    binding.value13.setText(((DetailActivity) context).tourInfo.getInfoCenter());
                } else {
                    binding.value13.setText("-");
                }
            }

            // The summary is used only when non-null; an empty string clears content, while null
            // keeps its earlier text. Html.fromHtml turns markup such as <br> into styled text, so
            // tags are not shown literally.
            if (((DetailActivity) context).tourInfo.summary != null) {
                binding.content.setText(Html.fromHtml(((DetailActivity) context).tourInfo.summary));
            }
            // 8 is View.GONE and 0 is View.VISIBLE: the loading layout is removed and the scroll
            // view shown. Because this comes after every branch, the content appears even when no
            // content type code matched.
            binding.loadingLayout.setVisibility(8);
            binding.scrollView.setVisibility(0);
        }
    }
}
