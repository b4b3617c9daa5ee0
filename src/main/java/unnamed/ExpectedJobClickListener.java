/*
 * Opens MorePositionAcitvity with the title "期望工作" and request code 23. Android returns the result
 * to InputPersonalInitActivity's onActivityResult with that code.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.InputPersonalInitActivity;

public final class ExpectedJobClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public ExpectedJobClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, MorePositionAcitvity.class);
        intent.putExtra("title", "期望工作");
        // index_id is added only when the activity's job index id is neither null nor empty, so on
        // a first pick the extra is absent.
        if (!TextUtils.isEmpty(InputPersonalInitActivity.getJobIndexId(activity))) {
            intent.putExtra("index_id", InputPersonalInitActivity.getJobIndexId(activity));
        }

        activity.startActivityForResult(intent, 23);
    }
}
