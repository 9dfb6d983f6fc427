// Stand-in for androidx.core's TypefaceCompat (its implementation, making a typeface from a font file): plain.
package graphics;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontInfo;

import java.io.File;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0 || fonts[0].uri.getPath() == null) return null;
        File file = new File(fonts[0].uri.getPath());
        return file.exists() ? Typeface.createFromFile(file) : null;
    }
}
