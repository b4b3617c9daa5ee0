/*
 * Opens a delete confirmation dialog for one work-experience item on long press. The dialog is
 * stored on the activity so that DeleteConfirmListener2 can dismiss it after sending the delete.
 * DeleteConfirmListener2 receives this listener and reads its adapter, position and item.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.job.WorkExperienceListActivity;
import dy.view.MyDialog;

final class WorkExperienceLongClickListener implements View.OnLongClickListener
{
    final WorkExperienceAdapter2 adapter;
    final int position;
    final WorkExperienceListItem item;
    
    WorkExperienceLongClickListener(final WorkExperienceAdapter2 adapter, final int position, final WorkExperienceListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        final TextView textView = new TextView(this.adapter.activity);
        textView.setText((CharSequence)"\u786e\u8ba4\u5220\u9664\uff1f");
        textView.setTextColor(this.adapter.activity.getResources().getColor(2131099759));
        ((WorkExperienceListActivity)this.adapter.activity).myDialog = new MyDialog(this.adapter.activity, "\u63d0\u793a", "\u786e\u8ba4\u5220\u9664\uff1f", new DeleteConfirmListener2(this));
        ((WorkExperienceListActivity)this.adapter.activity).myDialog.show();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
