/*
 * Opens the resume preview screen for a logged-in user, and opens the check-code login screen
 * otherwise.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.MyFragment;
import dy.job.JobPerviewResumeActivity;
import dy.util.SharedPreferenceUtil;

public final class ResumeClickListener3 implements OnClickListener {
  final MyFragment mf;

  public ResumeClickListener3(MyFragment mf0) {
    mf = mf0;
  }

  @Override
  public final void onClick(View v) {
    if(SharedPreferenceUtil.isLogin(mf.context)){
      Intent intent = new Intent(mf.context, JobPerviewResumeActivity.class);
      mf.startActivity(intent);
    }else{
      // Unlike the collection and recently viewed listeners, this login intent carries no extra,
      // and both intents are built from the fragment's context.
      Intent intent = new Intent(mf.context, DzCheckCodeLoginActivity.class);
      mf.startActivity(intent);
    }
  }
}
