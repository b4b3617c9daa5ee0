/*
 * Closes the personal intention screen on click, with no result set and nothing saved.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalIntensionActivity;

public final class FinishClickListener10 implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public FinishClickListener10(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
