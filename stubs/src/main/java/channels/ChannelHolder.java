// Stand-in for gRPC channel internals: plain, only the members FragmentBridge uses.
package channels;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ChannelHolder {
    default WebViewProviderBoundaryInterface createWebView(WebView webView) { return null; }
    default StaticsBoundaryInterface getStatics() { return null; }
    default String[] getSupportedFeatureNames() { return null; }
}
