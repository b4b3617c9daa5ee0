/*
 * Click listener that finishes the held ChatInterviewListActivity on any click, returning to the
 * previous screen in the back stack.
 */
package unnamed;

import android.view.View;

import dy.dz.ChatInterviewListActivity;

public final class InterviewListBackListener implements View.OnClickListener {

    final ChatInterviewListActivity activity;

    public InterviewListBackListener(ChatInterviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
