// Stand-in for play-services-fido / auth credential request options: plain, only the members ResponseDispatcher uses.
package app.credential;

public class RequestOptions {
}
