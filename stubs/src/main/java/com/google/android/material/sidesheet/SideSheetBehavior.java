// Stand-in for Material's SideSheetBehavior (material 1.8+, not served): plain, state and drag helper.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper viewDragHelper;
    public int state = 5;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
