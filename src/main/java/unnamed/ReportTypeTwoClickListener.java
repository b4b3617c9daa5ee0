/*
 * Selects the second feedback category by storing getReportType plus 2, between the values the
 * other two listeners store. It marks only the second icon as chosen and resets the other two.
 */
package unnamed;

import android.view.View;

import dy.dz.DzReportActivity;

public final class ReportTypeTwoClickListener implements View.OnClickListener {
    final DzReportActivity activity;

    public ReportTypeTwoClickListener(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DzReportActivity.setSelectedOption(this.activity, DzReportActivity.getReportType(this.activity) + 2);
        // 2131231530: selected icon, 2131231529: unselected icon
        DzReportActivity.getOption1Icon(this.activity).setImageResource(2131231529);
        DzReportActivity.getOption2Icon(this.activity).setImageResource(2131231530);
        DzReportActivity.getOption3Icon(this.activity).setImageResource(2131231529);
    }
}
