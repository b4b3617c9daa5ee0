package unnamed;

import android.view.View;

import dy.job.AboutUsActivity;

public final class FinishActivityClickListener implements View.OnClickListener {

  public FinishActivityClickListener(AboutUsActivity aboutUsActivity) {
    this.activity = aboutUsActivity;
  }

  @Override
  public final void onClick(View v) {
    // Finishes the activity given to the constructor, whatever view was clicked.
    activity.finish();
  }

  final AboutUsActivity activity;
}
