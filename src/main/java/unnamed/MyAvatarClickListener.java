package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.util.SharedPreferenceUtil;

public final class MyAvatarClickListener implements OnClickListener {
  final MyFragment mf;

  public MyAvatarClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    // Logged-in users take a new avatar photo; others go to code login first.
    if (SharedPreferenceUtil.isLogin(mf.context)) {
      MyFragment.showPhotoDialog(mf);
    } else {
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      mf.startActivity(intent);
    }
  }
}
