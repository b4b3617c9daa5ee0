/*
 * Applies a two-level province and city picker choice on IntentionActivity. It shows the joined
 * text and writes the expected province and city names and ids into the activity's params, all
 * looked up by the same pair of indices.
 */
package unnamed;

import android.view.View;

import com.peldavik.base.ui.view.font.FontTextView;
import com.peldavik.base.ui.view.pickerview.OptionsPickerView;

import dy.activity.register.IntentionActivity;

public final class IntentionCityPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final IntentionActivity activity;

    public IntentionCityPickListener(IntentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View v) {

        // For indices (1, 3) the label is provinceTitles[1] + " " + cityNames[1][3]; options3 is
        // unused.
        final String tx = IntentionActivity.getProvinceTitles(activity).get(options1) + " " + IntentionActivity.getCityNames(activity).get(options1).get(
                options2);
        ((FontTextView) activity.findViewById(R.id.id_tv_area)).setText(tx);
        IntentionActivity.getParams(activity).put("expected_province", IntentionActivity.getCityDetails(activity).get(options1).get(options2).province);
        IntentionActivity.getParams(activity).put("expected_province_id", IntentionActivity.getCityDetails(activity).get(options1).get(options2)
                .province_id);
        IntentionActivity.getParams(activity).put("expected_city", IntentionActivity.getCityDetails(activity).get(options1).get(options2).city);
        IntentionActivity.getParams(activity).put("expected_city_id", IntentionActivity.getCityDetails(activity).get(options1).get(options2).city_id);
        // Key 4 holds {options1, options2} in the selected-options map. The title, name and detail
        // lists must stay aligned for these indices.
        IntentionActivity.getSelectedOptions(activity).put(4, new int[]{options1, options2});
    }
}
