/*
 * Removes the common indentation from a multi-line string. It splits the string into lines and
 * measures the leading whitespace of every non-blank line. The smallest of those counts is
 * stripped from every line, a blank first or last line is dropped, and the rest is joined with
 * "\n". Example: "\n    a\n      b\n" gives the lines "", "    a", "      b" and "", with indents
 * 4 and 6, so the minimum is 4 and the result is "a\n  b".
 */
package text.util;

import collections.ArrayUtil;
import collections.CollectionsUtil;
import collections.ListCopies;
import collections.ListUtil;
import collections.StringTransform;

import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import sequences.TransformSequence;

import app.listeners.RequestFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndents extends com.bumptech.glide.d_2 {
    public static String trimIndent(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        List asList = ListUtil.asList(new String[]{"\r\n", "\n", "\r"});
        // "\r\n" is listed first among the delimiters, and the pieces are later cast to String as
        // lines.
        TransformSequence splitSequence = new TransformSequence(new SplitSequence(str, 0, 0, new DelimiterRangeFinder(asList, false)), new StringTransform(str, 1));
        List list = SequencesKt.toList(splitSequence);
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(ListCopies.copyOf(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            // Counts leading whitespace characters; for "   x" the count is 3. Because blank lines
            // were filtered out, a non-whitespace character is always found.
            int i = 0;
            while (true) {
                if (i < str2.length()) {
                    char charAt = str2.charAt(i);
                    if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        // Takes the minimum indent. With no non-blank lines it stays null and the indent becomes
        // 0.
        Comparable comparable = null;
        Iterator it2 = arrayList2.iterator();
        if (it2.hasNext()) {
            Comparable comparable2 = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable3 = (Comparable) it2.next();
                if (comparable2.compareTo(comparable3) > 0) {
                    comparable2 = comparable3;
                }
            }
            comparable = comparable2;
        }
        Integer num = (Integer) comparable;
        int intValue = num != null ? num.intValue() : 0;
        int length = str.length();
        list.size();
        int lastIndex = ArrayUtil.lastIndex(list);
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj2 : iterable) {
            int i3 = i2 + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (i2 < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String str3 = (String) obj2;
            // Only a blank first or last line is dropped. Blank interior lines are kept and lose
            // at most intValue characters.
            if (i2 != 0 && i2 != lastIndex || !StringsKt.isBlank(str3)) {
                Intrinsics.checkNotNullParameter(str3, "<this>");
                if (intValue < 0) {
                    throw new IllegalArgumentException(RequestFactory.buildMessage(intValue, "Requested character count ", " is less than zero.").toString());
                }
                int length2 = str3.length();
                // Clamps the cut to the line's length, so a short blank line becomes empty instead
                // of throwing.
                if (intValue <= length2) {
                    length2 = intValue;
                }
                str3 = str3.substring(length2);
                Intrinsics.checkNotNullExpressionValue(str3, "this as java.lang.String).substring(startIndex)");
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList3.add(str3);
            }
            i2 = i3;
        }
        // The builder is sized to the input length. Lines are rejoined with "\n" only, so "\r\n"
        // breaks in the input become "\n".
        StringBuilder sb = new StringBuilder(length);
        CollectionsUtil.joinTo(arrayList3, sb, "\n", "", "", -1, "...", null);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        return sb2;
    }
}
