/*
 * Click listener that closes the activity's voice dialog, fetched through the static
 * getVoiceDialog accessor, without sending any request.
 */
package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

public final class DialogDismissClickListener6 implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public DialogDismissClickListener6(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetUPUserPasswordActivity.getVoiceDialog(this.activity).dismiss();
    }
}
