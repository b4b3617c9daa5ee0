/*
 * Keeps the character counter on the introduction editing screen in step with the edited text,
 * showing the current length out of 200 after every change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import dy.dz.EditPositionIntrduceActivity;

public final class CharCountWatcher implements TextWatcher {
    final EditPositionIntrduceActivity activity;

    public CharCountWatcher(EditPositionIntrduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null) {
            String content = s.toString();
            // The count is the length of the whole text: 37 characters show "37/200", and a null
            // Editable falls back to "0/200".
            EditPositionIntrduceActivity.getCountView(activity).setText(content.length() + "/200");
        } else {
            EditPositionIntrduceActivity.getCountView(activity).setText("0/200");
        }
    }
}
