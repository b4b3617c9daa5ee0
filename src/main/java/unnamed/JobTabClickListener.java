/*
 * Switches the main content area to the job search fragment when its tab is tapped. It hides the
 * current fragment, records this one as current, adds it once under the tag "dyone", and shows it,
 * all in one transaction. The fragment is created on first use and reused afterwards.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.job.MainActivity;
import dy.util.CurrentBottomState_DY;

public final class JobTabClickListener implements View.OnClickListener {
   final MainActivity activity;

   public JobTabClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      // Tapping the tab while its fragment is already visible returns before any transaction is
      // built.
      if(MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyone") != null && MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dyone").isVisible()) {
         return;
      }

      if(MainActivity.getFindJobFragment(this.activity) == null) {
         MainActivity.setFindJobFragment(this.activity, new FindJobNewFragment());
      }

      FragmentTransaction transaction = MainActivity.getFragmentManagerOf(this.activity).beginTransaction();
      // The hide targets whatever fragment was current before this click, so it must run before
      // the current fragment is replaced below.
      transaction.hide(MainActivity.getCurrentFragment(this.activity));
      CurrentBottomState_DY.changeBottomButtonsState_DY(this.activity, 2);
      MainActivity.setCurrentFragment(this.activity, (Fragment) MainActivity.getFindJobFragment(this.activity));
      if(!MainActivity.getFindJobFragment(this.activity).isAdded() && !MainActivity.isDyoneAdded(this.activity)) {
         transaction.add(R.id.content, MainActivity.getFindJobFragment(this.activity), "dyone");
         MainActivity.markDyoneAdded(this.activity);
      }

      transaction.show(MainActivity.getFindJobFragment(this.activity)).commit();
   }
}
