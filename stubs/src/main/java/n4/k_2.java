// Stands in for Material's navigation menu header entry (NavigationMenuPresenter internal).
package n4;

public class k_2 implements l_2 {
}
