/*
 * Toggles the resume list's age ordering on each click. An even click counter sets sort key O to
 * ageU with one icon, and an odd counter sets ageD with the other icon. It then advances the
 * counter, highlights condition 1 and reloads the list, so the next click reverses the order.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public final class ResumeAgeSortListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeAgeSortListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ResumeActivity.getIndexTwo(this.activity) % 2 == 0) {
            ResumeActivity.getConditionMap1(this.activity).put("O", "ageU");
            ResumeActivity.getTabTwoIcon(this.activity).setImageResource(2131231519);
        } else {
            ResumeActivity.getConditionMap1(this.activity).put("O", "ageD");
            ResumeActivity.getTabTwoIcon(this.activity).setImageResource(2131231520);
        }
        ResumeActivity.nextIndexTwo(this.activity);
        this.activity.changeConditionBg(1);
        ResumeActivity.reloadList(this.activity);
    }
}
