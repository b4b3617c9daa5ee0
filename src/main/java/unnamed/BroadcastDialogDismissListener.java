/*
 * Closes the dialog that AKeyBroadcastClickListener stores on the scan activity, reaching that
 * activity through the listener's field.
 */
package unnamed;

import android.view.View;

import dy.dz.ScanPeopleNearbyActivity;

final class BroadcastDialogDismissListener implements View.OnClickListener {
  final AKeyBroadcastClickListener broadcastListener;

  BroadcastDialogDismissListener(AKeyBroadcastClickListener broadcastListener) {
    this.broadcastListener = broadcastListener;
  }

  public final void onClick(View view) {
    ScanPeopleNearbyActivity.getDialogHolder(this.broadcastListener.activity).dismiss();
  }
}
