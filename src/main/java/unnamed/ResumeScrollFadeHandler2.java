/*
 * Polls a scrolled view's offset after the finger lifts and fades the resume screen's title bar,
 * bottom layout and title text in proportion to it. ResumeScrollFadeListener starts it with a
 * message whose obj is the view. The handler shares that listener's lastScrollY, frameCount,
 * fadeDistance and scrollHandler. Each pass sets alpha to scrollY / fadeDistance, and the polling
 * branch queues another pass 5 ms later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.job.JobPerviewResumeActivity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB) 
final class ResumeScrollFadeHandler2 
	extends Handler {

    final ResumeScrollFadeListener owner;
    
    ResumeScrollFadeHandler2(final ResumeScrollFadeListener owner) {
    	super();
    	this.owner = owner;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        View scrollView = (View)msg.obj;

        // Messages with any other what value are ignored.
        if (msg.what != owner.scrollMessage)
            return;

        // Polling continues when the offset changed since the last pass or the last offset was
        // nonzero. Only last 0 with current 0 stops it before the frame cap; with last 300 and
        // current 300, it keeps polling.
        if (owner.lastScrollY != scrollView.getScrollY() || owner.lastScrollY != 0) {
            JobPerviewResumeActivity.getTitleBarView(owner.activity).setBackgroundColor(
            		owner.activity.getResources().getColor(2131100144));
            
            JobPerviewResumeActivity.getTitleTextView(owner.activity)
            	.setText(JobPerviewResumeActivity.getTitleString(owner.activity));
            
            // With fadeDistance 284 and scrollY 142, ratio is 0.5; at scrollY 0 the three views
            // are fully transparent.
            float ratio = ((float)scrollView.getScrollY()) / owner.fadeDistance;
            
            if(android.os.Build.VERSION.SDK_INT>11){
                if(android.os.Build.VERSION.SDK_INT>11){
                	JobPerviewResumeActivity.getTitleBarView(owner.activity).setAlpha(ratio);
                	JobPerviewResumeActivity.getBottomLayout(owner.activity).setAlpha(ratio);
                	JobPerviewResumeActivity.getTitleTextView(owner.activity).setAlpha(ratio);
                }
            }
            // keep polling the scroll position, at most 100 more times
            if (owner.frameCount++ < 100)
                owner.scrollHandler.sendMessageDelayed(
                		owner.scrollHandler.obtainMessage(owner.scrollMessage, scrollView), 5);

            owner.lastScrollY = scrollView.getScrollY();
        }else{
            JobPerviewResumeActivity.getTitleBarView(owner.activity).setBackgroundColor(
            		owner.activity.getResources().getColor(2131100144));
            
            JobPerviewResumeActivity.getTitleTextView(owner.activity)
            	.setText(JobPerviewResumeActivity.getTitleString(owner.activity));
            
            float ratio = ((float)scrollView.getScrollY()) / owner.fadeDistance;
            
            if(android.os.Build.VERSION.SDK_INT>11){
                JobPerviewResumeActivity.getTitleBarView(owner.activity).setAlpha(ratio);
                JobPerviewResumeActivity.getBottomLayout(owner.activity).setAlpha(ratio);
                JobPerviewResumeActivity.getTitleTextView(owner.activity).setAlpha(ratio);
            }
        }
    }
    
}
