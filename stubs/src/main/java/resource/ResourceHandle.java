// Stand-in for Glide engine.Resource: plain, only the members app.data.Dispatcher uses.
package resource;

public class ResourceHandle {
    public Object get() { return null; }
    public void release() { }
}
