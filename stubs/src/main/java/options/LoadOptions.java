// Stand-in for Glide load.Options: plain, only the members app.data.Dispatcher uses.
package options;

public class LoadOptions {
}
