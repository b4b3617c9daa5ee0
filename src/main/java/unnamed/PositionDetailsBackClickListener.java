/*
 * Handles the back button on the position details screen and picks where the user lands from the
 * "from" extra of the intent that opened the screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsBackClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsBackClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = activity.getIntent();
        String from = intent.getStringExtra("from");
        // TextUtils.equals treats a missing extra (null) as different from "login", so that case
        // only finishes. Only a "login" origin starts DzMainActivity before finishing.
        if (!TextUtils.equals(from, "login")) {
            activity.finish();
        } else {
            Intent intent1 = new Intent(activity, DzMainActivity.class);
            activity.startActivity(intent1);
            activity.finish();
        }
    }
}
