/*
 * Dialog key listener for the voice code dialog that dismisses the dialog when the back key
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.BindMobileActivity;

public final class BindMobileKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    public BindMobileKeyListener(BindMobileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // 4 is the back key
        if(keyCode == 4)
            BindMobileActivity.getVoiceDialog(activity).dismiss();
        // Returning false leaves the key unconsumed, so the dialog's default key handling still
        // runs after the dismiss.
        return false;
    }

    final BindMobileActivity activity;
}
