// Stand-in for the measurement SDK's logger under its minified name: one channel per level.
package P3;

public class K_2 {
    public M_2 g = new M_2(), h = new M_2(), i = new M_2(), j = new M_2(), k = new M_2(), l = new M_2(), m = new M_2(), n = new M_2(), o = new M_2();
}
