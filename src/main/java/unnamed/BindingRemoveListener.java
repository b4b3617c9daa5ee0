/*
 * Click listener that opens RemoveBindingActivity with the activity's user phone as user_phone. It
 * does not finish the BindingActivity, so pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.RemoveBindingActivity;

public final class BindingRemoveListener
    implements android.view.View.OnClickListener
{

    public BindingRemoveListener(BindingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, RemoveBindingActivity.class);
        intent.putExtra("user_phone", BindingActivity.getUserPhone(activity));
        activity.startActivity(intent);
    }

    final BindingActivity activity;
}
