package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.EvaluateListItem;
import dy.job.EvaluateDetailBig;

import java.util.ArrayList;

final class SecondPhotoPreviewClickListener
  implements View.OnClickListener
{
  final EvaluateListAdapter adapter;
  final EvaluateListItem item;

  SecondPhotoPreviewClickListener(EvaluateListAdapter paramEvaluateListAdapter, EvaluateListItem paramEvaluateListItem)
  {
    this.adapter = paramEvaluateListAdapter;
    this.item = paramEvaluateListItem;
  }

  /**
   * Opens the large preview with every photo's big_logo in list order at position 1, so the second
   * photo shows first. It uses the same transition pair as closing.
   */
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.activity, EvaluateDetailBig.class);
    ArrayList<String> localArrayList = new ArrayList<>();
    for (int i = 0; i < this.item.photoList.size(); i++)
      localArrayList.add(this.item.photoList.get(i).big_logo);
    localIntent.putStringArrayListExtra("topiclist_photos", localArrayList);
    localIntent.putExtra("topiclist_photo_position", 1);
    this.adapter.activity.startActivity(localIntent);
    this.adapter.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }
}
