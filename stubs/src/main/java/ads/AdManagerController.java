// Stand-in for a Mobile Ads internal posted banner show (item, listener, view): plain.
package ads;

public class AdManagerController {
    public Object item, listener, view;
}
