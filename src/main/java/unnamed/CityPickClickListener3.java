/*
 * Opens the city picker from the job search screen unless the stored is_sloth preference is true,
 * in which case the click does nothing; the flag is read once for the log line and again for the
 * check.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import dy.job.IntentCityActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public final class CityPickClickListener3
        implements View.OnClickListener
{
    final OneKeyJobSearchActivity activity;

    public CityPickClickListener3(OneKeyJobSearchActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        Log.i("aab", "IS_SLOTH = " + SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false));
        if (!SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false))
        {
            this.activity.startActivity(new Intent(this.activity, IntentCityActivity.class));
        }
    }
}
