/*
 * Click listener for the job field. When stored positions with data exist, it turns each list
 * entry into a type 22 CategoryItemBean of job_id and job_title and opens the category dialog.
 * Otherwise it requests the positions and shows nothing on this click.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.ChatAppointmentDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class PositionPickClickListener implements View.OnClickListener {
    final ChatAppointmentDetailActivity activity;

    public PositionPickClickListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ChatAppointmentDetailActivity.getPositions(activity) != null
                && ChatAppointmentDetailActivity.getPositions(activity).data != null) {
            List<CategoryItemBean> res = new ArrayList<>();
            for (int i = 0; i < ChatAppointmentDetailActivity.getPositions(activity).data.list.size(); i++) {
                // Type 22 is the value JobCategoryClickListener checks before applying a pick;
                // items of any other type are ignored there.
                res.add(new CategoryItemBean(22, ChatAppointmentDetailActivity.getPositions(activity).data.list.get(i).job_id,
                        ChatAppointmentDetailActivity.getPositions(activity).data.list.get(i).job_title));
            }
            ChatAppointmentDetailActivity.showCategoryDialog(activity, res, "面试职位");
        } else {
            activity.get_position_list();
        }
    }
}
