/*
 * Submits the evaluation form. It checks the trimmed comment, guards against a second submission
 * with the activity's posting flag, fills the activity's shared request map with the job id, the
 * comment and the four scores, collects the photo paths, and passes everything to
 * CommonController.postTopic with the activity's UI handler. It then clears the evaluation cache.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.album.ImageItem;
import dy.bean.BaseBean;
import dy.bean.UploadImageInfo;
import dy.controller.CommonController;
import dy.job.EvaluateActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public final class SubmitEvaluateListener
  implements View.OnClickListener
{
  final EvaluateActivity activity;

  public SubmitEvaluateListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    String comment = EvaluateActivity.getCommentInput(this.activity).getText().toString().trim();
    // An empty or all-space comment shows a toast and returns before the posting flag is touched,
    // so the user can fix it and try again.
    if (TextUtils.isEmpty(comment))
    {
      MentionUtil.showToast(this.activity, "评论内容不能为空");
      return;
    }
    // While a submission is in progress, further clicks do nothing; the flag is not reset in this
    // listener.
    if (EvaluateActivity.isPosting(this.activity))
      return;
    EvaluateActivity.setPosting(this.activity, true);
    Log.e("aab", "jobId = " + EvaluateActivity.getJobId(this.activity));
    this.activity.map.put("job_id", EvaluateActivity.getJobId(this.activity));
    this.activity.map.put("content", comment);
    // Scores are sent as decimal strings; for example, a general point of 4 becomes "4".
    this.activity.map.put("general_score", "" + EvaluateActivity.getGeneralPoint(this.activity));
    this.activity.map.put("fringe_benefits_score", "" + EvaluateActivity.getTreatmentPoint(this.activity));
    this.activity.map.put("pay_on_time_score", "" + EvaluateActivity.getOnTimePoint(this.activity));
    this.activity.map.put("working_environment_score", "" + EvaluateActivity.getWorkEnvPoint(this.activity));
    Log.i("aab", "allDataList =" + EvaluateActivity.getPostList(this.activity).size());
    ArrayList uploadImageInfos = new ArrayList();
    for (int i = 0; i < EvaluateActivity.getPostList(this.activity).size(); i++)
    {
      // Entries with a null or empty imagePath are skipped.
      if (TextUtils.isEmpty(((ImageItem)EvaluateActivity.getPostList(this.activity).get(i)).imagePath))
        continue;
      System.out.println("imagePath=" + ((ImageItem)EvaluateActivity.getPostList(this.activity).get(i)).imagePath);
      Log.i("aab", "imagePath=" + ((ImageItem)EvaluateActivity.getPostList(this.activity).get(i)).imagePath);
      UploadImageInfo imageInfo = new UploadImageInfo();
      // The image name is the entry's index in the full list, so skipped entries leave gaps; for
      // example, paths "a", "", "c" are sent as names "0" and "2".
      imageInfo.imageName = String.valueOf(i);
      imageInfo.imagePath = ((ImageItem)EvaluateActivity.getPostList(this.activity).get(i)).imagePath;
      uploadImageInfos.add(imageInfo);
    }
    Log.i("aab", "uploadImageInfos =" + uploadImageInfos.size());
    // The response is parsed as BaseBean and delivered to the activity's UI handler; the map
    // carries the fields filled in above.
    CommonController.getInstance().postTopic("http://api.jobs.example/User/addJobComment", this.activity, EvaluateActivity.getUiHandler(this.activity), uploadImageInfos, this.activity.map, BaseBean.class);
    // The cache is cleared right after postTopic returns, with no check on how the request turns
    // out.
    EvaluateActivity.clearEvaluateCache(this.activity);
  }
}
