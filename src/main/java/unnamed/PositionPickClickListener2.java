/*
 * Opens the position picker for a result with request code 23, passing the activity's index id as
 * index_id. If the is_sloth preference is true, the click does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

public final class PositionPickClickListener2
        implements View.OnClickListener
{
    final OneKeyJobSearchActivity activity;

    public PositionPickClickListener2(OneKeyJobSearchActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        Intent intent;
        if (!SharedPreferenceUtil.getInfoBoolean(this.activity, "is_sloth", false))
        {
            intent = new Intent(this.activity, MorePositionAcitvity.class);
            intent.putExtra("index_id", OneKeyJobSearchActivity.getIndexId(this.activity));
            this.activity.startActivityForResult(intent, 23);
        }
    }
}
