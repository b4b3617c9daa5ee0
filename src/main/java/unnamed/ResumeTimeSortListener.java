/*
 * Toggles time ordering on each click. An even click counter sets sort key O to timeD with the
 * first icon, and an odd counter sets timeU with the second icon, the reverse pairing of the age
 * toggle. It then advances the counter, highlights condition 0 and reloads the list.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public final class ResumeTimeSortListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeTimeSortListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ResumeActivity.getIndexOne(this.activity) % 2 == 0) {
            ResumeActivity.getConditionMap1(this.activity).put("O", "timeD");
            ResumeActivity.getTabOneIcon(this.activity).setImageResource(2131231519);
        } else {
            ResumeActivity.getConditionMap1(this.activity).put("O", "timeU");
            ResumeActivity.getTabOneIcon(this.activity).setImageResource(2131231520);
        }
        ResumeActivity.nextIndexOne(this.activity);
        this.activity.changeConditionBg(0);
        ResumeActivity.reloadList(this.activity);
    }
}
