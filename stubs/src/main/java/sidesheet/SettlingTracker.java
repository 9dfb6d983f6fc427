// Stand-in for Material's SideSheetBehavior.StateSettlingTracker: plain.
package sidesheet;

public class SettlingTracker {
    public boolean settlingPosted;
    public Object behavior;
    public int targetState;

    /**
     * Records only; unlike Material, it posts no settling runnable.
     */
    public void continueSettling(int state) {
        targetState = state;
        settlingPosted = true;
    }
}
