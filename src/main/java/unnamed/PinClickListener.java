/*
 * Click handler that opens PinActivity from the FoundFragment, building the Intent from the
 * fragment's context and starting it through the fragment with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.fragment.FoundFragment;
import dy.job.PinActivity;

public final class PinClickListener implements View.OnClickListener {
    final FoundFragment fragment;

    public PinClickListener(FoundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.context, PinActivity.class);
        fragment.startActivity(intent);
    }
}
