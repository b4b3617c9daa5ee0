/*
 * AreaListAdapter makes one listener per row through the two-argument constructor, and onClick
 * reads only adapter and item. The one-argument constructor sets those two to null and keeps an
 * owner, which only eventType reads. So each instance must be used only on the path that matches
 * the constructor that built it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItem;
import dy.bean.AddressItemBean;
import dy.event.CityInfoListEvent;
import dy.job.IntentAreaActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.job.PersonalIntensionActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Single-choice tap on a district: sends the chosen city and district to
 * PersonalIntensionActivity.
 * Built with an AreaResponseHandler, it is the area pick of OneKeyJobSearchActivity instead: it
 * puts the chosen area's title, or the city name for "不限", into the area text and closes the area
 * dialog.
 */
final class AreaItemClickListener implements android.view.View.OnClickListener, AddressAdapter.AddressItemClickEvent
{

    @Override
    public void onClick(View view)
    {
        // The same city and district go both into the intent extras and into a CityInfoListEvent
        // posted on the default EventBus, so listeners of that event and the started screen get
        // matching values. The city comes from the activity's current selection, the district from
        // this row's item.
        Intent intent = new Intent(adapter.activity, PersonalIntensionActivity.class);
        intent.putExtra("city_name", IntentAreaActivity.getSelectedCityName(adapter.activity));
        intent.putExtra("city_id", IntentAreaActivity.getSelectedCityId(adapter.activity));
        intent.putExtra("distric_id", item.district_id);
        intent.putExtra("distric_name", item.title);
        CityInfoListEvent cityListEvent = new CityInfoListEvent();
        cityListEvent.cityId = IntentAreaActivity.getSelectedCityId(adapter.activity);
        cityListEvent.cityName = IntentAreaActivity.getSelectedCityName(adapter.activity);
        cityListEvent.areaId=item.district_id;
        cityListEvent.areaName = item.title;
        EventBus.getDefault().post(cityListEvent);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }

    final AddressItem item;
    final AreaListAdapter adapter;

    AreaItemClickListener(AreaListAdapter areaListAdapter, AddressItem item2)
    {
        adapter = areaListAdapter;
        item = item2;
    }

    AreaResponseHandler owner;

    AreaItemClickListener(AreaResponseHandler owner) {
        this(null, null);
        this.owner = owner;
    }

    @Override
    public void eventType(AddressItemBean addressItemBean) {
        // 选择“不限”时显示城市名
        if (!TextUtils.isEmpty(OneKeyJobSearchActivity.getCityName(owner.activity)) && "不限".equals(addressItemBean.title)) {
            OneKeyJobSearchActivity.getCityAreaText(owner.activity).setText(OneKeyJobSearchActivity.getCityName(owner.activity));
        } else {
            OneKeyJobSearchActivity.getCityAreaText(owner.activity).setText(addressItemBean.title);
        }
        // The same color resource is applied to the area text whichever branch set its text.
        OneKeyJobSearchActivity.getCityAreaText(owner.activity).setTextColor(owner.activity.getResources().getColor(2131100061));
        // The picker dialog is then cancelled, so one pick closes it.
        OneKeyJobSearchActivity.getPickerDialog(owner.activity).cancel();
    }
}
