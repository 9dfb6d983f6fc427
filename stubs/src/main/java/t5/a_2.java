// Stand-in for FirebaseDynamicLinks.getInstance().
package t5;

/**
 * Lazily makes one shared instance, needing no initialized FirebaseApp, unlike the real
 * getInstance.
 */
public class a_2 {
    private static u5.h_2 instance;

    public static synchronized u5.h_2 a() {
        if (instance == null) instance = new u5.h_2();
        return instance;
    }
}
