package unnamed;

import android.view.View;

import dy.dz.SetUPUserPasswordActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    final SetUPUserPasswordActivity activity;

    public FinishActivityClickListener(SetUPUserPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
