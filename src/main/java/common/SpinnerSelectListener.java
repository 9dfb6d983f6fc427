package common;

import android.view.View;
import android.widget.AdapterView;

import com.cyletia.android.jalmetra.Ui.Map2Activity;

/**
 * Category spinner of the map filter dialog: Map2Activity's second spinner is usable once a
 * category other than the first ("all") is chosen; MapActivity's sort spinner is always usable.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final Object host;
    public final int kind;

    public SpinnerSelectListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (host instanceof Map2Activity) {
            ((Map2Activity) host).areaSpinner.setEnabled(position > 0);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
