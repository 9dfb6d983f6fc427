// Stands in for FragmentStateAdapter's fragment lifecycle enforcer (a viewpager2 internal): b(dataSetChanged) brings the
// pages' fragments to their lifecycle state after a page change. Plain: nothing to enforce here.
package W0;

public class c_2 {
    public void b(boolean dataSetChanged) {
    }
}
