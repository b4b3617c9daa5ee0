/*
 * Item-click callback for the category dialog. For a type 22 item, it animates the item's name
 * into the job title view, puts the item id under job_id and sets the select type to 1. Every
 * item, whatever its type, then cancels the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.ChatAppointmentDetailActivity;

public final class JobCategoryClickListener implements CategoryAdapter.ItemClickEvent {

    final ChatAppointmentDetailActivity activity;
    final Dialog dialog;

    public JobCategoryClickListener(ChatAppointmentDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean categoryItemBean) {
        int used = activity.getResources().getColor(2131100074);
        if (categoryItemBean.type == 22) {
            ChatAppointmentDetailActivity.setAnimatedText(activity, ChatAppointmentDetailActivity.getJobTitleText(activity), categoryItemBean.name, used);
            ChatAppointmentDetailActivity.getPayloadParams(activity).put("job_id", categoryItemBean.id);
            // With select type 1, SubmitInterviewClickListener skips adding the invite response's
            // own job_id.
            ChatAppointmentDetailActivity.setSelectType(activity, "1");
        }
        dialog.cancel();
    }
}
