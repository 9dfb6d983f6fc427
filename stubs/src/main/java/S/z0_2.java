// Stand-in for WindowInsetsCompat under its minified name: the implementation and top inset.
package S;

public class z0_2 {
    public x0_2 a = new x0_2();
    public int top;

    public int d() { return top; }
}
