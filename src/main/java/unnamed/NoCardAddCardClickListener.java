/*
 * Opens the add-card screen and finishes the no-card screen in the same click, so leaving add-card
 * does not return to the no-card screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddCardActivity;
import dy.dz.NoCardActivity;

public final class NoCardAddCardClickListener implements View.OnClickListener {

    final NoCardActivity activity;

    public NoCardAddCardClickListener(NoCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, AddCardActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
