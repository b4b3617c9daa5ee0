/*
 * Flips one welfare tag's check flag in the activity's welfare response and shows or hides the
 * row's icon to match, without refreshing the adapter. The position and icon are fixed when the
 * row is bound, so each rebind must attach a new listener.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dy.job.PersonalIntensionActivity;

final class WelfareTagCheckListener implements View.OnClickListener {
    final WelfareTagAdapter adapter;
    final ImageView checkIcon;
    final int position;

    WelfareTagCheckListener(WelfareTagAdapter adapter, int position, ImageView checkIcon) {
        this.adapter = adapter;
        this.position = position;
        this.checkIcon = checkIcon;
    }

    @Override
    public final void onClick(View view) {
        if (PersonalIntensionActivity.getWelfareResp(adapter.activity).list.get(position).is_check == 1) {
            checkIcon.setVisibility(View.GONE);
            PersonalIntensionActivity.getWelfareResp(adapter.activity).list.get(position).is_check = 0;// 未选中
        } else {
            checkIcon.setVisibility(View.VISIBLE);
            PersonalIntensionActivity.getWelfareResp(adapter.activity).list.get(position).is_check = 1;// 选中
        }
    }
}
