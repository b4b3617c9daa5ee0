/*
 * Opens AddCardActivity on click with plain startActivity, so ChooseCardActivity stays open
 * underneath and gets no result back from that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddCardActivity;
import dy.dz.ChooseCardActivity;

public final class ChooseCardAddListener implements View.OnClickListener {
    final ChooseCardActivity activity;
    public ChooseCardAddListener(ChooseCardActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, AddCardActivity.class);
        activity.startActivity(intent);
    }
}
