/*
 * Click handler that shows a progress dialog and starts the chat logout.
 */
package unnamed;

import android.view.View;

import dy.activity.ChangeActerActivity;
import dy.activity.DemoHelper;
import dy.util.LoadingViewManager;

public final class LogoutClickListener implements View.OnClickListener {

    final ChangeActerActivity activity;

    public LogoutClickListener(ChangeActerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ChangeActerActivity activity = this.activity;
        // This dialog stays open until LogoutSuccessRunnable or LogoutFailureRunnable dismisses
        // it.
        LoadingViewManager.getProgressDialog(activity);
        DemoHelper.getInstance().logout(false, new LogoutCallback(activity));
    }
}
