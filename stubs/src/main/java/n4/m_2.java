// Stands in for Material's navigation menu separator entry (NavigationMenuPresenter internal): top and bottom padding.
package n4;

public class m_2 implements l_2 {
    public final int a, b;

    public m_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
