/*
 * Opens DzSelectedMerchantTypeActivity for a result with request code 1, distinct from the 0 used
 * by the location picker, so the returned merchant type can be matched to this request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectedMerchantTypeActivity;
import dy.dz.EditMerchantActivity;

public final class MerchantTypeClickListener
    implements View.OnClickListener {

    public MerchantTypeClickListener(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, DzSelectedMerchantTypeActivity.class);
        activity.startActivityForResult(intent, 1);
    }

    final EditMerchantActivity activity;
}
