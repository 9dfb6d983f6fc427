// Stand-in for Glide's local-Uri loader under its minified name: the fetcher factory.
package S1;

public class D_2 extends q_2 {
    public Object factory;

    public D_2(Object factory) { this.factory = factory; }
}
