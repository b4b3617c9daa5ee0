/*
 * Click handler that opens DzSelectPositionActivity for a result, with a "from" extra of
 * "FinishInfo". The chosen position comes back to ChangeInfoActivity under request code 4.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChangeInfoActivity;
import dy.dz.DzSelectPositionActivity;

public final class PositionPickerClickListener implements View.OnClickListener {
    final ChangeInfoActivity activity;

    public PositionPickerClickListener(ChangeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, DzSelectPositionActivity.class);
        intent.putExtra("from", "FinishInfo");
        this.activity.startActivityForResult(intent, 4);
    }
}
