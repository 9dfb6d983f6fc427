// Stand-in for firestore Value.ValueTypeCase name helper: plain, only the members app.data.Dispatcher uses.
package tour;

public class TourDataHolder {
    public static String nameOf(Object a0) { return null; }
}
