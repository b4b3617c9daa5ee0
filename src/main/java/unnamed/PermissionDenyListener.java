package unnamed;

import android.content.DialogInterface;

import dy.util.PermissionsActivity;

public final class PermissionDenyListener implements DialogInterface.OnClickListener {
   final PermissionsActivity activity;

   public PermissionDenyListener(PermissionsActivity activity) {
      this.activity = activity;
   }

   /**
    * Ends the activity and hands result code 1 back to whoever started it for a result.
    */
   public final void onClick(DialogInterface dialog, int which) {
      this.activity.setResult(1);
      this.activity.finish();
   }
}
