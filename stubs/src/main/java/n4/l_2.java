// Stands in for Material's navigation menu entry type (NavigationMenuPresenter internal).
package n4;

public interface l_2 {
}
