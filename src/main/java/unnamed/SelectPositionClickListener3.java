/*
 * Opens DzSelectPositionActivity from the post-success screen. Unlike the finish and open buttons,
 * it leaves this screen running, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.dz.PostSuccessActivity;

public final class SelectPositionClickListener3 implements View.OnClickListener {
    final PostSuccessActivity activity;

    public SelectPositionClickListener3(PostSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, DzSelectPositionActivity.class));
    }
}
