// Stands in for Material's navigation menu text entry (NavigationMenuPresenter internal): the item, needs-empty-icon flag.
package n4;

public class n_2 implements l_2 {
    public final n.m_2 a;
    public boolean b;

    public n_2(n.m_2 a) {
        this.a = a;
    }
}
