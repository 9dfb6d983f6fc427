// Stand-in for a Kotlin one-argument function type (kotlin.jvm.functions.Function1), as app.util2.ApiClient takes it.
package functions;

public interface BlockFunction {
    Object invoke(Object receiver);
}
