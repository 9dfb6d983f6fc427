/*
 * Holds the detail overview fragment's views as final references handed to the constructor. These
 * are a button, a card, a loading layout, the scroll view, ten table rows, three text views,
 * fourteen label and value pairs and a trailing view. getRoot returns the top ConstraintLayout.
 * The fields only store references; showing, hiding or filling the rows is left to whoever holds
 * the binding.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.core.widget.NestedScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import android.view.View;

/** View binding of the fragment_detail_overview layout. */
public final class OverviewBinding {
    public final ConstraintLayout root;
    public final MaterialButton button;
    public final MaterialCardView card2;
    public final LinearLayout loadingLayout;
    public final NestedScrollView scrollView;
    /**
     * The ten rows are separate TableRow fields with no array, so code that walks them must name
     * each one.
     */
    public final TableRow row1;
    public final TableRow row2;
    public final TableRow row3;
    public final TableRow row4;
    public final TableRow row5;
    public final TableRow row6;
    public final TableRow row7;
    public final TableRow row8;
    public final TableRow row9;
    public final TableRow row10;
    public final TextView schd;
    public final TextView content;
    public final TextView schedule;
    /**
     * Labels are declared in text order: label1, then label10 to label14, then label2 to label9.
     * The constructor takes them in that same order, so passing views in numeric order puts the
     * view meant for label2 into label10 with no compile error.
     */
    public final TextView label1;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public final TextView label14;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView value1;
    public final TextView value10;
    public final TextView value11;
    public final TextView value12;
    public final TextView value13;
    public final TextView value14;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final TextView value6;
    public final TextView value7;
    public final TextView value8;
    public final TextView value9;
    public final View bottomView;

    /**
     * Forty-seven positional parameters, thirty-one of them TextView. Only position separates
     * them, so any shift by one still compiles and misbinds every later text view. No argument is
     * checked for null.
     */
    public OverviewBinding(ConstraintLayout root, MaterialButton button, MaterialCardView card2, LinearLayout loadingLayout, NestedScrollView scrollView, TableRow row1, TableRow row2, TableRow row3, TableRow row4, TableRow row5, TableRow row6, TableRow row7, TableRow row8, TableRow row9, TableRow row10, TextView schd, TextView content, TextView schedule, TextView label1, TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView value1, TextView value10, TextView value11, TextView value12, TextView value13, TextView value14, TextView value2, TextView value3, TextView value4, TextView value5, TextView value6, TextView value7, TextView value8, TextView value9, View bottomView) {
        this.root = root;
        this.button = button;
        this.card2 = card2;
        this.loadingLayout = loadingLayout;
        this.scrollView = scrollView;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.schd = schd;
        this.content = content;
        this.schedule = schedule;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        // The value fields follow the same 1, 10 to 14, 2 to 9 order as the labels, so each valueN
        // sits exactly fourteen parameters after its labelN.
        this.value1 = value1;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.bottomView = bottomView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
