/*
 * Handles the delete response as a BaseBean. With success 1 it drops the stored row from the list
 * and refreshes the adapter; any other value only shows a failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.WorkExperienceListActivity;
import dy.util.MentionUtil;

public final class DeleteWorkExperienceHandler extends Handler
{
    final WorkExperienceListActivity activity;
    
    public DeleteWorkExperienceHandler(final WorkExperienceListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        super.handleMessage(message);
        if (((BaseBean)message.obj).success == 1) {
            MentionUtil.showToast(this.activity, "\u5220\u9664\u6210\u529f");
            // Removal uses the position saved when deletion was confirmed. For example, deleting
            // index 1 of three entries leaves two, and the adapter is told to redraw.
            WorkExperienceListActivity.getWorkResp(this.activity).list.remove(WorkExperienceListActivity.getPosition(this.activity));
            WorkExperienceListActivity.getWorkAdapter(this.activity).notifyDataSetChanged();
            // When the last entry goes, the list is hidden with GONE and the empty layout shown
            // with VISIBLE; for example, a size of 1 becomes 0 here.
            if (WorkExperienceListActivity.getWorkResp(this.activity).list.size() <= 0) {
                WorkExperienceListActivity.getListView(this.activity).setVisibility(8);
                WorkExperienceListActivity.getEmptyLayout(this.activity).setVisibility(0);
            }
        }
        else {
            MentionUtil.showToast(this.activity, "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        }
    }
}
