// Stand-in for the Mobile Ads request data (zzdx) built from the request builder.
package ads.manager;

public class RequestData {
    public final Object builder;

    public RequestData(Object builder) {
        this.builder = builder;
    }
}
