/*
 * Asks for confirmation before deleting a list entry. A long press builds a MyDialog on the list
 * activity and shows it. The confirm handler is a DeleteWorkClickListener, which receives this
 * listener holding the row's position and entry.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.view.MyDialog;

final class ItemLongClickListener implements View.OnLongClickListener {
    final WorkExperienceAdapter adapter;
    final WorkExperienceListItem item;
    /**
     * Row index passed in by the adapter when the row was bound.
     */
    final int position;

    ItemLongClickListener(WorkExperienceAdapter adapter, int i, WorkExperienceListItem workExperienceListItem) {
        this.adapter = adapter;
        this.position = i;
        this.item = workExperienceListItem;
    }

    @Override
    public boolean onLongClick(View v) {
        TextView tv = new TextView(this.adapter.activity);
        tv.setText("确认删除？");
        tv.setTextColor(this.adapter.activity.getResources().getColor(R.color.black_text));
        // The dialog is stored in the activity's myDialog field, replacing any earlier one there.
        this.adapter.activity.myDialog = new MyDialog(this.adapter.activity, "提示", "确认删除？", new DeleteWorkClickListener(this));
        this.adapter.activity.myDialog.show();
        // Returning true marks the long press as handled, so lifting the finger does not also
        // fire the row's click listener.
        return true;
    }
}
