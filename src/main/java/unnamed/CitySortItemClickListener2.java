/*
 * Item click listener for the sorted city list. The tapped SortModel's name and city id go to
 * IntentAreaActivityV2 under selectCityName and selectCityId, matching CityItemClickListener7, and
 * the city screen then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.job.IntentAreaActivityV2;
import dy.job.IntentCityActivity;
import dy.util.SortModel;

public final class CitySortItemClickListener2
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        SortModel model = (SortModel)parent.getAdapter().getItem(position);
        Intent intent = new Intent(activity, IntentAreaActivityV2.class);
        intent.putExtra("selectCityName", model.getName());
        intent.putExtra("selectCityId", model.getCityId());
        activity.startActivity(intent);
        activity.finish();
    }

    final IntentCityActivity activity;

    public CitySortItemClickListener2(IntentCityActivity activity1)
    {
        activity = activity1;
    }
}
