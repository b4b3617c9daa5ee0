/*
 * Click handler for the third photo slot of the evaluation form. With at least three photos it
 * removes index 2 and redraws. Otherwise it shows the photo dialog, clears the evaluation cache
 * and stores the current photo list under "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public final class RemoveThirdPhotoListener
  implements View.OnClickListener
{
  final EvaluateActivity activity;

  public RemoveThirdPhotoListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    // Size 3 or more means index 2 exists; with two photos, the dialog path runs instead.
    if (EvaluateActivity.getPostList(this.activity).size() >= 3)
    {
      EvaluateActivity.getPostList(this.activity).remove(2);
      EvaluateActivity.updatePhotos(this.activity);
      return;
    }
    EvaluateActivity.showPhotoDialog(this.activity);
    EvaluateActivity.clearEvaluateCache(this.activity);
    this.activity.mCache.put("evaluate_postList", (Serializable)EvaluateActivity.getPostList(this.activity));
  }
}
