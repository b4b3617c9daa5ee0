package unnamed;

import android.view.View;

import dy.dz.FinishInfoActivity;

public final class BirthdayLayoutClickListener implements View.OnClickListener {

    final FinishInfoActivity activity;

    public BirthdayLayoutClickListener(FinishInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FinishInfoActivity.showBirthdayPicker(activity);
    }
}
