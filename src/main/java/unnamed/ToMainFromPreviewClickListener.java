/*
 * Launches MainActivity from the resume preview with an explicit intent that has no extras or
 * flags. The preview stays in the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.MainActivity;

/**
 * OnClickListener - 跳转到主页面
 */
public final class ToMainFromPreviewClickListener implements View.OnClickListener {

    final FirstPreviewResumeActivity activity;

    public ToMainFromPreviewClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
