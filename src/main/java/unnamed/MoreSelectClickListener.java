/*
 * Starts the extra-options selection screen from the recruit editor with no extras and expects its
 * result in the editor under request code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditRecruitActivity;
import dy.dz.MoreSelectActivity;

public final class MoreSelectClickListener implements View.OnClickListener {
    final EditRecruitActivity activity;

    public MoreSelectClickListener(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MoreSelectActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
