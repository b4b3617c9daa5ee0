package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.DzSelectPositionActivity;
import dy.dz.fragment.RecruitNewFragment;
import dy.util.SharedPreferenceUtil;

/**
 * Confirm action of the "publish now?" dialog. Logged-in users go to position selection;
 * logged-out users go to login.
 */
final class PublishDialogClickListener implements android.view.View.OnClickListener {
    final RecruitPublishClickListener2 view;

    PublishDialogClickListener(RecruitPublishClickListener2 listener) {
        this.view = listener;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.getInfoBoolean(view.fragment.context, "is_login", false)) {
            Intent intent = new Intent(view.fragment.context, DzSelectPositionActivity.class);
            view.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(view.fragment.context, DzCheckCodeLoginActivity.class);
            view.fragment.startActivity(intent);
        }

        // The dialog is dismissed after navigation starts. It must already be stored on the
        // fragment by RecruitPublishClickListener2.
        RecruitNewFragment.getLoadingDialog(view.fragment).dismiss();
    }
}
