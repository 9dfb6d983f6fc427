// Stand-in for Glide load.Options: plain, only the members app.store.sqlite.Dispatcher uses.
package M1;

public class h_2 {
}
