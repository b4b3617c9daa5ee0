/*
 * Opens SelectSetActivity from the person-info call dialog, then closes that dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzPersonInfoActivity;
import dy.dz.SelectSetActivity;

public final class SelectSetClickListener implements View.OnClickListener {
    final DzPersonInfoActivity activity;

    public SelectSetClickListener(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SelectSetActivity.class);
        activity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it does not stay open behind the
        // activity when the user returns.
        DzPersonInfoActivity.getCallDialog(activity).dismiss();
    }
}
