/*
 * Click handler for the second photo slot of the evaluation form. With at least two photos it
 * removes index 1 and redraws. Otherwise it shows the photo dialog, clears the evaluation cache
 * and stores the current photo list under "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public final class RemoveSecondPhotoListener implements View.OnClickListener
{
  final EvaluateActivity activity;

  public RemoveSecondPhotoListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    // Size 2 or more means index 1 exists; with one photo, the dialog path runs instead.
    if (EvaluateActivity.getPostList(this.activity).size() >= 2)
    {
      EvaluateActivity.getPostList(this.activity).remove(1);
      EvaluateActivity.updatePhotos(this.activity);
      return;
    }
    EvaluateActivity.showPhotoDialog(this.activity);
    EvaluateActivity.clearEvaluateCache(this.activity);
    this.activity.mCache.put("evaluate_postList", (Serializable)EvaluateActivity.getPostList(this.activity));
  }
}
