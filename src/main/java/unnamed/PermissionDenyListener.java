package unnamed;

import android.content.DialogInterface;

import dy.util.PermissionsActivity;

public final class PermissionDenyListener implements DialogInterface.OnClickListener {
   final PermissionsActivity activity;

   public PermissionDenyListener(PermissionsActivity activity) {
      this.activity = activity;
   }

   /**
    * Ends the activity and hands PERMISSIONS_DENIED back to whoever started it for a result.
    */
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.setResult(PermissionsActivity.PERMISSIONS_DENIED);
      this.activity.finish();
   }
}
