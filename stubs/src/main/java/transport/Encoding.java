// Stand-in for Google datatransport internals: plain, only the members MultiModeHandler uses.
package transport;

public class Encoding {
    public String name;
    public Encoding(String name) { this.name = name; }
}
