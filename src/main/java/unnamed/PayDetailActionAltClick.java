/*
 * Click listener that, for any clicked view, calls performAction on the PayDetailActivity it was
 * built with and passes that same activity as the argument.
 */
package unnamed;

import android.view.View;

import dy.activity.PayDetailActivity;

public final class PayDetailActionAltClick implements View.OnClickListener {
    public PayDetailActionAltClick(PayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.performAction(this.activity);
    }

    final PayDetailActivity activity;
}
