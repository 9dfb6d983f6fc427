/*
 * An empty activity subclass whose behavior all comes from AppCompatActivity.
 */
package com.cyletia.android.jalmetra.Ui;

import androidx.appcompat.app.AppCompatActivity;

public class PlanActivity extends AppCompatActivity {
}
