/*
 * Binds each VisitorData into a recycled row layout, looking up child views through
 * ViewHolder.get. A row whose id is null is a placeholder: it shows the loading layout and asks
 * the activity to reload visitors. Real rows show the visitor card. Every bound row gets a fresh
 * VisitorItemClickListener carrying its item, which starts the chat check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.VisitorData;
import dy.job.SystemVisitorActivity;
import dy.util.ViewHolder;
import dy.view.CircleImageView;

import java.util.List;

/**
 * 访客列表
 */

public final class VisitorAdapter extends ArrayAdapter<VisitorData> {

    final SystemVisitorActivity activity;

    /**
     * Taken from the context, which must be an Activity or the cast in the constructor fails.
     */
    LayoutInflater inflater;
    int layoutId = R.layout.activity_visitor_list_item;

    public VisitorAdapter(SystemVisitorActivity activity, Context context, List<VisitorData> objects) {
        super(context, R.layout.activity_visitor_list_item, objects);
        this.activity = activity;
        inflater = ((Activity)context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        VisitorData item = getItem(position);

        // A new row is inflated only when no old view is offered. Each branch below must therefore
        // set every visibility and value it touches, or a recycled row keeps stale state.
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
        }

        CircleImageView phto = (CircleImageView) ViewHolder.get(convertView, R.id.photo);
        TextView name = (TextView) ViewHolder.get(convertView, R.id.name);
        TextView position_title = (TextView) ViewHolder.get(convertView, R.id.position_title);
        TextView job_count = (TextView) ViewHolder.get(convertView, R.id.job_count);
        ImageView sex = (ImageView) ViewHolder.get(convertView, R.id.sex);
        TextView dist = (TextView) ViewHolder.get(convertView, R.id.dist);
        TextView time = (TextView) ViewHolder.get(convertView, R.id.time);

        if(item.id != null)
        {
            convertView.findViewById(R.id.fan_item).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.list_loading_layout).setVisibility(View.GONE);
        }
        else
        {
            // Every bind of a placeholder row calls reloadVisitors, not just the first.
            SystemVisitorActivity.reloadVisitors(activity);
            convertView.findViewById(R.id.fan_item).setVisibility(View.GONE);
            convertView.findViewById(R.id.list_loading_layout).setVisibility(View.VISIBLE);
        }


        activity.imageLoader.displayImage(item.logo, phto, SystemVisitorActivity.getDisplayImageOptions(activity));

        if (item != null)
        {
            name.setText(item.name);
            position_title.setText(item.position_titile);

            int count = 0;

            try {
                if (!TextUtils.isEmpty(item.job_count)) {
                    // A non-numeric job_count is caught and leaves count at 0.
                    count = Integer.valueOf(item.job_count);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // E.g. count 3 names the position title and 3 positions, and count 1 names only the
            // title. A count of 0 or less shows zero positions.
            if (count > 1) {
                job_count.setText("在招" + item.position_titile + "等" + count + "个职位");
            } else if (count == 1) {
                job_count.setText("在招" + item.position_titile + "职位");
            } else {
                job_count.setText("在招" + 0 + "个职位");
            }

            dist.setText(item.dist_num + item.dist_unit);

            // is_show_time is shown followed by an ago suffix.
            time.setText(item.is_show_time + "前");

            // Read visitors, with is_read "1", get color a7; all others get color a.
            if(TextUtils.equals(item.is_read, "1"))
            {
                convertView.findViewById(R.id.fan_item).setBackgroundColor(activity.getResources().getColor(R.color.a7));
            }
            else
            {
                convertView.findViewById(R.id.fan_item).setBackgroundColor(activity.getResources().getColor(R.color.a));
            }

            // Only a gender exactly equal to the male character picks the male icon; null, empty
            // or any other value picks the female icon. The icon view is hidden right after either
            // way.
            if(!TextUtils.isEmpty(item.gender) && TextUtils.equals(item.gender, "男"))
            {
                sex.setImageResource(R.drawable.job_ic_resume_men);
            }
            else
            {
                sex.setImageResource(R.drawable.job_ic_resume_women);
            }
            sex.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so a recycled row always acts on the item it
        // now shows.
        convertView.setOnClickListener(new VisitorItemClickListener(this, item));

        return convertView;
    }

}
