/*
 * Renders course rows for the academy list. Each row shows the item's title and description, plus
 * a logo loaded through the activity's image loader with the rounded image options.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.CourseListItem;
import dy.job.AcademyActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class CourseListAdapter2 extends ArrayAdapter<CourseListItem> {
    final AcademyActivity activity;
    LayoutInflater inflater;
    /**
     * This is the same layout passed to the super constructor, and getView inflates this field, so
     * change both together.
     */
    int itemLayoutId = R.layout.course_list_item_new;

    public CourseListAdapter2(final AcademyActivity activity, final Context context, final List<CourseListItem> list) {
        super(context, R.layout.course_list_item_new, list);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        CourseListItem item = getItem(position);

        // A row is inflated only when no recycled view is given. A recycled view is refilled
        // below, so every field it shows must be set on each call.
        if (convertView == null) {
            convertView = inflater.inflate(itemLayoutId, parent, false);
        }

        TextView title = ViewHolder.get(convertView, R.id.title);
        TextView description = ViewHolder.get(convertView, R.id.description);
        ImageView logo = ViewHolder.get(convertView, R.id.logo);

        title.setText(item.title);
        description.setText(item.description);
        // Every row sets its own logo, so a recycled row never keeps the previous course's image
        // source.
        activity.imageLoader.displayImage(item.logo, logo, AcademyActivity.getRoundedImageOptions(activity));

        return convertView;
    }
}
