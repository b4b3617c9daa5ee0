/*
 * Opens the weight picker with type 5, which is the type SpecInputConfirmClickListener writes to
 * the weight text, starting from the shown weight when there is one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.DzSpecActivity;

public final class WeightPickerClickListener implements View.OnClickListener {
    
    final DzSpecActivity activity;

    public WeightPickerClickListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (TextUtils.isEmpty(DzSpecActivity.getWeightTv(activity).getText())) {
            DzSpecActivity.showNumberPicker(activity, 5, 30, 100, 40, "体重");
        } else {
            final String weight = (String) DzSpecActivity.getWeightTv(activity).getText();
            // Cuts off the "kg" suffix, so "65kg" passes 65 in place of the default 40. Text that
            // is not a number once the suffix is cut makes Integer.valueOf throw.
            final int num = Integer.valueOf(weight.substring(0, weight.length() - 2));
            DzSpecActivity.showNumberPicker(activity, 5, 30, 100, num, "体重");
        }
    }

}
