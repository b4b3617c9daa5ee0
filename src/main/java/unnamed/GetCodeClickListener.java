/*
 * Passes any tap on to DzRegisterActivityNew's voice-code dialog and ignores the view that was
 * tapped.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivityNew;

public final class GetCodeClickListener implements View.OnClickListener {
    final DzRegisterActivityNew activity;

    public GetCodeClickListener(DzRegisterActivityNew activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        DzRegisterActivityNew.showVoiceCodeDialog(this.activity);
    }
}
