/*
 * Click listener that chooses the next binding screen from the activity's binding flag and
 * finishes the current screen in either case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.BindingActivity;
import dy.dz.ChangeBindingActivity;
import dy.dz.NewBindingActivity;

public final class BindingNextListener
    implements android.view.View.OnClickListener
{

    public BindingNextListener(BindingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Only the exact string "1" opens ChangeBindingActivity with the user phone. Any other
        // value opens NewBindingActivity with no extras. A null flag throws here.
        if(BindingActivity.getBindingFlag(activity).equals("1"))
        {
            Intent intent = new Intent(activity, ChangeBindingActivity.class);
            intent.putExtra("user_phone", BindingActivity.getUserPhone(activity));
            activity.startActivity(intent);
            activity.finish();
            return;
        } else
        {
            Intent intent = new Intent(activity, NewBindingActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
    }

    final BindingActivity activity;
}
