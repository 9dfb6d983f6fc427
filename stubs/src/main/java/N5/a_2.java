// Stand-in for firebase-components' Deferred.DeferredHandler (R8 name a_2; a = the provider became available): plain.
package N5;

public interface a_2 {
    void a(b_2 provider);
}
