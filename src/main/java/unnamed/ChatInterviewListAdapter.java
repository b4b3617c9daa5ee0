/*
 * Binds interview records to list rows for ChatInterviewListActivity. getView reuses the recycled
 * row when the ListView supplies one and otherwise inflates layoutId. It then finds six TextViews
 * through ViewHolder.get and fills them from the item's title, salary, contact, address, phone and
 * interview-time fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import dy.bean.ChatInterviewListItem;
import dy.dz.ChatInterviewListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class ChatInterviewListAdapter extends ArrayAdapter<ChatInterviewListItem> {
    /**
     * Same layout id as the one passed to the super constructor; getView overrides ArrayAdapter's
     * own row creation, so this field is the layout actually inflated.
     */
    int layoutId = 2131493028;
    LayoutInflater inflater;
    final ChatInterviewListActivity activity;
    public ChatInterviewListAdapter(ChatInterviewListActivity activity,
                                    Context context, List<ChatInterviewListItem> objects) {
        super(context, 2131493028, objects);
        this.activity = activity;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        ChatInterviewListItem bean = getItem(position);
        View view = null;
        // Reusing convertView avoids inflating a row on every scroll; all six fields are set again
        // below, so no text from an earlier item remains.
        if (convertView != null) {
            view = convertView;
        } else {
            // attachToRoot is false because the ListView adds the row itself; passing parent still
            // lets the layout's own size parameters apply.
            view = inflater.inflate(this.layoutId, parent, false);
        }

        TextView title = ViewHolder.get(view, 2131298665);// 职位标题
        TextView salary = ViewHolder.get(view, 2131298187);// 薪资待遇
        TextView contact = ViewHolder.get(view, 2131298239);// 联系人
        TextView address = ViewHolder.get(view, 2131298366);// 地址
        TextView phone = ViewHolder.get(view, 2131298237);// 电话
        TextView time = ViewHolder.get(view, 2131298386);// 面试时间

        title.setText(bean.title);
        salary.setText(bean.first_salary);
        contact.setText(bean.contact);
        address.setText(bean.address);
        phone.setText(bean.phone_number);
        time.setText(bean.interview_time);
        return view;
    }

}
