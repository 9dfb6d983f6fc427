package com.cyletia.android.jalmetra.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The area and district spinner of the screens' layouts. */
public class DynamicSpinner extends AppCompatSpinner {
    public DynamicSpinner(Context context) {
        super(context);
    }

    public DynamicSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
