package dy.util;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用ViewHolder: finds a child of an item view once and keeps it in the item view's tag.
 */
public class ViewHolder {

    private ViewHolder() {
    }

    /**
     * Returns the child with the given id, looked up once per item view and cached in a
     * SparseArray stored as the item view's tag. The result is cast to what the caller assigns it
     * to.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> viewHolder;
        Object tag = view.getTag();
        if (tag instanceof SparseArray) {
            viewHolder = (SparseArray<View>) tag;
        } else {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
