package com.cyletia.android.jalmetra.Ui;

import i.h_2;

/**
 * Declares no members; everything it does is inherited from its superclass.
 */
public class PageActivity extends h_2 {
}
