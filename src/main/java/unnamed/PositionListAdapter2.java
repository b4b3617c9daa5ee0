/*
 * Adapter for the expected-position checklist. Each row shows its item's name and takes its colors
 * from the is_check flag of the positionList entry at the same index. Each row also gets a
 * PositionItemClickListener5 that toggles that flag. Rows and positionList entries are matched
 * only by index.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class PositionListAdapter2 extends ArrayAdapter<CategoryItemBean>
{
    LayoutInflater inflater;
    final WaitWorkActivity activity;
    int layoutResId;
    
    public PositionListAdapter2(final WaitWorkActivity activity, final Context context, final List list) {
        super(context, R.layout.item_category_check, list);
        this.layoutResId = R.layout.item_category_check;
        this.activity = activity;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.inflater = ((Activity)context).getLayoutInflater();
    }
    
    @Override
    public final View getView(final int position, View convertView, final ViewGroup viewGroup) {
        final CategoryItemBean categoryItemBean = this.getItem(position);
        if (convertView == null) {
            // Recycled rows are reused as they are; new ones are inflated without attaching to the
            // parent, since the list adds them itself.
            convertView = this.inflater.inflate(this.layoutResId, viewGroup, false);
        }
        final TextView textView = (TextView)ViewHolder.get(convertView, R.id.title_text);
        final RelativeLayout relativeLayout = (RelativeLayout)ViewHolder.get(convertView, R.id.category_item_layout);
        textView.setText((CharSequence)categoryItemBean.name);
        // Both colors are set on every bind in both branches, so a recycled row never keeps
        // another row's checked look.
        if (WaitWorkActivity.getWaitingWork(this.activity).list.positionList.get(position).is_check == 1) {
            relativeLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.category_checked_bg));
            textView.setTextColor(this.activity.getResources().getColor(R.color.category_checked_text));
        }
        else {
            relativeLayout.setBackgroundColor(this.activity.getResources().getColor(R.color.category_normal_bg));
            textView.setTextColor(this.activity.getResources().getColor(R.color.category_normal_text));
        }
        // A fresh listener on each bind replaces the old one, so a recycled row toggles the
        // position it now shows, not the one it showed before.
        relativeLayout.setOnClickListener(new PositionItemClickListener5(this, position, relativeLayout, textView));
        return convertView;
    }
}
