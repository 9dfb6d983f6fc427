// Stand-in for a Mobile Ads signal-collection interface (minified name).
package accessibility;

public interface TokenListener {
}
