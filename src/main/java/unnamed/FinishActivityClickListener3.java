package unnamed;

import android.view.View;

import dy.job.AboutUsActivity;

public final class FinishActivityClickListener3 implements View.OnClickListener {

  public FinishActivityClickListener3(AboutUsActivity aboutUsActivity) {
    this.activity = aboutUsActivity;
  }

  @Override
  public final void onClick(View v) {
    // Finishes the activity given to the constructor, whatever view was clicked.
    activity.finish();
  }

  final AboutUsActivity activity;
}
