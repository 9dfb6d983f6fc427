// Stands in for AppCompat's MenuBuilder/SubMenuBuilder (library internal): a list of menu items.
package n;

import java.util.ArrayList;

public class k_2 {
    public ArrayList f = new ArrayList(); // all items

    public m_2 getItem(int index) { return (m_2) f.get(index); }

    public boolean hasVisibleItems() { return !l().isEmpty(); }

    // the visible items
    public ArrayList l() {
        ArrayList visible = new ArrayList();
        for (Object item : f) if (((m_2) item).isVisible()) visible.add(item);
        return visible;
    }
}
