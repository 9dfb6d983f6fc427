// Stand-in for Firebase Performance clock: plain, only the members UrlBuilder uses.
package app.time;

public class Clock {
}
