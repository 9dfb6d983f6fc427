// Stand-in for AndroidX core compat internals: plain, only the members UrlBuilder uses.
package app.compat;

public class LegacyStore {
}
