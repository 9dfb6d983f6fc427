// Stands in for the fragment library's special-effects operation (short name); the dispatcher only names it in a log line.
package p0;

public class Q_2 {
}
