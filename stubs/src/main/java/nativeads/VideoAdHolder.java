// Stand-in for Mobile Ads native video internals: plain, only the members MultiTypeHandler uses.
package nativeads;

public class VideoAdHolder {
    public mediation.VideoListener listener;
}
