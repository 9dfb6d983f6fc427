// Stand-in for kotlin-stdlib internals (Intrinsics, reflection ClassReference): plain, only the members MultiTypeHandler uses.
package kotlinsupport;

public class KClassFactory {
    public static KClassRef classOf(Class cls) { return new KClassRef(cls); }
}
