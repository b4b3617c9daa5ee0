/*
 * Back button listener that closes DzSystemMessageActivity by calling finish on click, with no
 * other work.
 */
package unnamed;

import android.view.View;

import dy.dz.DzSystemMessageActivity;

public final class SystemMessageBackClickListener implements View.OnClickListener {

    final DzSystemMessageActivity activity;

    public SystemMessageBackClickListener(final DzSystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
