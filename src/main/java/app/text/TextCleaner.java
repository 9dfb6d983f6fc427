package app.text;

import app.util2.ApiClient;

/** The name some parsers use for the API text clean-up (ApiClient.htmlToPlainText). */
public class TextCleaner {
    public static String clean(String html) {
        return ApiClient.htmlToPlainText(html);
    }
}
