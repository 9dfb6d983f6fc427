// Stand-in for the Mobile Ads SDK show listener.
package app.admob;

public interface ShowListener {
}
