/*
 * Opens AboutUsActivity from the settings screen with an explicit intent, without finishing
 * settings.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.SettingActivity;

public final class SettingAboutListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingAboutListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, AboutUsActivity.class));
    }
}
