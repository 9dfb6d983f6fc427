// Stand-in for a Glide resource-loading mode.
package app.resource;

public enum ResourceMode {
    DEFAULT
}
