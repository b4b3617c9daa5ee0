package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.activity.OldSelfEvaluationActivity;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.MentionUtil;

/**
 * Saves the edited text as the resume's profile; empty text is refused with a toast.
 */
public final class OldSelfEvaluationSaveListener implements View.OnClickListener {

    final OldSelfEvaluationActivity activity;

    public OldSelfEvaluationSaveListener(OldSelfEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String profile = OldSelfEvaluationActivity.getEditText(activity).getText().toString().trim();
        if (TextUtils.isEmpty(profile)) {
            MentionUtil.showToast(activity, "请填写自我评价");
            return;
        }
        activity.map.put("profile", profile);
        CommonController.getInstance().post("http://api.jobs.example/User/updateResume", activity.map, activity,
                OldSelfEvaluationActivity.getSaveHandler(activity), BaseBean.class);
    }
}
