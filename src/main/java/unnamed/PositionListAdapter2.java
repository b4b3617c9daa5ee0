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

/**
 * Row adapter for the position dialog. Row n's highlight comes from positionList.get(n).is_check,
 * so the adapter list must match positionList index for index.
 */
public final class PositionListAdapter2 extends ArrayAdapter<CategoryItemBean>
{
    LayoutInflater inflater;
    final WaitWorkActivity activity;
    int layoutResId;
    
    public PositionListAdapter2(final WaitWorkActivity activity, final Context context, final List list) {
        super(context, 2131493499, list);
        this.layoutResId = 2131493499;
        this.activity = activity;
        // The context is cast to Activity and must be one.
        this.inflater = ((Activity)context).getLayoutInflater();
    }
    
    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        final CategoryItemBean categoryItemBean = this.getItem(n);
        // Rows are recycled. Both colour branches below always run, so a reused row never keeps
        // the previous row's highlight.
        if (inflate == null) {
            inflate = this.inflater.inflate(this.layoutResId, viewGroup, false);
        }
        final TextView textView = (TextView)ViewHolder.get(inflate, 2131298210);
        final RelativeLayout relativeLayout = (RelativeLayout)ViewHolder.get(inflate, 2131297856);
        textView.setText((CharSequence)categoryItemBean.name);
        if (WaitWorkActivity.getWaitingWork(this.activity).list.positionList.get(n).is_check == 1) {
            relativeLayout.setBackgroundColor(this.activity.getResources().getColor(2131100041));
            textView.setTextColor(this.activity.getResources().getColor(2131100042));
        }
        else {
            relativeLayout.setBackgroundColor(this.activity.getResources().getColor(2131100039));
            textView.setTextColor(this.activity.getResources().getColor(2131100040));
        }
        // A new listener is attached on every bind, so a recycled row toggles its current position
        // and not the one it first showed.
        relativeLayout.setOnClickListener(new PositionItemClickListener5(this, n, relativeLayout, textView));
        return inflate;
    }
}
