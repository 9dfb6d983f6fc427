// Stand-in for androidx.lifecycle's LifecycleOwner under its R8 name (the loader manager's owner).
package androidx.lifecycle;

public interface p_2 extends LifecycleOwner {
}
