/*
 * Switches the main screen's content area to the academy fragment when its bottom tab is tapped.
 * Each click builds one fragment transaction. It hides whichever fragment MainActivity records as
 * current, records the academy fragment as the new current one, adds it under the tag "dythree"
 * only the first time, and shows it. The fragment is created lazily and kept on MainActivity, so
 * later taps reuse the same instance.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.AcademyFragment;
import dy.job.MainActivity;
import dy.util.CurrentBottomState_DY;

public final class AcademyTabClickListener implements View.OnClickListener {
   final MainActivity activity;

   public AcademyTabClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      // A visible fragment under this tag means the tab is already showing, so the click changes
      // nothing.
      if(MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dythree") != null && MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dythree").isVisible()) {
         return;
      }

      if(MainActivity.getAcademyFragment(this.activity) == null) {
         MainActivity.setAcademyFragment(this.activity, new AcademyFragment());
      }

      FragmentTransaction transaction = MainActivity.getFragmentManagerOf(this.activity).beginTransaction();
      transaction.hide(MainActivity.getCurrentFragment(this.activity));
      CurrentBottomState_DY.changeBottomButtonsState_DY(this.activity, 3);
      MainActivity.setCurrentFragment(this.activity, (Fragment) MainActivity.getAcademyFragment(this.activity));
      // Adding needs both the fragment's own added state and the activity's flag to be clear,
      // which keeps one instance from being added twice under the tag.
      if(!MainActivity.getAcademyFragment(this.activity).isAdded() && !MainActivity.isDythreeAdded(this.activity)) {
         transaction.add(R.id.content, MainActivity.getAcademyFragment(this.activity), "dythree");
         MainActivity.markDythreeAdded(this.activity);
      }

      transaction.show(MainActivity.getAcademyFragment(this.activity)).commit();
   }
}
