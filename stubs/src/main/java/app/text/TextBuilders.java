// Stand-in for an R8 string-concatenation outline helper.
package app.text;

public class TextBuilders {
    public static String appendAndBuild(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
