// Stand-in for the measurement SDK's component base under its minified name: gives its logger.
package F;

public class u_2 {
    public P3.K_2 logger = new P3.K_2();

    public P3.K_2 zzj() { return logger; }
}
