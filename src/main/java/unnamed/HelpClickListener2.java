/*
 * Opens the help screen from the fragment's activity on every tap, with no login check and no
 * extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.fragment.MyFragment;
import dy.job.HelpActivity;

public final class HelpClickListener2 implements OnClickListener {
  final MyFragment mf;

  public HelpClickListener2(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(mf.activity, HelpActivity.class);
    mf.startActivity(intent);
  }
}
