// Stand-in for the measurement SDK's flag table under its minified name.
package P3;

public class w_2 {
    // Session timeout flag (30 minutes).
    public static E_2 U = new E_2(1800000L);
}
