/*
 * Builds the detail page of a camp screen from a view-bound layout and fills its text fields from
 * the camp record that the hosting CampActivity holds in campInfo. onAttach gives the activity a
 * reference to this fragment and keeps the context, which later steps cast back to CampActivity,
 * so the host must be that activity. onCreateView inflates the layout, confirms that each required
 * child view exists, and stores the found views in a CampDetailBinding. onResume reads that
 * binding, so it depends on onCreateView having run first. On each resume the texts are rebuilt
 * from the current campInfo, and one shared fallback string appears wherever a value is missing.
 */
package camp.fragment;

import base.BaseFragment;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import databinding.CampDetailBinding;

import com.google.android.material.card.MaterialCardView;
import com.cyletia.android.jalmetra.Ui.camp.CampActivity;

public class CampDetailFragment extends BaseFragment {
    /**
     * Set in onAttach and cast to CampActivity on every use in onResume. It stays null until
     * attach, so onResume works only on an attached instance.
     */
    public Context context;
    /**
     * Assigned only when onCreateView finds every required view. If a view is missing, an
     * exception is thrown first and this field keeps its earlier value, which is null on a fresh
     * instance.
     */
    public CampDetailBinding binding;

    /**
     * The cast below throws ClassCastException when the host is not a CampActivity, so attaching
     * to any other activity fails here. That happens before this instance is registered or the
     * context is stored.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // activity 로부터 받아온 context 를 저장
        ((CampActivity) context).detailFragment = this;
        this.context = context;
    }

    /**
     * The inflater and container parameters go unused: the layout is inflated with the fragment's
     * own inflater and a null parent. The method either returns the root scroll view with binding
     * set, or throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view.
        // That root is later cast to NestedScrollView and returned.
        View view = getLayoutInflater().inflate(2131558500, null, false);
        // i always holds the ID of the view being looked up right now, because each step writes
        // the next ID into i before its lookup. When a lookup returns null, the chain falls
        // through to the throw with i naming exactly that view. Example: if the first two cards
        // are found but the third is not, i was last set to 2131362084, and the message names that
        // resource.
        int i = 2131362075;
        // Each found view is cast to the stated type, so a view that has this ID but is of another
        // type throws ClassCastException instead of reaching the missing-view message. The three
        // cards checked first are only tested for presence and are not passed into the binding.
        // Removing one from the layout still makes inflation fail.
        if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362075)) != null) {
            i = 2131362082;
            if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362082)) != null) {
                i = 2131362084;
                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362084)) != null) {
                    // This cast happens only after the three card checks pass. The layout root
                    // itself must be a NestedScrollView, or a ClassCastException is thrown here.
                    // The same object later becomes the binding's root and the returned view.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    i = 2131362573;
                    // The two table layouts and the three text views after them are presence
                    // checks only; their results are dropped.
                    if (((TableLayout) ViewBindings.findChildViewById(view, 2131362573)) != null) {
                        i = 2131362574;
                        if (((TableLayout) ViewBindings.findChildViewById(view, 2131362574)) != null) {
                            i = 2131362670;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131362670)) != null) {
                                i = 2131362671;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131362671)) != null) {
                                    i = 2131362672;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362672)) != null) {
                                        i = 2131362677;
                                        // This is the first lookup whose result is kept: textView
                                        // becomes the first text view passed to the
                                        // CampDetailBinding constructor.
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362677);
                                        if (textView != null) {
                                            i = 2131362699;
                                            // The fifteen text views checked from here through ID
                                            // 2131362713 are required but not kept. Their
                                            // references are discarded as soon as each check
                                            // passes.
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362699)) != null) {
                                                i = 2131362700;
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362700)) != null) {
                                                    i = 2131362701;
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362701)) != null) {
                                                        i = 2131362702;
                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362702)) != null) {
                                                            i = 2131362703;
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362703)) != null) {
                                                                i = 2131362704;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362704)) != null) {
                                                                    i = 2131362705;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362705)) != null) {
                                                                        i = 2131362706;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362706)) != null) {
                                                                            i = 2131362707;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362707)) != null) {
                                                                                i = 2131362708;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362708)) != null) {
                                                                                    i = 2131362709;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362709)) != null) {
                                                                                        i = 2131362710;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362710)) != null) {
                                                                                            i = 2131362711;
                                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131362711)) != null) {
                                                                                                i = 2131362712;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131362712)) != null) {
                                                                                                    i = 2131362713;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362713)) != null) {
                                                                                                        i = 2131362718;
                                                                                                        // From here on, each found text view is kept,
                                                                                                        // textView2 through textView16 in ID order. All of
                                                                                                        // them go to the binding in that order, so the
                                                                                                        // constructor's parameter order must match this
                                                                                                        // sequence.
                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362718);
                                                                                                        if (textView2 != null) {
                                                                                                            i = 2131362719;
                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362719);
                                                                                                            if (textView3 != null) {
                                                                                                                i = 2131362720;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362720);
                                                                                                                if (textView4 != null) {
                                                                                                                    i = 2131362721;
                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362721);
                                                                                                                    if (textView5 != null) {
                                                                                                                        i = 2131362722;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362722);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = 2131362723;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362723);
                                                                                                                            if (textView7 != null) {
                                                                                                                                i = 2131362724;
                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362724);
                                                                                                                                if (textView8 != null) {
                                                                                                                                    i = 2131362725;
                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362725);
                                                                                                                                    if (textView9 != null) {
                                                                                                                                        i = 2131362726;
                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131362726);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            i = 2131362727;
                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131362727);
                                                                                                                                            if (textView11 != null) {
                                                                                                                                                i = 2131362728;
                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131362728);
                                                                                                                                                if (textView12 != null) {
                                                                                                                                                    i = 2131362729;
                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131362729);
                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                        i = 2131362730;
                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131362730);
                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                            i = 2131362731;
                                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, 2131362731);
                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                i = 2131362732;
                                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(view, 2131362732);
                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                    i = 2131362740;
                                                                                                                                                                    // The last required child is read as a plain View
                                                                                                                                                                    // rather than a TextView, and it becomes the final
                                                                                                                                                                    // binding argument.
                                                                                                                                                                    View bottomView = ViewBindings.findChildViewById(view, 2131362740);
                                                                                                                                                                    if (bottomView != null) {
                                                                                                                                                                        // The constructor receives the root, sixteen text
                                                                                                                                                                        // views and the last view. The fields that onResume
                                                                                                                                                                        // writes, such as introText and noticeText, come
                                                                                                                                                                        // from this object.
                                                                                                                                                                        binding = new CampDetailBinding(nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, bottomView);
                                                                                                                                                                        // nestedScrollView is the inflated view itself under
                                                                                                                                                                        // its cast type, so the returned view is the layout
                                                                                                                                                                        // root that the binding holds.
                                                                                                                                                                        return nestedScrollView;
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
        // Reached only when some lookup returned null. getResourceName turns the ID left in i into
        // its full resource name for the message. The exception leaves onCreateView, so the page
        // is never shown with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs on every resume, so the texts are rebuilt from whatever campInfo holds at that moment,
     * overwriting earlier values.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Nothing is written once the activity is finishing or destroyed, so a resume during
        // teardown leaves the views alone. For the intro, an empty intro string means lineIntro is
        // shown instead. Either one goes through Html.fromHtml, so HTML tags inside appear as
        // styled text rather than raw markup.
        if (!((CampActivity) context).isFinishing() && !((CampActivity) context).isDestroyed()) {
            // campInfo 로 텍스트 설정
            if (((CampActivity) context).campInfo.intro.equals("")) binding.introText.setText(Html.fromHtml(((CampActivity) context).campInfo.lineIntro));
            else binding.introText.setText(Html.fromHtml(((CampActivity) context).campInfo.intro));
            // Most fields below repeat this rule: a null or empty string shows the shared fallback
            // resource 2131952335, and any other value is shown as plain text without HTML
            // parsing. Example: an address of "" shows the fallback, while " " (one space) is not
            // empty and is shown as it is.
            if (((CampActivity) context).campInfo.address != null && !((CampActivity) context).campInfo.address.equals("")) binding.addressText.setText(((CampActivity) context).campInfo.address);
            else binding.addressText.setText(context.getString(2131952335));
            // Phone and homepage are checked independently, so one missing value does not change
            // what the other field shows.
            if (((CampActivity) context).campInfo.phone != null && !((CampActivity) context).campInfo.phone.equals("")) binding.phoneText.setText(((CampActivity) context).campInfo.phone);
            else binding.phoneText.setText(context.getString(2131952335));
            if (((CampActivity) context).campInfo.homepage != null && !((CampActivity) context).campInfo.homepage.equals("")) binding.homepageText.setText(((CampActivity) context).campInfo.homepage);
            else binding.homepageText.setText(context.getString(2131952335));
            // When themes is null, this block is skipped and themesText keeps whatever text it
            // already had. The other fields get the fallback in that case.
            if (((CampActivity) context).campInfo.themes != null) {
                // The pieces are not trimmed. For "a,b,c" the array is ["a","b","c"]. An empty
                // themes string splits to one empty piece, so the text shown is empty.
                String[] themeEnvironment = ((CampActivity) context).campInfo.themes.split(",");
                StringBuilder stringBuilder2 = new StringBuilder();
                // The separator ", " goes only before the second and later pieces, so "a,b,c"
                // becomes "a, b, c", and a single theme "a" stays "a".
                for (int i = 0; i < themeEnvironment.length; i++) {
                    if (i == 0) stringBuilder2.append(themeEnvironment[i]);
                    else {
                        stringBuilder2.append(", ");
                        stringBuilder2.append(themeEnvironment[i]);
                    }
                }
                // StringBuilder is a CharSequence, so setText takes the joined text directly
                // without building a String first.
                binding.themesText.setText(stringBuilder2);
            }
            // Facilities, nearby facilities, floor types, operating season, operating days and
            // extra facilities all follow the null-or-empty fallback rule. Each field is checked
            // on its own.
            if (((CampActivity) context).campInfo.facilities != null && !((CampActivity) context).campInfo.facilities.equals("")) binding.facilitiesText.setText(((CampActivity) context).campInfo.facilities);
            else binding.facilitiesText.setText(context.getString(2131952335));
            // Insurance has three outcomes. Null shows the fallback. Exactly "Y" (case sensitive)
            // shows resource 2131952466. Any other value, including "" or "y", shows resource
            // 2131952553.
            if (((CampActivity) context).campInfo.insurance == null) binding.availableText.setText(context.getString(2131952335));
            else if (((CampActivity) context).campInfo.insurance.equals("Y")) binding.availableText.setText(context.getString(2131952466));
            else binding.availableText.setText(context.getString(2131952553));
            // Nearby facilities use the same null-or-empty rule and the same fallback resource.
            if (((CampActivity) context).campInfo.nearbyFacilities != null && !((CampActivity) context).campInfo.nearbyFacilities.equals("")) binding.nearbyText.setText(((CampActivity) context).campInfo.nearbyFacilities);
            else binding.nearbyText.setText(context.getString(2131952335));
            // Floor types use the same null-or-empty rule and the same fallback resource.
            if (((CampActivity) context).campInfo.floorTypes != null && !((CampActivity) context).campInfo.floorTypes.equals("")) binding.floorTypesText.setText(((CampActivity) context).campInfo.floorTypes);
            else binding.floorTypesText.setText(context.getString(2131952335));
            // Operating season uses the same null-or-empty rule and the same fallback resource.
            if (((CampActivity) context).campInfo.operatingSeason != null && !((CampActivity) context).campInfo.operatingSeason.equals("")) binding.operatingSeasonText.setText(((CampActivity) context).campInfo.operatingSeason);
            else binding.operatingSeasonText.setText(context.getString(2131952335));
            // Operating days use the same null-or-empty rule and the same fallback resource.
            if (((CampActivity) context).campInfo.operatingDays != null && !((CampActivity) context).campInfo.operatingDays.equals("")) binding.operatingDaysText.setText(((CampActivity) context).campInfo.operatingDays);
            else binding.operatingDaysText.setText(context.getString(2131952335));
            // Extra facilities use the same null-or-empty rule and the same fallback resource.
            if (((CampActivity) context).campInfo.extraFacilities != null && !((CampActivity) context).campInfo.extraFacilities.equals("")) binding.extraFacilitiesText.setText(((CampActivity) context).campInfo.extraFacilities);
            else binding.extraFacilitiesText.setText(context.getString(2131952335));
            // For counts, zero marks a missing value: 0 shows the fallback. Any other int,
            // negative ones included, is formatted into format string 2131952258 with the default
            // locale. That string's placeholder must accept an int, or String.format throws.
            // Example: toiletCount 4 yields that string with 4 in its placeholder.
            if (((CampActivity) context).campInfo.toiletCount == 0) binding.toiletCountText.setText(context.getString(2131952335));
            else binding.toiletCountText.setText(String.format(context.getString(2131952258), ((CampActivity) context).campInfo.toiletCount));
            // The shower count uses the same zero rule and format string as the toilet count.
            if (((CampActivity) context).campInfo.showerCount == 0) binding.showerCountText.setText(context.getString(2131952335));
            else binding.showerCountText.setText(String.format(context.getString(2131952258), ((CampActivity) context).campInfo.showerCount));
            // The sink count uses the same zero rule and format string as the toilet count.
            if (((CampActivity) context).campInfo.sinkCount == 0) binding.sinkCountText.setText(context.getString(2131952335));
            else binding.sinkCountText.setText(String.format(context.getString(2131952258), ((CampActivity) context).campInfo.sinkCount));
            // The notice follows the null-or-empty fallback rule of the other text fields.
            if (((CampActivity) context).campInfo.notice != null && !((CampActivity) context).campInfo.notice.equals("")) binding.noticeText.setText(((CampActivity) context).campInfo.notice);
            else binding.noticeText.setText(context.getString(2131952335));
        }
    }
}
