package app.ui.adapter;

/** The long-click listener under the name app.ui.adapter.ItemAdapter uses. */
public class HolderLongClickDispatcher extends ItemLongClickListener {
    public HolderLongClickDispatcher(Object adapter, Object holder, int kind) {
        super(adapter, holder, kind);
    }
}
