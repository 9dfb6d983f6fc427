package app.dispatch2;

/** UrlBuilder under the name the screens create their request callbacks with. */
public class ResponseHandler extends UrlBuilder {
    public ResponseHandler(Object target, int kind) {
        super(target, kind);
    }
}
