/*
 * Opens the industry screen on click and waits for a result. The choice comes back to the
 * activity's onActivityResult with request code 23, which that handler must match.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.activity.register.IndustryActivity;
import dy.job.PersonalIntensionActivity;

public final class IndustryPickClickListener implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public IndustryPickClickListener(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, IndustryActivity.class);
        activity.startActivityForResult(intent, 23);
    }
}
