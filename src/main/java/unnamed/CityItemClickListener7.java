/*
 * Item click listener for a list of CityListItemDetail rows in IntentCityActivity. It reads the
 * tapped item from the parent's adapter and opens IntentAreaActivityV2 with the city's name and id
 * under selectCityName and selectCityId, the same keys CitySortItemClickListener2 uses. It then
 * finishes the city screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.CityListItemDetail;
import dy.job.IntentAreaActivityV2;
import dy.job.IntentCityActivity;

public final class CityItemClickListener7
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, IntentAreaActivityV2.class);
        CityListItemDetail item = (CityListItemDetail)parent.getAdapter().getItem(position);
        intent.putExtra("selectCityName", item.city);
        intent.putExtra("selectCityId", item.city_id);
        activity.startActivity(intent);
        activity.finish();
    }

    final IntentCityActivity activity;

    public CityItemClickListener7(IntentCityActivity activity1)
    {
        activity = activity1;
    }
}
