// Stand-in for the showcase library's circle shape: radius a, b = follow the target, plus padding.
package showcase;

public class CircleShape {
    public int a;
    public boolean b;
    public int padding;

    public void b(int padding) { this.padding = padding; }
}
