// Stand-in for a Crashlytics startup lambda (R8 name s0_2; b = the holder of the controller): plain.
package P3;

public class s0_2 {
    public Object b;
}
