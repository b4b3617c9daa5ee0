/*
 * Confirms deletion of one work-experience entry. It records the row position on the activity,
 * posts the entry's work_id to the delete endpoint and closes the dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ExperienceListActivity;

import java.util.LinkedHashMap;

final class DeleteWorkClickListener implements View.OnClickListener {

    /**
     * Supplies the tapped item, its position and, through the adapter, the list activity.
     */
    final ItemLongClickListener owner;

    DeleteWorkClickListener(ItemLongClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The position is stored before the request goes out, so it is already set when the reply
        // reaches the update handler.
        ExperienceListActivity.setListPosition(owner.adapter.activity, owner.position);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("work_id",owner.item.work_id);
        // The reply is parsed as BaseBean and sent to the activity's update handler, and the
        // dialog closes without waiting for it.
        CommonController.getInstance().post("http://api.jobsite.example/User/delWorkExperience",params,owner.adapter.activity,
                ExperienceListActivity.getUpdateHandler(owner.adapter.activity), BaseBean.class);
        owner.adapter.activity.myDialog.dismiss();
    }
}
