/*
 * Confirms the multi-area pick of IntentAreaActivityV2. With nothing selected it only shows a
 * toast; otherwise it joins the selected items into an event posted on the default EventBus and
 * finishes the activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.AddressItem;
import dy.event.CityInfoListEvent;
import dy.job.IntentAreaActivityV2;

import org.greenrobot.eventbus.EventBus;

public final class AreaV2ConfirmListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        if(IntentAreaActivityV2.getSelectedItems(activity) == null || IntentAreaActivityV2.getSelectedItems(activity).size() <= 0)
        {
            Toast.makeText(activity, "\u8BF7\u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u5730\u533A", Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            String selectedAreaIds = "";
            String selectedAreaNames = "";
            for(int i = 0; i < IntentAreaActivityV2.getSelectedItems(activity).size(); i++)
            {
                // Both strings get a separator after every item. With ids 12 and 34 and titles A
                // and B, areaId becomes "12,34," and keeps its trailing comma. The names keep only
                // the separator between A and B, because the substring below removes their last
                // character.
                selectedAreaIds = selectedAreaIds + ((AddressItem) IntentAreaActivityV2.getSelectedItems(activity).get(i)).district_id + ",";
                selectedAreaNames = selectedAreaNames + ((AddressItem) IntentAreaActivityV2.getSelectedItems(activity).get(i)).title + "\uFF0C";
            }

            selectedAreaNames = selectedAreaNames.substring(0, selectedAreaNames.length() - 1);
            CityInfoListEvent cityListEvent = new CityInfoListEvent();
            cityListEvent.cityId = IntentAreaActivityV2.getSelectCityId(activity);
            cityListEvent.cityName = IntentAreaActivityV2.getSelectCityName(activity);
            cityListEvent.areaId = selectedAreaIds;
            cityListEvent.areaName = selectedAreaNames;
            // province_id comes from the first selected item only.
            cityListEvent.province_id = ((AddressItem) IntentAreaActivityV2.getSelectedItems(activity).get(0)).province_id;
            EventBus.getDefault().post(cityListEvent);
            activity.finish();
            return;
        }
    }

    final IntentAreaActivityV2 activity;

    public AreaV2ConfirmListener(IntentAreaActivityV2 activity)
    {
        this.activity = activity;
    }
}
