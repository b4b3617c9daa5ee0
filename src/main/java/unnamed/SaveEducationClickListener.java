/*
 * Validates and submits the education detail form. Both time fields must be filled and the end
 * date must not precede the start date. The rest runs only while the first-load flag is set and no
 * save is running: it checks the network, school name, title and major, fills the activity's
 * shared map and posts it with the activity's handler. A new Timer clears the saving flag 2000 ms
 * after each click that passes the date check. Every failed check shows a toast and stops.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.EducationDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public final class SaveEducationClickListener implements View.OnClickListener {
   final EducationDetailActivity activity;
   
   public SaveEducationClickListener(EducationDetailActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      // Both time views must hold non-blank trimmed text; otherwise only the prompt to pick a time
      // is shown.
      if(!TextUtils.isEmpty(EducationDetailActivity.getStartTimeView(this.activity).getText().toString().trim()) && !TextUtils.isEmpty(EducationDetailActivity.getEndTimeView(this.activity).getText().toString().trim())) {
            int yearDiff = EducationDetailActivity.getEndYear(this.activity) - EducationDetailActivity.getStartYear(this.activity);
            EducationDetailActivity.getEndMonth(this.activity);
            EducationDetailActivity.getStartMonth(this.activity);
            int monthBorrow;
            // One year is borrowed when the end month is earlier than the start month, so only
            // whole years are compared.
            if(EducationDetailActivity.getEndMonth(activity) - EducationDetailActivity.getStartMonth(activity) < 0) {
               monthBorrow = 1;
            } else {
               monthBorrow = 0;
            }

            // the end date must not lie before the start date
            int yearSpan = yearDiff - monthBorrow;
            // Example: start 2014/9 and end 2014/6 give a difference of 0, a borrow of 1 and a
            // span of -1, so the form is rejected. Start 2014/9 and end 2015/6 give a span of 0
            // and pass.
            if(yearSpan < 0) {
                MentionUtil.showToast(activity, activity.getString(2131690061));
            } else {
               (new Timer()).schedule(new ResetSubmitTask(this), 2000L);
               // After a post the first-load flag is false, and clicks stop here while it stays
               // false.
               if(EducationDetailActivity.isFirstLoad(activity) && !EducationDetailActivity.isSaving(activity)) {
                  if(EducationDetailActivity.setSaving(activity, false)) {
                     EducationDetailActivity.setSaving(activity, true);
                  }

                  if(!Common.isNetAvailable(activity)) {
                     MentionUtil.showToast(activity, activity.getString(2131689747));
                  } else {
                     String schoolName = EducationDetailActivity.getSchoolNameEdit(activity).getText().toString().trim();
                     if(TextUtils.isEmpty(schoolName)) {
                        MentionUtil.showToast(activity, activity.getString(2131689887));
                     } else {
                        String value = EducationDetailActivity.getTitleValue(activity).getText().toString();
                        // A title equal to this resource string is rejected, and that same string
                        // is the toast text.
                        if(value.equals(activity.getString(2131689690))) {
                           MentionUtil.showToast(activity, activity.getString(2131689690));
                        } else {
                           // The map lives on the activity and keeps earlier entries; each key is
                           // overwritten on every pass.
                           activity.map.put("school_name", schoolName);
                           activity.map.put("title", value);
                           value = EducationDetailActivity.getContentEdit(activity).getText().toString();
                           if(!TextUtils.isEmpty(value)) {
                              activity.map.put("content", value);
                           } else {
                              // An empty content field is sent as the string "0" rather than left
                              // out.
                              activity.map.put("content", "0");
                           }

                           // An empty major stops here, but the map keeps the school name, title
                           // and content already put above.
                           value = ((EditText)activity.findViewById(2131298827)).getText().toString();
                           if(TextUtils.isEmpty(value)) {
                              MentionUtil.showToast(activity, "请选择专业");
                           } else {
                              activity.map.put("school_major", value);
                              activity.map.put("in_school_date", EducationDetailActivity.getInSchoolDateView(activity).getText().toString());
                              activity.map.put("start_time", EducationDetailActivity.getStartTimeView(activity).getText().toString());
                              activity.map.put("end_time", EducationDetailActivity.getEndTimeView(activity).getText().toString());
                              // Only an item passed in for editing supplies education_id; without
                              // one, the request carries no id key from this pass.
                              if(EducationDetailActivity.getEducationItem(activity) != null) {
                                  activity.map.put("education_id", EducationDetailActivity.getEducationItem(activity).education_id);
                               }
                              // Cleared before posting, so further clicks cannot send the form
                              // again while it stays false.
                              EducationDetailActivity.setFirstLoad(activity, false);
                              CommonController.getInstance().post("https://api.jobs.example/User/updateEducationExperience", activity.map, activity, EducationDetailActivity.getHandler(activity), BaseBean.class);
                           }
                        }
                     }
                  }
               }

            }
         } else {
             // Reached when either time view is blank after trimming.
             MentionUtil.showToast(activity, "请选择时间");
         }
    }
}
