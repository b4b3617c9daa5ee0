package unnamed;

import android.view.View;

import dy.activity.OldSelfEvaluationActivity;

/**
 * Back button: finishes the screen without saving.
 */
public final class OldSelfEvaluationBackListener implements View.OnClickListener {

    final OldSelfEvaluationActivity activity;

    public OldSelfEvaluationBackListener(OldSelfEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
