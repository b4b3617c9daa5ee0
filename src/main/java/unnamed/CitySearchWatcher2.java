/*
 * Filters IntentCityActivity's cities as the search text changes. Each change passes the full
 * current text to filterCities, and any exception is logged and dropped so typing goes on. The
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import dy.job.IntentCityActivity;

public final class CitySearchWatcher2
    implements TextWatcher
{
    @Override
    public void afterTextChanged(Editable s)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        try
        {
            IntentCityActivity.filterCities(activity, s.toString());
        }
        catch(Exception e)
        {
            Log.e("CityActivity", e.toString());
        }
    }

    final IntentCityActivity activity;

    public CitySearchWatcher2(IntentCityActivity activity1)
    {
        activity = activity1;
    }
}
