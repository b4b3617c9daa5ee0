package unnamed;

import android.view.View;

import dy.dz.DzSpecActivity;

/**
 * The back arrow closes the screen.
 */
public final class SpecBackClickListener implements View.OnClickListener {

    final DzSpecActivity activity;

    public SpecBackClickListener(final DzSpecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
