// Stand-in for a library-internal adapter type (R8 name) app.store.sqlite.Dispatcher names in a toString: plain.
package android.support.v4.media.session;

public class a_2 {
}
