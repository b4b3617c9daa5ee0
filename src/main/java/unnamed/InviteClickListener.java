/*
 * Opens the invite screen for a logged-in user, and opens the check-code login screen otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.job.InviteFragmentActivty;
import dy.util.SharedPreferenceUtil;

public final class InviteClickListener implements OnClickListener {
  final MyFragment mf;

  public InviteClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if(SharedPreferenceUtil.isLogin(mf.context)){
      Intent intent = new Intent(mf.activity, InviteFragmentActivty.class);
      // This branch starts the activity through the fragment's activity, while the login branch
      // starts it through the fragment itself.
      mf.activity.startActivity(intent);
    }else{
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      mf.startActivity(intent);
    }
  }
}
