// Stands in for Material's dropdown-menu end icon delegate (TextInputLayout internal): u() shows or hides the dropdown.
package z4;

public class j {
    public void u() {
    }
}
