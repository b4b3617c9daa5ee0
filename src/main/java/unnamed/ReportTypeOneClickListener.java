/*
 * Selects the first feedback category by storing getReportType plus 1 as the selected option. The
 * first icon is then marked chosen and the other two unchosen, so exactly one of the three appears
 * selected.
 */
package unnamed;

import android.view.View;

import dy.dz.DzReportActivity;

public final class ReportTypeOneClickListener implements View.OnClickListener {
    final DzReportActivity activity;

    public ReportTypeOneClickListener(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DzReportActivity.setSelectedOption(this.activity, DzReportActivity.getReportType(this.activity) + 1);
        // 2131231530: selected icon, 2131231529: unselected icon
        DzReportActivity.getOption1Icon(this.activity).setImageResource(2131231530);
        DzReportActivity.getOption2Icon(this.activity).setImageResource(2131231529);
        DzReportActivity.getOption3Icon(this.activity).setImageResource(2131231529);
    }
}
