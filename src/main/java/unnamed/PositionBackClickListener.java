/*
 * Handles back on the position picker. Normally it just finishes, but when the picker was entered
 * from login it first starts DzMainActivity so that screen replaces the picker.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.DzSelectPositionActivity;

public final class PositionBackClickListener implements View.OnClickListener {
    final DzSelectPositionActivity activity;

    public PositionBackClickListener(DzSelectPositionActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // A missing "from" extra is not equal to "login", so it takes the plain finish path.
        if (!TextUtils.equals(this.activity.getIntent().getStringExtra("from"), "login")) {
            this.activity.finish();
            return;
        }
        Intent intent = new Intent(this.activity, DzMainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
