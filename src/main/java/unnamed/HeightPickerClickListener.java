/*
 * Opens the height picker with type 4, which is the type SpecInputConfirmClickListener writes to
 * the height text, starting from the current height when one is shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.DzSpecActivity;

public final class HeightPickerClickListener implements View.OnClickListener {

    final DzSpecActivity activity;

    public HeightPickerClickListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (TextUtils.isEmpty(DzSpecActivity.getHeightTv(activity).getText())) {
            DzSpecActivity.showNumberPicker(activity, 4, 150, 210, 160, "身高");
        } else {
            final String height = (String) DzSpecActivity.getHeightTv(activity).getText();
            // Drops the two-character "cm" suffix that confirmation appends, so "172cm" passes 172
            // as the fifth argument in place of the default 160.
            final int num = Integer.valueOf(height.substring(0, height.length() - 2));
            DzSpecActivity.showNumberPicker(activity, 4, 150, 210, num, "身高");
        }
    }

}
