package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public final class BackClickListener8 implements View.OnClickListener {

    final InputPersonalInfoActivity activity;

    public BackClickListener8(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
