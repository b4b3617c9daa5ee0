/*
 * Switches the main content area to the personal fragment when its tab is tapped. It hides the
 * current fragment, records this one as current, adds it once under the tag "dyfive", and shows it
 * in a single transaction. The fragment is created lazily and then reused.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.MyFragment;
import dy.job.MainActivity;
import dy.util.CurrentBottomState_DY;

public final class MyTabClickListener implements View.OnClickListener {
   final MainActivity activity;

   public MyTabClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      // A visible fragment under this tag means this tab is already showing, so nothing is done.
      if(MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyfive") != null && MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyfive").isVisible()) {
         return;
      }

      if(MainActivity.getMyFragment(this.activity) == null) {
         MainActivity.setMyFragment(this.activity, new MyFragment());
      }

      FragmentTransaction transaction = MainActivity.getFragmentManagerOf(this.activity).beginTransaction();
      transaction.hide(MainActivity.getCurrentFragment(this.activity));
      CurrentBottomState_DY.changeBottomButtonsState_DY(this.activity, 5);
      MainActivity.setCurrentFragment(this.activity, (Fragment) MainActivity.getMyFragment(this.activity));
      // The activity's flag guards against adding the fragment again under the same tag.
      if(!MainActivity.getMyFragment(this.activity).isAdded() && !MainActivity.isDyfiveAdded(this.activity)) {
         transaction.add(R.id.content, MainActivity.getMyFragment(this.activity), "dyfive");
         MainActivity.markDyfiveAdded(this.activity);
      }

      transaction.show(MainActivity.getMyFragment(this.activity)).commit();
   }
}
