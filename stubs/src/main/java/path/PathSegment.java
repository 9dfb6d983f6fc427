// Stand-in for AndroidX PathParser.PathDataNode (one command of SVG path data and its numbers); toPath hands the
// commands to the real androidx.core PathParser.
package path;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

public class PathSegment {
    public char type;
    public float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathSegment(PathSegment other) {
        this(other.type, other.params.clone());
    }

    public static void toPath(PathSegment[] segments, Path path) {
        StringBuilder sb = new StringBuilder();
        for (PathSegment s : segments) {
            sb.append(s.type);
            for (int i = 0; i < s.params.length; i++) {
                sb.append(i == 0 ? "" : ",").append(s.params[i]);
            }
        }
        path.addPath(PathParser.createPathFromPathData(sb.toString()));
    }
}
