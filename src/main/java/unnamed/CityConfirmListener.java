/*
 * Returns the location button's current text to the caller as the chosen city, using result code
 * 22, and then closes the picker.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.job.CityActivity;

public final class CityConfirmListener implements View.OnClickListener {
    final CityActivity activity;

    public CityConfirmListener(CityActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View item) {
        TextUtils.isEmpty(CityActivity.getLocationButton(this.activity).getText().toString());
        Intent intent = new Intent();
        // Unlike the list pickers, this path adds no selectCityId extra, only the name.
        intent.putExtra("selectCityName", CityActivity.getLocationButton(this.activity).getText().toString());
        this.activity.setResult(22, intent);
        this.activity.finish();
    }
}
