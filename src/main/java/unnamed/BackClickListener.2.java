package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class BackClickListener implements View.OnClickListener {

    final InputPersonalInfoActivity activity;

    public BackClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
