/*
 * Click handler that closes its EditMerchantIntrduceActivity by calling finish; it sets no result
 * of its own before closing.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantIntrduceActivity;

public final class IntroduceCloseClickListener
    implements View.OnClickListener {

    public IntroduceCloseClickListener(EditMerchantIntrduceActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    final EditMerchantIntrduceActivity activity;
}
