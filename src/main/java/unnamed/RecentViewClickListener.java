/*
 * Opens the recently viewed list for a logged-in user, and opens the check-code login screen
 * otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.job.RecentlyViewListActtivity;
import dy.util.SharedPreferenceUtil;

public final class RecentViewClickListener implements OnClickListener {
  final MyFragment mf;

  public RecentViewClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if(SharedPreferenceUtil.isLogin(mf.context)){
      Intent intent = new Intent(mf.activity, RecentlyViewListActtivity.class);
      mf.startActivity(intent);
    }else{
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      // Only the login branch carries this extra, keyed by the recently viewed screen's name with
      // the value "11". The direct branch passes no extras.
      intent.putExtra("RecentlyViewListActtivity", "11");
      mf.startActivity(intent);
    }
  }
}
