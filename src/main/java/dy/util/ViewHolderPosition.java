package dy.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用适配器的ViewHolder (for dy.adapter.CommonAdapter): holds one item view of a list and
 * caches the children looked up in it.
 * <p>
 * An adapter gets the holder of a row with get(...) in getView, binds it in convert(holder, item)
 * and returns getConvertView().
 */
public class ViewHolderPosition {

    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolderPosition(Context context, ViewGroup parent, int layoutId) {
        this.views = new SparseArray<View>();
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        this.convertView.setTag(this);
    }

    /**
     * The holder of convertView, or a new one with the inflated layout when convertView is null.
     */
    public static ViewHolderPosition get(Context context, View convertView, ViewGroup parent, int layoutId,
                                         int position) {
        if (convertView == null || !(convertView.getTag() instanceof ViewHolderPosition)) {
            return new ViewHolderPosition(context, parent, layoutId);
        }
        return (ViewHolderPosition) convertView.getTag();
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * The child with the given id, looked up once.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Sets the text of a TextView child.
     */
    public ViewHolderPosition setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }
}
