// Stand-in for kotlin-stdlib internals (Intrinsics, reflection ClassReference): plain, only the members MultiTypeHandler uses.
package kotlinsupport;

public class KClassRef {
    public static java.util.HashMap classNames = new java.util.HashMap();
    public Class jClass;
    public KClassRef(Class jClass) { this.jClass = jClass; }
}
