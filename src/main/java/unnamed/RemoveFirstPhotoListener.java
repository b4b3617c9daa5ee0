/*
 * Click handler for the first photo slot of the evaluation form. If a photo is at index 0, it
 * removes it and redraws the photos through updatePhotos. Otherwise it shows the photo dialog,
 * clears the evaluation cache and then stores the current photo list under "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public final class RemoveFirstPhotoListener implements View.OnClickListener
{
  final EvaluateActivity activity;

  public RemoveFirstPhotoListener(EvaluateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View view)
  {
    // With one or more photos, removing index 0 shifts the others down by one before updatePhotos
    // runs.
    if (EvaluateActivity.getPostList(this.activity).size() > 0)
    {
      EvaluateActivity.getPostList(this.activity).remove(0);
      EvaluateActivity.updatePhotos(this.activity);
      return;
    }
    EvaluateActivity.showPhotoDialog(this.activity);
    EvaluateActivity.clearEvaluateCache(this.activity);
    this.activity.mCache.put("evaluate_postList", (Serializable)EvaluateActivity.getPostList(this.activity));
  }
}
