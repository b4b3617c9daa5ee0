/*
 * Opens the position picker for the contact form. When the activity already holds a non-empty
 * position list, that list is shown in a dialog titled "职位". Otherwise a contact-position request
 * is posted, with its ContactPositionResp going to the activity's position handler, and a toast is
 * shown.
 */
package unnamed;

import android.view.View;

import dy.bean.ContactPositionResp;
import dy.controller.CommonController;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public final class ContactPositionClickListener
        implements View.OnClickListener {
    final AddContactActivity activity;

    public ContactPositionClickListener(AddContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null list and an empty list both take the request branch.
        if (AddContactActivity.getPositionList(activity) != null && AddContactActivity.getPositionList(activity).size() > 0) {
            AddContactActivity.showPositionDialog(activity, AddContactActivity.getPositionList(activity), "职位");
            return;
        } else {
            CommonController.getInstance().post("http://api.recruiter.example/company/getContactPosition", AddContactActivity.getPositionRequestParams(activity), activity, AddContactActivity.getPositionHandler(activity), ContactPositionResp.class);
            MentionUtil.showToast(activity, "获取信息失败，稍后重试");
            return;
        }
    }
}
