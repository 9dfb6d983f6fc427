// Stand-in for firebase-auth-interop InternalAuthProvider: plain, only the members CallbackAdapter uses.
package a5;

public interface a_2 {
}
