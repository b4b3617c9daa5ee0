/*
 * Submits the registration when the keyboard's Go action fires in a text field; action id 2 is
 * EditorInfo.IME_ACTION_GO.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import dy.dz.DzRegisterActivity;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    final DzRegisterActivity activity;

    public SubmitEditorActionListener(DzRegisterActivity dzRegisterActivity) {
        this.activity = dzRegisterActivity;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        if (i != 2) {
            return handled;
        }
        DzRegisterActivity.submitRegistration(this.activity);
        // Returns false even after submitting, so the editor still runs its default handling for
        // the action.
        return false;
    }
}
