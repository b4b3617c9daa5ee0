/*
 * Acts on the resume prompt by reading the saved resume flag. When the flag is "0" it opens the
 * personal info entry screen; otherwise it opens the resume screen with the job detail's resume
 * id. It then dismisses the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInitActivity;
import dy.job.UrlJobFragmentActivity;
import dy.util.SharedPreferenceUtil;

public final class UrlJobResumeClickListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;

    public UrlJobResumeClickListener(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The flag is kept in the activity's detail URL field and read back from there in the next
        // steps.
        UrlJobFragmentActivity.setDetailUrl(this.activity, SharedPreferenceUtil.getInfoString(this.activity, "isResumeSaved"));
        Log.i("TAG", "========================" + UrlJobFragmentActivity.getDetailUrl(this.activity));// 这一个是值是个人的简历0说明还没有填写，1说明有填写
        if ("0".equals(UrlJobFragmentActivity.getDetailUrl(this.activity))) {
            this.activity.openActivity(InputPersonalInfoActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("resumeid", UrlJobFragmentActivity.getJobDetail(this.activity).resume_id);
            this.activity.openActivity(InputPersonalInitActivity.class, bundle);
        }
        this.activity.myDialog.dismiss();
    }
}
