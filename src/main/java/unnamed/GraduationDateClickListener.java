/*
 * Opens the date picker with id 30 and title "毕业时间", seeded with the activity's end year and
 * month.
 */
package unnamed;

import android.view.View;

import dy.job.EducationDetailActivity;

public final class GraduationDateClickListener implements View.OnClickListener {
   final EducationDetailActivity activity;
   
   public GraduationDateClickListener(EducationDetailActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      // Only when both values are 0 does the picker start at year 2008, month 6, one month after
      // the entrance default. A nonzero year or month is kept.
      if(EducationDetailActivity.getEndYear(this.activity) == 0 && EducationDetailActivity.getEndMonth(this.activity) == 0) {
    	 EducationDetailActivity.setEndYear(activity, 2008);
    	 EducationDetailActivity.setEndMonth(activity, 6);
      }

      EducationDetailActivity.showDatePickerDialog(activity, 30, EducationDetailActivity.getEndYear(activity), EducationDetailActivity.getEndMonth(activity), "毕业时间");
   }
}
