// Stand-in for Glide's ModelLoader (minified loaders merged into the dispatchers): plain.
package app.loader;

public class ModelLoader {
}
