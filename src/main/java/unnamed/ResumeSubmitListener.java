/*
 * Validates the wait-for-work form and submits it. Five text views are checked in a fixed order
 * against the prompt text, and the first one still showing it stops the submit with a toast. Only
 * then are the values written into the activity's shared request map and posted to the resume
 * update endpoint. The BaseBean reply goes to the activity's waiting handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

public final class ResumeSubmitListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public ResumeSubmitListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final String string = WaitWorkActivity.getCityText(this.activity).getText().toString();
        // The compared string is the same prompt text that JobSelectConfirmListener restores when
        // nothing is chosen, so a field left untouched fails here.
        if (string.equals("\u8bf7\u9009\u62e9")) {
            MentionUtil.showToast(this.activity, "\u8bf7\u9009\u62e9\u76ee\u524d\u72b6\u6001");
        }
        else {
            final String string2 = WaitWorkActivity.getSalaryText(this.activity).getText().toString();
            if (string2.equals("\u8bf7\u9009\u62e9")) {
                MentionUtil.showToast(this.activity, "\u8bf7\u9009\u62e9\u5de5\u4f5c\u65b9\u5f0f");
            }
            else if (WaitWorkActivity.getIndustryText(this.activity).getText().toString().equals("\u8bf7\u9009\u62e9")) {
                MentionUtil.showToast(this.activity, "\u8bf7\u9009\u62e9\u671f\u671b\u804c\u4f4d");
            }
            else {
                final String string3 = WaitWorkActivity.getPositionText(this.activity).getText().toString();
                if (string3.equals("\u8bf7\u9009\u62e9")) {
                    MentionUtil.showToast(this.activity, "\u8bf7\u9009\u62e9\u671f\u671b\u5f85\u9047");
                }
                else {
                    final String string4 = WaitWorkActivity.getTypeText(this.activity).getText().toString();
                    if (string4.equals("\u8bf7\u9009\u62e9")) {
                        MentionUtil.showToast(this.activity, "\u8bf7\u9009\u62e9\u5230\u5c97\u65f6\u95f4");
                    }
                    else {
                        // Splits the salary range text into its minimum and maximum
                        final String[] split = string3.replace("\u5143/\u6708", "").split("~");
                        // Min and max are written only when the text has at least two characters;
                        // for example, "3000~4000" with the suffix removed splits into "3000" and
                        // "4000".
                        if (string3 != null && string3.length() >= 2) {
                            this.activity.map.put("expected_treatment_min", split[0]);
                            this.activity.map.put("expected_treatment_max", split[1]);
                        }
                        // These puts replace same-named keys already in the activity's map, which
                        // the waiting-work request also sends.
                        this.activity.map.put("current_state", string);
                        this.activity.map.put("working_mode", string2);
                        // The selected text holds the comma-separated ids built by
                        // JobSelectConfirmListener, or "-1" when no position was chosen.
                        this.activity.map.put("work_experience_index", WaitWorkActivity.getSelectedText(this.activity));
                        this.activity.map.put("the_duty_time", string4);
                        // The flag kept in step with the switch by CheckToggleListener becomes "1"
                        // or "0".
                        if (WaitWorkActivity.isWaitWorkOpen(this.activity)) {
                            this.activity.map.put("is_waitting", "1");
                        }
                        else {
                            this.activity.map.put("is_waitting", "0");
                        }
                        CommonController.getInstance().post("http://api.recruit.example/User/UpdateCharmResume", this.activity.map, this.activity, WaitWorkActivity.getWaitingHandler(this.activity), BaseBean.class);
                    }
                }
            }
        }
    }
}
