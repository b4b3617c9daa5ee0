package unnamed;

import android.view.View;

import dy.job.PersonalityTraitActivity;

/**
 * Returning true consumes every long press, so no further long-click handling runs and the press
 * does nothing.
 */
public final class TraitLongClickListener implements View.OnLongClickListener {
    final PersonalityTraitActivity activity;

    public TraitLongClickListener(PersonalityTraitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
