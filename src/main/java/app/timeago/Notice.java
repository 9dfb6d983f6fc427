/*
 * Holds one serializable notice with final title, body, link and source; only the body passes
 * through ApiClient.normalize at construction.
 */
package app.timeago;

import app.util2.ApiClient;

import java.io.Serializable;

public final class Notice implements Serializable {
    public final String title;
    public final String body;
    public final String url;
    public final String source;

    public Notice(String title, String body, String url, String source) {
        this.title = title;
        this.body = ApiClient.normalize(body);
        this.url = url;
        this.source = source;
    }
}
