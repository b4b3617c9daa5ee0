/*
 * Opens the city picker screen on click. It uses startActivity, so no result comes back to this
 * activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.IntentCityActivity;
import dy.job.PersonalIntensionActivity;

public final class CityPickClickListener4 implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public CityPickClickListener4(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, IntentCityActivity.class);
        activity.startActivity(intent);
    }
}
