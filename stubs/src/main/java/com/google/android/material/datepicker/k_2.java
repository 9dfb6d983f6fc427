// Stands in for a Material date picker internal under its build name: f0() (the caller throws right after it).
package com.google.android.material.datepicker;

public class k_2 {
    public void f0() {
    }
}
