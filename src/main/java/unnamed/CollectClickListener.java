/*
 * Opens the collection screen for a logged-in user, and otherwise sends the user to the check-code
 * login screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.job.CollectActivity;
import dy.util.SharedPreferenceUtil;

public final class CollectClickListener implements OnClickListener {
  final MyFragment mf;

  public CollectClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if(SharedPreferenceUtil.isLogin(mf.context)){
      Intent intent = new Intent(mf.activity, CollectActivity.class);
      mf.startActivity(intent);
    }else{
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      // Only the login branch adds this extra, keyed by the collection screen's name with the
      // value "10". The direct branch starts the collection screen without extras.
      intent.putExtra("CollectActivity", "10");
      mf.startActivity(intent);
    }
  }
}
