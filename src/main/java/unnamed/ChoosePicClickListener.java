package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dy.album.ChoosePicActivity;
import dy.bean.EvaluateInfo;
import dy.job.EvaluateActivity;

/**
 * Opens the album picker after caching the draft evaluation, then closes this dialog and finishes
 * the activity.
 */
public final class ChoosePicClickListener implements View.OnClickListener
{
  final EvaluateActivity activity;
  final Dialog dialog;

  public ChoosePicClickListener(EvaluateActivity paramEvaluateActivity, Dialog paramDialog)
  {
    this.activity = paramEvaluateActivity;
    this.dialog = paramDialog;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, ChoosePicActivity.class);
    String str = EvaluateActivity.getCommentInput(this.activity).getText().toString().trim();
    EvaluateInfo localEvaluateInfo = new EvaluateInfo();
    localEvaluateInfo.comment = str;
    localEvaluateInfo.generalPoint = EvaluateActivity.getGeneralPoint(this.activity);
    localEvaluateInfo.ontimePoint = EvaluateActivity.getOnTimePoint(this.activity);
    localEvaluateInfo.treatmentPoint = EvaluateActivity.getTreatmentPoint(this.activity);
    localEvaluateInfo.workenviromentPoint = EvaluateActivity.getWorkEnvPoint(this.activity);
    localEvaluateInfo.companyTitle = EvaluateActivity.getCompanyTitle(this.activity);
    localEvaluateInfo.jobTitle = EvaluateActivity.getJobTitle(this.activity);
    localEvaluateInfo.jobId = EvaluateActivity.getJobId(this.activity);
    // The draft is cached under "evaluate_temp_edit" before finish() below, so the comment, scores
    // and job fields outlive this screen.
    this.activity.mCache.put("evaluate_temp_edit", localEvaluateInfo);
    localIntent.putExtra("pic_count", EvaluateActivity.getPostList(this.activity).size());
    // pic_count is the number of photos already chosen; total_count caps the total at 4, matching
    // the four photo slots.
    localIntent.putExtra("total_count", 4);
    localIntent.putExtra("class_name", "EvaluateActivity");
    // Request code 21 identifies this launch in the result callback.
    this.activity.startActivityForResult(localIntent, 21);
    this.dialog.cancel();
    this.activity.finish();
  }
}
