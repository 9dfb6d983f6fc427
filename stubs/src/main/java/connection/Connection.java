// Stand-in for a library connection handle kept beside a ValueHolder (TaggedHolder kind 1): plain.
package connection;

public class Connection {
}
