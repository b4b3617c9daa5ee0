/*
 * Click listener that opens ChangeWishLocateActivity for a result with request code 23. The
 * appointment activity's onActivityResult must check that same code to receive the chosen
 * location.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ChangeWishLocateActivity;
import dy.dz.ChatAppointmentDetailActivity;

public final class LocatePickClickListener implements View.OnClickListener {

    final ChatAppointmentDetailActivity activity;

    public LocatePickClickListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChangeWishLocateActivity.class);
        activity.startActivityForResult(intent, 23);
    }
}
