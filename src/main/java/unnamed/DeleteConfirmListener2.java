/*
 * Confirms deletion of one work-experience row. It stores the row's position on the activity,
 * posts the row's work_id to the delete endpoint with the activity's update handler, and closes
 * the confirmation dialog opened by WorkExperienceLongClickListener.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.WorkExperienceListActivity;

import java.util.LinkedHashMap;

final class DeleteConfirmListener2 implements View.OnClickListener
{
    final WorkExperienceLongClickListener longClickListener;
    
    DeleteConfirmListener2(final WorkExperienceLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    
    @Override
    public final void onClick(final View view) {
        // The position is stored before the request because the delete result handling reads it
        // back to know which list entry to remove.
        WorkExperienceListActivity.setPosition(this.longClickListener.adapter.activity, this.longClickListener.position);
        final LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("work_id", this.longClickListener.item.work_id);
        // The response is parsed into a BaseBean and delivered to the handler returned by
        // getUpdateHandler.
        CommonController.getInstance().post("http://api.recruit.example/User/delWorkExperience", map, this.longClickListener.adapter.activity, WorkExperienceListActivity.getUpdateHandler(this.longClickListener.adapter.activity), BaseBean.class);
        ((WorkExperienceListActivity)this.longClickListener.adapter.activity).myDialog.dismiss();
    }
}
