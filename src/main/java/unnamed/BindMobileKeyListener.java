package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.BindMobileActivity;

public final class BindMobileKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    public BindMobileKeyListener(BindMobileActivity bindmobileactivity)
    {
        activity = bindmobileactivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        // 4 is the back key
        if(i == 4)
            BindMobileActivity.getVoiceDialog(activity).dismiss();
        return false;
    }

    final BindMobileActivity activity;
}
