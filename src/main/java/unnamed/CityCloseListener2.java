/*
 * Click listener that closes IntentCityActivity by finishing it, with no city chosen or passed on.
 */
package unnamed;

import android.view.View;

import dy.job.IntentCityActivity;

public final class CityCloseListener2
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }

    final IntentCityActivity activity;

    public CityCloseListener2(IntentCityActivity activity1)
    {
        activity = activity1;
    }
}
