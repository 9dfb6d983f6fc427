// Stand-in for Firebase Dynamic Links' DynamicLinkData: url = the deep link.
package linkdata;

public class DynamicLink {
    public final String url;

    public DynamicLink(String url) {
        this.url = url;
    }
}
