// Stand-in for Lottie's network cache FileExtension: plain, only the members ResponseDispatcher uses.
package app.network;

public class ClickListener {
    public String suffix;
}
