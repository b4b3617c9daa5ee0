/*
 * Dialog key listener that makes the back key step back inside the assign dialog. If the second
 * page is showing, it slides that list out to the right and the first list back in; otherwise it
 * cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.ChatAppointmentDetailActivity;

public final class AppointmentKeyListener implements DialogInterface.OnKeyListener {

    final ChatAppointmentDetailActivity activity;

    public AppointmentKeyListener(ChatAppointmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (ChatAppointmentDetailActivity.isSecondPageShown(activity)) {
                // Both slides use the same 1000 duration so the lists move together.
                // clearSecondPage resets the flag, so the next back press cancels the dialog.
                ChatAppointmentDetailActivity.getAnimationController(activity).slideRightOut(ChatAppointmentDetailActivity.getSecondaryList(activity), 1000, 0);
                ChatAppointmentDetailActivity.getAnimationController(activity).slideLeftIn(ChatAppointmentDetailActivity.getPrimaryList(activity), 1000, 0);
                ChatAppointmentDetailActivity.clearSecondPage(activity);
            } else {
                dialog.cancel();
            }
        }
        // True consumes every key. The back action runs only on key-up.
        return true;
    }
}
