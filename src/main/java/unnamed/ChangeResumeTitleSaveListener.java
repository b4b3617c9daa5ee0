/*
 * Saves the trimmed text of the activity's edit field under a request key chosen by the from
 * value. true_name and nick_name go to the user info endpoint; resume_outline, full_name and the
 * four from_ values go to the resume update endpoint. Each post uses the activity's shared map and
 * handler, and the reply is read as a BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangeResumeTitleActivity;
import dy.util.MentionUtil;

public final class ChangeResumeTitleSaveListener implements View.OnClickListener {
    final ChangeResumeTitleActivity activity;

    public ChangeResumeTitleSaveListener(ChangeResumeTitleActivity changeResumeTitleActivity) {
        this.activity = changeResumeTitleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String trim = ChangeResumeTitleActivity.getEditText(this.activity).getText().toString().trim();
        // Empty or all-space input stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(trim)) {
            MentionUtil.showToast(this.activity, "内容不能为空");
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("true_name")) {
            // The shared map is not cleared here, so a key put by an earlier save is still sent in
            // later requests.
            this.activity.map.put("true_name", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateUserInfo", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("nick_name")) {
            this.activity.map.put("nick_name", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateUserInfo", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("resume_outline")) {
            // From here on, the request key differs from the from value: resume_outline maps to
            // title, and each from_ value maps to its own resume field name.
            this.activity.map.put("title", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("full_name")) {
            this.activity.map.put("full_name", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_entry_time")) {
            this.activity.map.put("the_duty_time", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_living")) {
            this.activity.map.put("present_address", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_job_site")) {
            this.activity.map.put("expected_job_place", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        } else if (ChangeResumeTitleActivity.getFrom(this.activity).equals("from_hope_position")) {
            // A from value that matches no branch falls through them all, and nothing is sent or
            // shown.
            this.activity.map.put("expected_job_position", trim);
            CommonController.getInstance().post("http://api.recruit.example/User/updateResume", this.activity.map, this.activity, ChangeResumeTitleActivity.getHandler(this.activity), BaseBean.class);
        }
    }
}
