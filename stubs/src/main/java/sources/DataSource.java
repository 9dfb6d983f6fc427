// Stand-in for Glide data source internals: plain, only the members MultiModeHandler uses.
package sources;

public interface DataSource {
}
