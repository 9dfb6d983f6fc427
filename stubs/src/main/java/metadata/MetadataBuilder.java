// Stand-in for Firebase Storage StorageMetadata.Builder: plain, only the members MultiModeHandler uses.
package metadata;

public class MetadataBuilder {
    public Object cacheControl;
    public Object contentDisposition;
    public Object contentEncoding;
    public Object contentLanguage;
    public Object contentType;
    public Object customMetadata;
}
