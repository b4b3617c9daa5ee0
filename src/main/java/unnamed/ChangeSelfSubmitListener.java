/*
 * Sends an edited self-introduction to the resume-update endpoint when the submit view is clicked.
 * It reuses the activity's shared request map and hands the BaseBean reply to the activity's
 * handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangeSelfActivity;

public final class ChangeSelfSubmitListener implements View.OnClickListener {
    final ChangeSelfActivity activity;

    public ChangeSelfSubmitListener(ChangeSelfActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Trims the text, then removes every ASCII space, so " a b " becomes "ab"; tabs and
        // newlines inside the text are kept.
        String selfIntroduction = ChangeSelfActivity.getEditText(this.activity).getText().toString().trim().replaceAll(" ", "");
        // Input that is empty after stripping sends nothing and shows no message.
        if (!TextUtils.isEmpty(selfIntroduction)) {
            this.activity.map.put("profile", selfIntroduction);
            this.activity.map.put("resume_id", this.activity.getIntent().getStringExtra("resumeid"));
            // The map is shared with the activity, so any keys put there earlier go out with this
            // request too.
            CommonController.getInstance().post("http://api.jobs.example/User/updateResume", this.activity.map, this.activity, ChangeSelfActivity.getHandler(this.activity), BaseBean.class);
        }
    }
}
