/*
 * Opens ChoosePicActivity from the evaluation form. Before leaving, it copies the current comment
 * and scores into an EvaluateInfo stored in the activity cache, because the form activity is
 * finished right after the picker starts.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dy.album.ChoosePicActivity;
import dy.bean.EvaluateInfo;
import dy.job.EvaluateActivity;

public final class ChoosePicClickListener implements View.OnClickListener
{
  final EvaluateActivity activity;
  final Dialog dialog;

  public ChoosePicClickListener(EvaluateActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, ChoosePicActivity.class);
    // The comment is trimmed, so leading and trailing spaces are not saved with the draft.
    String comment = EvaluateActivity.getCommentInput(this.activity).getText().toString().trim();
    EvaluateInfo evaluateInfo = new EvaluateInfo();
    evaluateInfo.comment = comment;
    evaluateInfo.generalPoint = EvaluateActivity.getGeneralPoint(this.activity);
    evaluateInfo.ontimePoint = EvaluateActivity.getOnTimePoint(this.activity);
    evaluateInfo.treatmentPoint = EvaluateActivity.getTreatmentPoint(this.activity);
    evaluateInfo.workenviromentPoint = EvaluateActivity.getWorkEnvPoint(this.activity);
    evaluateInfo.companyTitle = EvaluateActivity.getCompanyTitle(this.activity);
    evaluateInfo.jobTitle = EvaluateActivity.getJobTitle(this.activity);
    evaluateInfo.jobId = EvaluateActivity.getJobId(this.activity);
    // The draft is stored under "evaluate_temp_edit" so it outlives this activity, which finishes
    // a few lines below.
    this.activity.mCache.put("evaluate_temp_edit", evaluateInfo);
    // The picker gets the number of photos already chosen, a cap of 4 in total, and the caller's
    // name as a plain string.
    intent.putExtra("pic_count", EvaluateActivity.getPostList(this.activity).size());
    intent.putExtra("total_count", 4);
    intent.putExtra("class_name", "EvaluateActivity");
    this.activity.startActivityForResult(intent, 21);
    this.dialog.cancel();
    this.activity.finish();
  }
}
