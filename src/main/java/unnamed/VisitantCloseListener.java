package unnamed;

import android.view.View;

import dy.dz.DzVisitantActivity;

public final class VisitantCloseListener implements View.OnClickListener {

    final DzVisitantActivity activity;

    public VisitantCloseListener(DzVisitantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
