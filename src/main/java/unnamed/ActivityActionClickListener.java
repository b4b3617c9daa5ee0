/*
 * Click listener that asks the given SetUPUserPasswordActivity to show its voice dialog through
 * the activity's static showVoiceDialog helper, without reading the clicked view.
 */
package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public ActivityActionClickListener(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetUPUserPasswordActivity.showVoiceDialog(this.activity);
    }
}
