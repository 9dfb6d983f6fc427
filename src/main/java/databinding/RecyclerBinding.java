/*
 * Wraps a single-list layout whose root holds a RecyclerView and an empty-state view. bind
 * resolves both by id, and each inflate method feeds it one of the two layouts.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletia.android.jalmetra.R;

/** View binding of the one-list layouts of the camp tabs (fragment_camp_news, fragment_naver_blog). */
public final class RecyclerBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final View emptyView;
    // The response handlers call the list list or listView.
    public final RecyclerView list, listView;

    public RecyclerBinding(View root, RecyclerView recyclerView, View emptyView) {
        this.root = root;
        // The chained assignment runs right to left, so listView, list and recyclerView all end up
        // as the same RecyclerView instance.
        this.recyclerView = list = listView = recyclerView;
        this.emptyView = emptyView;
    }

    public View getRoot() {
        return root;
    }

    public static RecyclerBinding bind(View view) {
        // Both layouts must use the ids recycler_view and empty_text; a missing id leaves that
        // field null instead of failing here.
        return new RecyclerBinding(view, view.findViewById(R.id.recycler_view), view.findViewById(R.id.empty_text));
    }

    public static RecyclerBinding inflateNews(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_camp_news, null, false));
    }

    public static RecyclerBinding inflateBlog(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_naver_blog, null, false));
    }
}
