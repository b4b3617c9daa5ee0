package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.AddressItem;
import dy.event.CityInfoListEvent;
import dy.job.IntentAreaActivity;
import dy.job.PersonalIntensionActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-choice tap on a district: sends the chosen city and district to
 * PersonalIntensionActivity.
 */
final class AreaItemClickListener implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // The Intent extras and the EventBus event carry the same four values. The extra keys must
        // match what the receiving activity reads.
        Intent intent = new Intent(adapter.activity, PersonalIntensionActivity.class);
        intent.putExtra("city_name", IntentAreaActivity.getSelectedCityName(adapter.activity));
        intent.putExtra("city_id", IntentAreaActivity.getSelectedCityId(adapter.activity));
        intent.putExtra("distric_id", item.district_id);
        intent.putExtra("distric_name", item.title);
        // The event is posted before the new screen starts, so subscribers that are already
        // registered get the selection even if they never read the Intent.
        CityInfoListEvent cityListEvent = new CityInfoListEvent();
        cityListEvent.cityId = IntentAreaActivity.getSelectedCityId(adapter.activity);
        cityListEvent.cityName = IntentAreaActivity.getSelectedCityName(adapter.activity);
        cityListEvent.areaId=item.district_id;
        cityListEvent.areaName = item.title;
        EventBus.getDefault().post(cityListEvent);
        adapter.activity.startActivity(intent);
        // Finishing removes the area picker from the back stack.
        adapter.activity.finish();
    }

    final AddressItem item;
    final AreaListAdapter adapter;

    AreaItemClickListener(AreaListAdapter areaListAdapter, AddressItem item2)
    {
        adapter = areaListAdapter;
        item = item2;
    }
}
