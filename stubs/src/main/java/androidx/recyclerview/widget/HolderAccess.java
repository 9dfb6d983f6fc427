// Not a stand-in: reaches ViewHolder's package-private isRemoved()/isInvalid() for the app's item animator (RecyclerHolder).
package androidx.recyclerview.widget;

public final class HolderAccess {
    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean isInvalid(RecyclerView.ViewHolder holder) {
        return holder.isInvalid();
    }
}
