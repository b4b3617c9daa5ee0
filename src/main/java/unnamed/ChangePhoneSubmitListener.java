/*
 * Checks the phone field, then posts it together with the resume id from the launching intent to
 * the resume update endpoint through CommonController. The reply reaches the activity's handler as
 * a BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangePhoneActivity;
import dy.util.MentionUtil;

public final class ChangePhoneSubmitListener implements View.OnClickListener {
    final ChangePhoneActivity activity;

    public ChangePhoneSubmitListener(ChangePhoneActivity changePhoneActivity) {
        this.activity = changePhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every space is removed, not only the ends, so "12 34 56" is sent as "123456".
        String replaceAll = ChangePhoneActivity.getPhoneEdit(this.activity).getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(replaceAll)) {
            MentionUtil.showToast(this.activity, "手机号不能为空");
            return;
        }
        // Both keys are put into the activity's shared map, so any entries already in it are sent
        // along too.
        this.activity.map.put("mobile_phone", replaceAll);
        this.activity.map.put("resume_id", this.activity.getIntent().getStringExtra("resumeid"));
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangePhoneActivity.getHandler(this.activity), BaseBean.class);
    }
}
