/*
 * Adapter for the FindJobNewFragment icon grid: each cell is inflated or recycled, shows its
 * item's title and icon, and gets an IconClickListener bound to that item. The icon is loaded
 * through the fragment's image loader with the fragment's default options. The adapter keeps the
 * fragment so its listeners can reach the fragment's context, activity and current city.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobNewFragment;
import dy.util.ViewHolder;

import java.util.List;

public final class IconGridAdapter extends ArrayAdapter<FindJobIconItem> {
    final FindJobNewFragment fragment;
    int layoutId = R.layout.item_job_from_position_icon;
    LayoutInflater inflater;

    public IconGridAdapter(FindJobNewFragment fragment, Context context, List<FindJobIconItem> objects) {
        super(context, R.layout.item_job_from_position_icon, objects);
        this.fragment = fragment;
        inflater = fragment.getActivity().getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View contentView;
        FindJobIconItem item = getItem(position);
        if (convertView == null) {
            // Inflating with attach set to false lets the grid add the cell itself.
            contentView = inflater.inflate(layoutId, parent, false);
        } else {
            contentView = convertView;
        }
        TextView iconName = ViewHolder.get(contentView,R.id.jobName);
        ImageView icon = ViewHolder.get(contentView,R.id.icon);
        // With an empty title the label is left as it was, which for a recycled cell is the text
        // of the item it showed before.
        if (!TextUtils.isEmpty(item.title)) {
            iconName.setText(item.title);
        }
        fragment.imageLoader.displayImage(item.icon,icon,FindJobNewFragment.getDefaultImageOptions(fragment));
        // A new listener replaces the cell's previous one on every bind, so a recycled cell opens
        // its current item.
        contentView.setOnClickListener(new IconClickListener(this, item));
        return contentView;
    }
}
