// Stand-in for the lock object of Firestore's AsyncQueue.
package K5;

public class f_2 {
}
