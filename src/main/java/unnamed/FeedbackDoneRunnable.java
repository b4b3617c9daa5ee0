/*
 * Runs once the feedback submit delay ends. It shows a thank-you toast, closes the feedback screen
 * and hides the keyboard, reaching the activity through the listener that posted it.
 */
package unnamed;

import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

final class FeedbackDoneRunnable implements Runnable {

    final FeedbackSubmitListener feedbackListener;

    FeedbackDoneRunnable(FeedbackSubmitListener feedbackListener) {
        this.feedbackListener = feedbackListener;
    }

    @Override
    public final void run() {
        MentionUtil.showToast(feedbackListener.activity, "感谢您的反馈");
        feedbackListener.activity.finish();
        KeyBoardUtil.hideKeyBoard(feedbackListener.activity);
    }
}
