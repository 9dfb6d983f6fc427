// Stand-in for CoordinatorLayout.LayoutParams under its minified name: the attached behavior.
package D;

public class f_2 extends android.view.ViewGroup.MarginLayoutParams {
    public Object a;

    public f_2(int width, int height) { super(width, height); }
}
