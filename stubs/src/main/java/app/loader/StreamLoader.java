// Stand-in for a Glide stream model loader wrapping its factory: plain.
package app.loader;

public class StreamLoader extends ModelLoader {
    public Object factory;

    public StreamLoader(Object factory) { this.factory = factory; }
}
