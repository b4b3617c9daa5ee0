/*
 * Touch listener for the resume screen's scroll view that fades the title bar, bottom layout and
 * title text as the view scrolls. During a move it sets their alpha directly from the current
 * offset. On release it resets frameCount and hands the view to ResumeScrollFadeHandler2, which
 * polls the offset every 5 ms. It returns false, so the view still handles the touch itself.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import dy.job.JobPerviewResumeActivity;
import dy.util.Common;

public final class ResumeScrollFadeListener 
	implements View.OnTouchListener {

	final JobPerviewResumeActivity activity;
    /**
     * Offset seen on the previous polling pass, written by the handler.
     */
    int lastScrollY;
    /**
     * The what code put on every polling message; the handler drops any other code.
     */
    int scrollMessage;
    /**
     * Polling passes since the last release, read and incremented by the handler.
     */
    int frameCount;
    /**
     * Scroll offset at which the alpha ratio reaches 1, taken from what Common.dip2px returns for
     * 142.
     */
    int fadeDistance;
    Handler scrollHandler;

	public ResumeScrollFadeListener(
			final JobPerviewResumeActivity activity) {
		this.activity = activity;
		this.lastScrollY = 0;
		this.scrollMessage = 0;
		this.frameCount = 0;
		this.fadeDistance = Common.dip2px(activity, 142.0F);
		this.scrollHandler = new ResumeScrollFadeHandler2(this);
	}

	/**
	 * Resources.getColor(int) is deprecated in newer Android versions, hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        switch (action) {
        case MotionEvent.ACTION_DOWN:
            break;

        case MotionEvent.ACTION_MOVE:
            JobPerviewResumeActivity.getTitleBarView(activity).setBackgroundColor(
            		activity.getResources().getColor(2131100144));
            JobPerviewResumeActivity.getTitleTextView(activity)
            	.setText(JobPerviewResumeActivity.getTitleString(activity));
            
            if(android.os.Build.VERSION.SDK_INT>11){
                float ratio = ((float)v.getScrollY()) / fadeDistance;
                if(android.os.Build.VERSION.SDK_INT>11){
                	JobPerviewResumeActivity.getTitleBarView(activity).setAlpha(ratio);
                    JobPerviewResumeActivity.getBottomLayout(activity).setAlpha(ratio);
                    JobPerviewResumeActivity.getTitleTextView(activity).setAlpha(ratio);
                }
            }
            
            break;

        case MotionEvent.ACTION_UP:
            JobPerviewResumeActivity.getTitleBarView(activity).setBackgroundColor(
            		activity.getResources().getColor(2131100144));
            JobPerviewResumeActivity.getTitleTextView(activity)
            	.setText(JobPerviewResumeActivity.getTitleString(activity));
            
            if(android.os.Build.VERSION.SDK_INT>11){
                float ratio1 = ((float)v.getScrollY()) / fadeDistance;
                if(android.os.Build.VERSION.SDK_INT>11){
                	JobPerviewResumeActivity.getTitleBarView(activity).setAlpha(ratio1);
                    JobPerviewResumeActivity.getBottomLayout(activity).setAlpha(ratio1);
                    JobPerviewResumeActivity.getTitleTextView(activity).setAlpha(ratio1);
                }
            }
            
            // Resetting the count gives each release a fresh budget of polling passes.
            frameCount = 0;
            scrollHandler.sendMessageDelayed(
            		scrollHandler.obtainMessage(scrollMessage, v), 5);

            break;
        }
        
		return false;
	}

}
