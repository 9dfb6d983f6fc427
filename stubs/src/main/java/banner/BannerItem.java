// Stand-in for the Mobile Ads banner item a posted show hands over: plain.
package banner;

public class BannerItem {
}
