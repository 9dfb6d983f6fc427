// Stand-in for the rating-prompt library's dialog texts (string resource ids) and cancel flag.
package rating;

public class DialogParams {
    public boolean cancelable = true;
    public int titleRes, messageRes, positiveRes, negativeRes;
}
