/*
 * Lists work experiences, showing each item's title and company name. Each row gets a long-click
 * listener that opens the delete confirmation for that item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.job.WorkExperienceListActivity;
import dy.util.ViewHolder;

import java.util.List;

public final class WorkExperienceAdapter2 extends ArrayAdapter<WorkExperienceListItem>
{
    LayoutInflater inflater;
    final WorkExperienceListActivity activity;
    int layoutResId;
    
    public WorkExperienceAdapter2(final WorkExperienceListActivity activity, final Context context, final List list) {
        super(context, 2131493608, list);
        this.layoutResId = 2131493608;
        this.activity = activity;
        // The inflater comes from the owning activity, not from the context argument.
        this.inflater = activity.getLayoutInflater();
    }
    
    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        final WorkExperienceListItem workExperienceListItem = this.getItem(n);
        if (inflate == null) {
            // Recycled views are reused; new ones are inflated without attaching to the parent,
            // since the list adds them itself.
            inflate = this.inflater.inflate(this.layoutResId, viewGroup, false);
        }
        ((TextView)ViewHolder.get(inflate, 2131298665)).setText((CharSequence)workExperienceListItem.title);
        final RelativeLayout relativeLayout = (RelativeLayout)ViewHolder.get(inflate, 2131297640);
        ((TextView)ViewHolder.get(inflate, 2131298736)).setText((CharSequence)workExperienceListItem.company_name);
        // A new listener on each bind holds this position and item, so a recycled row always
        // targets what it currently shows. That position is used after a successful delete to
        // remove the entry.
        relativeLayout.setOnLongClickListener(new WorkExperienceLongClickListener(this, n, workExperienceListItem));
        return inflate;
    }
}
