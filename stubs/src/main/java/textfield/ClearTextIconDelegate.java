// Stand-in for Material's ClearTextEndIconDelegate: plain, the icon's shown state.
package textfield;

public class ClearTextIconDelegate {
    public boolean iconShown;

    public void animateIcon(boolean show) {
        iconShown = show;
    }
}
