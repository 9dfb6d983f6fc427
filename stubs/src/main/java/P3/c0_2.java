// Stand-in for a measurement SDK client under its minified name.
package P3;

public class c0_2 extends F.u_2 {
}
