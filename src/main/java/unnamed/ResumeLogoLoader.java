/*
 * Runnable that fetches the resume's logo_1 bitmap through FastBlurUtil.GetUrlBitmap and stores it
 * on the activity. Only then does it message the activity's logo handler, so the view update runs
 * on that handler's thread after the bitmap is set.
 */
package unnamed;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.JobPerviewResumeActivity;
import dy.util.FastBlurUtil;

public final class ResumeLogoLoader
	implements Runnable {

	final JobPerviewResumeActivity activity;
	final MyResumePreviewInfoResp resp;
	
	public ResumeLogoLoader(
			final JobPerviewResumeActivity activity
			, final MyResumePreviewInfoResp resp) {
		this.activity = activity;
		this.resp = resp;
	}

	@Override
	public void run() {
		JobPerviewResumeActivity.setLogoBitmap(activity, 
				FastBlurUtil.GetUrlBitmap(resp.list.resumeInfo.logo_1, 2));
		JobPerviewResumeActivity.getLogoHandler(activity).sendEmptyMessage(0);
	}

}
