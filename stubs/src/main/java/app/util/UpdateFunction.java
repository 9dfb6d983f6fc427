// Stand-in for Firestore's util.Function<Transaction, Task> (a transaction's update function): plain.
package app.util;

public interface UpdateFunction {
    Object apply(Object transaction);
}
