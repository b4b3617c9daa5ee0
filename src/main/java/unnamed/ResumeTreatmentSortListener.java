/*
 * Toggles treatment ordering on each click. An even click counter sets sort key O to treatmentU
 * with the first icon, and an odd counter sets treatmentD with the second icon. It then advances
 * the counter, highlights condition 2 and reloads the list, so consecutive clicks alternate the
 * direction.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public final class ResumeTreatmentSortListener implements View.OnClickListener {
    final ResumeActivity activity;

    public ResumeTreatmentSortListener(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ResumeActivity.getIndexThree(this.activity) % 2 == 0) {
            ResumeActivity.getConditionMap1(this.activity).put("O", "treatmentU");
            ResumeActivity.getTabThreeIcon(this.activity).setImageResource(2131231519);
        } else {
            ResumeActivity.getTabThreeIcon(this.activity).setImageResource(2131231520);
            ResumeActivity.getConditionMap1(this.activity).put("O", "treatmentD");
        }
        ResumeActivity.nextIndexThree(this.activity);
        this.activity.changeConditionBg(2);
        ResumeActivity.reloadList(this.activity);
    }
}
