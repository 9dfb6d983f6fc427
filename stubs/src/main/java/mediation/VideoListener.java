// Stand-in for Mobile Ads mediation callbacks: plain, only the members MultiTypeHandler uses.
package mediation;

public class VideoListener {
    public void onVideoComplete() {}
}
