/*
 * Joins the ids of the checked traits into a comma-separated string. If none is checked it refuses
 * to submit; otherwise it posts the string and the resume id to the update-resume endpoint. The
 * reply goes to the activity's handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalityTraitActivity;
import dy.util.MentionUtil;

public final class TraitSubmitClickListener implements View.OnClickListener {
    final PersonalityTraitActivity activity;

    public TraitSubmitClickListener(PersonalityTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Ids are joined in list order; checked ids "3", "7" and "9" give "3,7,9". The empty check
        // decides whether a comma is needed before the next id.
        String characterIndex = "";
        for (int i = 0; i < PersonalityTraitActivity.getTraitResp(activity).list.characterList.size(); i++) {
            if (PersonalityTraitActivity.getTraitResp(activity).list.characterList.get(i).is_checked == 1) {
                if (TextUtils.isEmpty(characterIndex)) {
                    characterIndex = PersonalityTraitActivity.getTraitResp(activity).list.characterList.get(i).character_id;
                } else {
                    characterIndex = characterIndex + "," + PersonalityTraitActivity.getTraitResp(activity).list.characterList.get(i).character_id;
                }
            }
        }
        // If no item is checked the string stays empty, so a toast asks for a choice and nothing
        // is sent.
        if (TextUtils.isEmpty(characterIndex)) {
            MentionUtil.showToast(activity, "请选择个人特点");
            return;
        }
        // Writes into the activity's shared request map, so any keys put there earlier are sent as
        // well.
        activity.map.put("characterIndex", characterIndex);
        activity.map.put("resume_id", PersonalityTraitActivity.getResumeId(activity));
        CommonController.getInstance().post("http://api.jobs.example/User/updateResume", activity.map, activity, PersonalityTraitActivity.getHandler(activity), BaseBean.class);
    }
}
