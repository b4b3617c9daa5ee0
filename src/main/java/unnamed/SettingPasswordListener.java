/*
 * Opens SetUPUserPasswordActivity through the settings activity's openActivity helper.
 */
package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;
import dy.job.SettingActivity;

public final class SettingPasswordListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingPasswordListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.openActivity(SetUPUserPasswordActivity.class);
    }
}
