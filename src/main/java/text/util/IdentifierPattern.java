/*
 * Holds a compiled regex that matches an entire string of at most 100 characters drawn from ASCII
 * letters, digits, '/' and '_'. The ^ and $ anchors reject any longer input or any other
 * character.
 */
package text.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class IdentifierPattern implements java.io.Serializable {
    public final Pattern pattern;

    public IdentifierPattern() {
        Pattern compile = Pattern.compile("^[a-zA-Z0-9/_]{0,100}$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        this.pattern = compile;
    }

    /**
     * Returns the regex source text, not a description of a match.
     */
    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}
