/*
 * Validates and sends the detail screen's work-experience form. A tap first checks that both the
 * start and end time texts are filled and that the end is not before the start. It then schedules
 * a timer that clears a busy flag after two seconds. A post goes out only while the activity's
 * initial flag is set and its saving flag is not. It also needs a network, a company name, a
 * position title and a chosen salary. The handler fills the activity's shared map and posts it,
 * and the reply reaches the activity's handler as a BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.peldavik.base.util.StringUtil;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ExperienceDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public final class SaveExperienceClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public SaveExperienceClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.e("aab", "isPostFinish = " + ExperienceDetailActivity.isInitialFlag(this.activity));
        if (TextUtils.isEmpty(ExperienceDetailActivity.getStartTimeView(this.activity).getText().toString().trim())) {
            MentionUtil.showToast(this.activity, "请选择时间");
        } else if (TextUtils.isEmpty(ExperienceDetailActivity.getEndTimeView(this.activity).getText().toString().trim())) {
            MentionUtil.showToast(this.activity, "请选择时间");
        } else {
            // Counts whole years from the stored numbers, not the texts, less one when the end
            // month is earlier. For 2008-05 to 2009-03: 1 - 1 = 0, which is accepted. For 2009-05
            // to 2008-06: -1, which shows the error. For 2008-06 to 2008-05: 0 - 1 = -1, which is
            // rejected.
            int yearLength = ExperienceDetailActivity.getEndYear(this.activity) - ExperienceDetailActivity.getStartYear(this.activity);
            int endMonth = ExperienceDetailActivity.getEndMonth(this.activity);
            int startMonth = ExperienceDetailActivity.getStartMonth(this.activity);
            if (endMonth - startMonth < 0) {
                yearLength--;
            }
            // Only a negative count is rejected, so equal start and end dates pass.
            if (yearLength < 0) {
                MentionUtil.showToast(this.activity, this.activity.getString(2131690061));
                return;
            }
            // The task runs on the timer's own thread two seconds later and sets the busy flag
            // back to false.
            new Timer().schedule(new SaveTimeoutTask(this), 2000);
            // When the initial flag is false or saving is true, the tap ends here with no message.
            if (ExperienceDetailActivity.isInitialFlag(this.activity) && !ExperienceDetailActivity.isSaving(this.activity)) {
                if (ExperienceDetailActivity.setBusy(this.activity, false)) {
                    ExperienceDetailActivity.setBusy(this.activity, true);
                }
                // Without a network only a toast is shown and the initial flag stays set, so a
                // later tap can try again.
                if (Common.isNetAvailable(this.activity)) {
                    String company_name = ExperienceDetailActivity.getCompanyEdit(this.activity).getText().toString().trim();
                    if (TextUtils.isEmpty(company_name)) {
                        MentionUtil.showToast(this.activity, "请输入企业名字");
                        return;
                    }
                    // The title comes from the position text view and is sent exactly as shown.
                    String title = ExperienceDetailActivity.getPositionView(this.activity).getText().toString();
                    if (TextUtils.isEmpty(title)) {
                        MentionUtil.showToast(this.activity, "请输入岗位名字");
                    } else if (ExperienceDetailActivity.getTreatmentView(this.activity).getText().toString().equals("选择薪资")) {
                        // Reached when the salary view still holds its placeholder text, meaning
                        // no option was picked in the category dialog.
                        MentionUtil.showToast(this.activity, "请选择历史薪资");
                    } else {
                        // The map belongs to the activity and lives across taps, so a key put by
                        // an earlier save stays unless it is overwritten here.
                        this.activity.map.put("company_name", company_name);
                        this.activity.map.put("title", title);
                        this.activity.map.put("position_id", ExperienceDetailActivity.getPositionId(this.activity));
                        this.activity.map.put("index_id", ExperienceDetailActivity.getIndexId(this.activity));
                        String content = this.activity.contentEdit.getText().toString();
                        this.activity.map.put("content", this.activity.contentEdit.getText().toString().trim());
                        // Empty content is sent as the string 0. Any other content is sent
                        // untrimmed, replacing the trimmed value put just before.
                        if (!TextUtils.isEmpty(content)) {
                            this.activity.map.put("content", content);
                        } else {
                            this.activity.map.put("content", "0");
                        }
                        this.activity.map.put("treatment", ExperienceDetailActivity.getTreatmentView(this.activity).getText().toString());
                        this.activity.map.put("in_company_date", ExperienceDetailActivity.getInCompanyDateView(this.activity).getText().toString());
                        this.activity.map.put("start_time", ExperienceDetailActivity.getStartTimeView(this.activity).getText().toString());
                        this.activity.map.put("end_time", ExperienceDetailActivity.getEndTimeView(this.activity).getText().toString());
                        String leaving_reason = ((EditText) this.activity.findViewById(2131296623)).getText().toString();
                        // leaving_reason is added only when it has non-blank text. Otherwise any
                        // value left in the map by an earlier save is sent.
                        if (StringUtil.isNotBlank(leaving_reason)) {
                            this.activity.map.put("leaving_reason", leaving_reason);
                        }
                        // When the activity holds an entry, its work_id is sent. Otherwise no
                        // work_id key is set here.
                        if (ExperienceDetailActivity.getItem(this.activity) != null) {
                            this.activity.map.put("work_id", ExperienceDetailActivity.getItem(this.activity).work_id);
                        }
                        // The flag is cleared only when the post goes out, so a check above that
                        // stops the save leaves the next tap free to save.
                        ExperienceDetailActivity.setInitialFlag(this.activity, false);
                        // The reply is parsed as a BaseBean and delivered to the activity's
                        // handler.
                        CommonController.getInstance().post("http://api.jobapp.example/User/updateWorkExperience", this.activity.map, this.activity, ExperienceDetailActivity.getHandler(this.activity), BaseBean.class);
                    }
                } else {
                    MentionUtil.showToast(this.activity, "网络错误，请稍后再试");
                }
            }
        }
    }
}
