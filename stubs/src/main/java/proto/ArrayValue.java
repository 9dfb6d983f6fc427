// Stand-in for firestore proto ArrayValue: plain, only the members app.data.Dispatcher uses.
package proto;

public class ArrayValue {
    public int getValuesCount() { return 0; }
    public java.util.List getValuesList() { return null; }
}
