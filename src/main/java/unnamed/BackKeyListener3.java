package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.InputPersonalInfoActivity;

public final class BackKeyListener3 implements DialogInterface.OnKeyListener {
    final InputPersonalInfoActivity activity;
    public BackKeyListener3(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // While the second-level panel is shown, back slides the
        // province list in and the city list out over 1000 ms. Otherwise it cancels the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (InputPersonalInfoActivity.isSecondPageShown(this.activity)) {
                InputPersonalInfoActivity.getAnimationController(this.activity).slideLeftIn(InputPersonalInfoActivity.getProvinceList(this.activity), 1000L, 0L);
                InputPersonalInfoActivity.getAnimationController(this.activity).slideRightOut(InputPersonalInfoActivity.getCityList(this.activity), 1000L, 0L);
                InputPersonalInfoActivity.resetSecondPageShown(this.activity);
            } else {
                dialogInterface.cancel();
            }
        }
        // Returning true marks every key, not only back, as handled.
        return true;
    }
}
