/*
 * Opens the settings screen on every tap, built from the fragment's context, with no login check
 * and no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.fragment.MyFragment;
import dy.job.SettingActivity;

public final class SettingClickListener2 implements OnClickListener {
  final MyFragment mf;

  public SettingClickListener2(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(mf.context, SettingActivity.class);
    mf.startActivity(intent);
  }
}
