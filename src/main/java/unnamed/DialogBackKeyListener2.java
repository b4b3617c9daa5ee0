package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddRecruitActivityV2;

public final class DialogBackKeyListener2 implements android.content.DialogInterface.OnKeyListener
{

    final AddRecruitActivityV2 activity;

    public DialogBackKeyListener2(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is the only key that cancels. True is returned for every key,
        // so no key reaches the dialog's default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
            dialog.cancel();
        return true;
    }
}
