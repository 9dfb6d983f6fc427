// Stand-in for Mobile Ads signal generator internals: plain, only the members MultiTypeHandler uses.
package signals;

public class WebViewInitResult {
}
