/*
 * Dialog click listener that, for any button, calls PermissionsActivity.openAppSettings with the
 * activity given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import dy.util.PermissionsActivity;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
   final PermissionsActivity activity;

   public PermissionRequestListener(PermissionsActivity activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialog, int which) {
      PermissionsActivity.openAppSettings(this.activity);
   }
}
