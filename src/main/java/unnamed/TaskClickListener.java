/*
 * For a logged-in user, opens the task screen when the second entry of the user index response has
 * a version_url. For anyone else, opens the check-code login screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.job.TaskActivity;
import dy.util.SharedPreferenceUtil;

public final class TaskClickListener implements OnClickListener {
  final MyFragment mf;

  public TaskClickListener(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if(SharedPreferenceUtil.isLogin(mf.context)){
      // Index 1 is the second entry; the user index response must already be stored with at least
      // two entries, or this line throws.
      if(!TextUtils.isEmpty(MyFragment.getUserIndexResp(mf).list.list.get(1).version_url)){
        Intent intent = new Intent(mf.activity, TaskActivity.class);
        // The extra keyed "version_url" is filled from the entry's url field.
        intent.putExtra("version_url", MyFragment.getUserIndexResp(mf).list.list.get(1).url);
        mf.startActivity(intent);
      }
    }else{
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      mf.startActivity(intent);
    }
  }
}
