/*
 * Handles a resume-preview response for the recommend-people screen. It stores the response on the
 * activity, then shows the preview only when success is 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.RecommendPeopleListActivity;

public final class ResumePreviewHandler5 extends Handler{
    final RecommendPeopleListActivity activity;
    public ResumePreviewHandler5(RecommendPeopleListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage( Message message) {
        super.handleMessage(message);
        // The response is stored even on failure, so the activity always holds the latest one. A
        // failed response shows nothing and gives no feedback.
        RecommendPeopleListActivity.setResumeResp(activity, (MyResumePreviewInfoResp) message.obj);
        if (RecommendPeopleListActivity.getResumeResp(activity).success == 1) {
            RecommendPeopleListActivity.showResumePreview(activity, RecommendPeopleListActivity.getResumeResp(activity));
        }
    }

}
