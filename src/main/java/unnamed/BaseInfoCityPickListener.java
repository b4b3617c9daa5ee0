/*
 * Applies a two-level province and city picker choice on BaseInfoActivity. The shown text, the
 * form parameters and the remembered selection all come from the same pair of indices into
 * parallel lists.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.pickerview.OptionsPickerView;

import dy.activity.register.BaseInfoActivity;

public final class BaseInfoCityPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final BaseInfoActivity activity;

    public BaseInfoCityPickListener(BaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int option2, int options3, View v) {
        // The label joins the first-level title and second-level name with a space; for example,
        // indices (2, 5) give titles[2] + " " + names[2][5]. options3 is ignored.
        final String tx = BaseInfoActivity.getCityTitles(activity).get(options1) + " " + BaseInfoActivity.getCityNames(activity).get(options1).get(
                option2);
        ((FontTextView) activity.findViewById(R.id.ftv_current_addr)).setText(tx);
        // The ids come from the detail list at the same indices, so the title, name and detail
        // lists must stay aligned.
        BaseInfoActivity.getFormParams(activity).put("province_id",
                BaseInfoActivity.getCityDetails(activity).get(options1).get(option2).province_id);
        BaseInfoActivity.getFormParams(activity).put("city_id",
                BaseInfoActivity.getCityDetails(activity).get(options1).get(option2).city_id);
        BaseInfoActivity.getFormParams(activity).put("present_address", tx);
        // The pair is stored as {first index, second index} under key 12 in the activity's
        // selection map.
        BaseInfoActivity.getPickerSelections(activity).put(12, new int[]{options1, option2});
    }
}
