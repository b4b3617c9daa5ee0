/*
 * Click handler that closes the popup on RemarkablePeopleActivity through dismissPopup and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import dy.dz.RemarkablePeopleActivity;

public final class FinishTalkListener implements View.OnClickListener {
    final RemarkablePeopleActivity activity;

    public FinishTalkListener(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RemarkablePeopleActivity.dismissPopup(this.activity);
    }
}
