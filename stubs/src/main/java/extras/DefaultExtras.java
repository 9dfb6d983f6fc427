// Stand-in for lifecycle CreationExtras: plain, only the members MultiTypeHandler uses.
package extras;

public class DefaultExtras {
    public static final DefaultExtras empty = new DefaultExtras();
}
