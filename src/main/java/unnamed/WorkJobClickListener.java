/*
 * Opens MorePositionAcitvity with the title "工作经历" and request code 24. Android returns the result
 * to InputPersonalInitActivity's onActivityResult with that code.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.InputPersonalInitActivity;

public final class WorkJobClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public WorkJobClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MorePositionAcitvity.class);
        intent.putExtra("title", "工作经历");
        // index_id is sent only when getSecondJobIndexId returns a non-empty value, so a null or
        // empty id sends no extra.
        if (!TextUtils.isEmpty(InputPersonalInitActivity.getSecondJobIndexId(activity))) {
            intent.putExtra("index_id", InputPersonalInitActivity.getSecondJobIndexId(activity));
        }

        activity.startActivityForResult(intent, 24);
    }
}
