// Stand-in for Glide Options: plain, only the members ResponseDispatcher uses.
package app.cache;

public class EncodeOptions {
}
