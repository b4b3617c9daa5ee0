package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

public final class VoiceCodeConfirmClickListener implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public VoiceCodeConfirmClickListener(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SetUPUserPasswordActivity.getVoiceDialog(this.activity).dismiss();
        SetUPUserPasswordActivity.sendVoiceCode(this.activity);
    }
}
