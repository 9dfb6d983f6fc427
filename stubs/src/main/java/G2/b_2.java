// Stand-in for transport-runtime synchronization.SynchronizationGuard.CriticalSection: plain, only the members CallbackAdapter uses.
package G2;

public interface b_2 {
    default Object d() { return null; }
}
