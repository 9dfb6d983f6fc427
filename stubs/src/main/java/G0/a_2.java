// Stand-in for RecyclerView's AdapterHelper.UpdateOp under its minified name: command, start
// position and item count.
package G0;

public class a_2 {
    public int a;
    public int b;
    public int d;

    public a_2(int command, int positionStart, int itemCount) {
        a = command;
        b = positionStart;
        d = itemCount;
    }
}
