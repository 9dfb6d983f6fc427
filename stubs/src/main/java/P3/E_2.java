// Stand-in for a measurement config flag under its minified name.
package P3;

public class E_2 {
    public long value;

    public E_2(long value) { this.value = value; }
}
