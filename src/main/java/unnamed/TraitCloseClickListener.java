/*
 * Leaves the personality trait screen on click without submitting, so no result is set and nothing
 * is sent.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalityTraitActivity;

public final class TraitCloseClickListener implements View.OnClickListener {
    final PersonalityTraitActivity activity;

    public TraitCloseClickListener(PersonalityTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
