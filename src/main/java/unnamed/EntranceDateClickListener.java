/*
 * Opens the date picker with id 29 and title "入学时间", seeded with the activity's start year and
 * month.
 */
package unnamed;

import android.view.View;

import dy.job.EducationDetailActivity;

public final class EntranceDateClickListener implements View.OnClickListener {
   final EducationDetailActivity activity;
   
   public EntranceDateClickListener(EducationDetailActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      // Only when year and month are both 0 does the picker start at year 2008, month 5. If either
      // value is nonzero, both are kept as they are.
      if(EducationDetailActivity.getStartYear(this.activity) == 0 && EducationDetailActivity.getStartMonth(this.activity) == 0) {
          EducationDetailActivity.setStartYear(this.activity, 2008);
          EducationDetailActivity.setStartMonth(this.activity, 5);
      }

      EducationDetailActivity.showDatePickerDialog(this.activity, 29, EducationDetailActivity.getStartYear(this.activity), EducationDetailActivity.getStartMonth(this.activity), "入学时间");
   }
}
