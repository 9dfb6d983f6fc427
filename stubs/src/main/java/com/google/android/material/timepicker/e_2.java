// Stand-in for a Material time picker internal (R8 name e_2; l() = the posted update): plain.
package com.google.android.material.timepicker;

public class e_2 {
    public int updates;

    public void l() {
        updates++;
    }
}
