// Stand-in for transport-runtime scheduling.jobscheduling.Uploader: plain, only the members CallbackAdapter uses.
package E2;

public class l_2 {
    public Object i;
}
