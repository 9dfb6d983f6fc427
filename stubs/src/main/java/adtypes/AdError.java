// Stand-in for Mobile Ads AdError: plain, only the members FragmentBridge uses.
package adtypes;

public class AdError {
}
