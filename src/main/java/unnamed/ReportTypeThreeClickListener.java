/*
 * Selects the third feedback category by storing getReportType plus 3, which differs from the
 * other type listeners' values by 1 and 2. It marks only the third icon as chosen.
 */
package unnamed;

import android.view.View;

import dy.dz.DzReportActivity;

public final class ReportTypeThreeClickListener implements View.OnClickListener {
    final DzReportActivity activity;

    public ReportTypeThreeClickListener(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DzReportActivity.setSelectedOption(this.activity, DzReportActivity.getReportType(this.activity) + 3);
        // 2131231530: selected icon, 2131231529: unselected icon
        DzReportActivity.getOption1Icon(this.activity).setImageResource(2131231529);
        DzReportActivity.getOption2Icon(this.activity).setImageResource(2131231529);
        DzReportActivity.getOption3Icon(this.activity).setImageResource(2131231530);
    }
}
