/*
 * Opens SelectLocateActivity for a result with request code 0, distinct from the 1 used by the
 * merchant type picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditMerchantActivity;
import dy.dz.SelectLocateActivity;

public final class LocateClickListener
    implements View.OnClickListener {

    public LocateClickListener(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SelectLocateActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    final EditMerchantActivity activity;
}
