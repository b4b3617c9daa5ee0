/*
 * Switches the main content area to the found fragment when its tab is tapped. It follows the
 * hide-current, record, add-once, show sequence used by the other tab listeners, with the tag
 * "dytwo". The fragment is created lazily on the first tap and held by MainActivity.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.fragment.FoundFragment;
import dy.job.MainActivity;
import dy.util.CurrentBottomState_DY;

public final class FoundTabClickListener implements View.OnClickListener {
   final MainActivity activity;

   public FoundTabClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      // A visible fragment under this tag means this tab is already active, so the click is
      // ignored.
      if(MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dytwo") != null && MainActivity.getFragmentManagerOf(this.activity).findFragmentByTag("dytwo").isVisible()) {
         return;
      }

      if(MainActivity.getFoundFragment(this.activity) == null) {
         MainActivity.setFoundFragment(this.activity, new FoundFragment());
      }

      FragmentTransaction transaction = MainActivity.getFragmentManagerOf(this.activity).beginTransaction();
      transaction.hide(MainActivity.getCurrentFragment(this.activity));
      CurrentBottomState_DY.changeBottomButtonsState_DY(this.activity, 1);
      // The current fragment is recorded before the commit, so the next tab click hides this one.
      MainActivity.setCurrentFragment(this.activity, (Fragment) MainActivity.getFoundFragment(this.activity));
      if(!MainActivity.getFoundFragment(this.activity).isAdded() && !MainActivity.isDytwoAdded(this.activity)) {
         transaction.add(R.id.content, MainActivity.getFoundFragment(this.activity), "dytwo");
         MainActivity.markDytwoAdded(this.activity);
      }

      transaction.show(MainActivity.getFoundFragment(this.activity)).commit();
   }
}
