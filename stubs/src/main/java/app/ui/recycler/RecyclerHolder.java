// Stands in for androidx.recyclerview RecyclerView.ViewHolder under the name the app's holders use (also G0.d0_2).
package app.ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    // ViewHolder.isInvalid() is package-private in recyclerview
    public boolean isInvalid() {
        return androidx.recyclerview.widget.HolderAccess.isInvalid(this);
    }

    // ViewHolder.isRemoved() is package-private in recyclerview
    public boolean isRemoved() {
        return androidx.recyclerview.widget.HolderAccess.isRemoved(this);
    }
}
