// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader: plain, the font to load is given.
package emoji;

import android.content.Context;

import fonts.FontInfo;

public class FontRequestWorker {
    public final Object lock = new Object();
    public final Context context;
    public com.bumptech.glide.e_2 callback;
    public FontInfo fontInfo;

    public FontRequestWorker(Context context) {
        this.context = context;
    }

    /**
     * Returns the preset fontInfo rather than fetching fonts from a provider, as emoji2 does.
     */
    public FontInfo retrieveFontInfo() {
        if (fontInfo == null) throw new RuntimeException("provider not found");
        return fontInfo;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
