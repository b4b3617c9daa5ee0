/*
 * Lists welfare options for the one-key search, each with a check mark, and tapping a row toggles
 * that option. The check state is not read from the bound item but from the activity's
 * recommend-position response at the same position. The adapter's list and that response's welfare
 * list must therefore line up index by index.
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
import dy.job.OneKeyJobSearchActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class WelfareAdapter extends ArrayAdapter<CategoryItemBean> {
    final OneKeyJobSearchActivity activity;
    int itemLayoutRes = 2131493499;
    LayoutInflater inflater;

    public WelfareAdapter(OneKeyJobSearchActivity activity, Context context, List data) {
        super(context, 2131493499, data);
        this.activity = activity;
        // The context argument must be an Activity, or this cast throws ClassCastException.
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        CategoryItemBean item = getItem(position);
        if (convertView == null) {
            view = this.inflater.inflate(this.itemLayoutRes, parent, false);
        } else {
            view = convertView;
        }
        TextView welfareTitle = (TextView) ViewHolder.get(view, 2131298210);
        RelativeLayout item0 = (RelativeLayout) ViewHolder.get(view, 2131297856);
        ImageView itemCheck = (ImageView) ViewHolder.get(view, 2131296821);
        welfareTitle.setText(item.name);
        // is_check 1 shows the check mark and any other value hides it. Both cases set visibility
        // because rows are recycled.
        if (OneKeyJobSearchActivity.getRecommendPositionResp(this.activity).list.welfare.get(position).is_check == 1) {
            itemCheck.setVisibility(View.VISIBLE);
        } else {
            itemCheck.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it carries this row's position and check icon.
        item0.setOnClickListener(new WelfareToggleListener(this, position, itemCheck));
        return view;
    }
}
