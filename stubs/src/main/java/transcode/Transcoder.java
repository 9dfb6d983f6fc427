// Stand-in for Glide load.ResourceEncoder/ResourceTranscoder: plain, only the members app.data.Dispatcher uses.
package transcode;

public interface Transcoder {
    default resource.ResourceHandle compressBitmap(resource.ResourceHandle a0, options.LoadOptions a1) { return null; }
}
