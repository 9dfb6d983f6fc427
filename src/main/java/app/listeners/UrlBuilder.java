package app.listeners;

/** The name some files use for RequestFactory's helpers. */
public class UrlBuilder extends RequestFactory {
}
