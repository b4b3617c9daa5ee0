/*
 * Lists welfare tags as rows, each with a name and a check icon. Check state is read from the
 * activity's welfare response at the same position, not from the item. Each row's click area
 * toggles that flag through a check listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class WelfareTagAdapter extends ArrayAdapter<CategoryItemBean> {
    final PersonalIntensionActivity activity;
    int layoutResId;
    LayoutInflater inflater;

    public WelfareTagAdapter(PersonalIntensionActivity activity, Context context, List<CategoryItemBean> objects) {
        // The same layout id goes to the superclass and is kept below for inflation.
        super(context, 2131493499, objects);
        this.layoutResId = 2131493499;
        this.activity = activity;
        // The context must be an Activity, or this cast throws.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CategoryItemBean categoryItemBean = getItem(position);

        // Recycled rows keep their old state, so the icon visibility and click listener are set
        // again on every bind.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView nameTv = (TextView) ViewHolder.get(convertView, 2131298210);
        RelativeLayout layout = (RelativeLayout) ViewHolder.get(convertView, 2131297856);
        ImageView checkIcon = (ImageView) ViewHolder.get(convertView, 2131296821);

        nameTv.setText(categoryItemBean.name);
        // Relies on the response list lining up with the adapter items index by index.
        if (PersonalIntensionActivity.getWelfareResp(activity).list.get(position).is_check == 1) {
            checkIcon.setVisibility(View.VISIBLE);
        } else {
            checkIcon.setVisibility(View.GONE);
        }
        // A new listener is made on every bind, so it holds this row's current position and icon.
        layout.setOnClickListener(new WelfareTagCheckListener(this, position, checkIcon));
        return convertView;
    }
}
