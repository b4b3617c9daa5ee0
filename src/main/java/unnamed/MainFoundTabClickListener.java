/*
 * Switches the main screen to the found tab in the same way as the other tabs. A tap is ignored
 * while the fragment tagged "dztwo" is visible. Otherwise it creates the fragment lazily, hides
 * the current one, marks bottom button 2, makes the found fragment current and shows it. The
 * fragment is added to the content panel only when neither isAdded nor the activity's dztwo flag
 * says it is already there.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.fragment.DZFoundFragment;
import dy.util.CurrentBottomState_DZ;

public final class MainFoundTabClickListener implements View.OnClickListener {
    final DzMainActivity activity;

    public MainFoundTabClickListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                "dztwo") != null
                && DzMainActivity.getFragmentManagerOf(activity).findFragmentByTag(
                        "dztwo").isVisible()) {
            return;
        }
        if (DzMainActivity.getFoundFragment(activity) == null) {
            DzMainActivity.setFoundFragment(activity, new DZFoundFragment());
        }
        FragmentTransaction tran = DzMainActivity.getFragmentManagerOf(activity)
                .beginTransaction();
        // Hidden before setCurrentFragment runs, so the previous tab is hidden rather than the new
        // one.
        tran.hide(DzMainActivity.getCurrentFragment(activity));
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 2);
        DzMainActivity.setCurrentFragment(activity,
                DzMainActivity.getFoundFragment(activity));
        if (!DzMainActivity.getFoundFragment(activity).isAdded()) {
            if (!DzMainActivity.isDztwoAdded(activity)) {
                tran.add(R.id.my_contentpanel, DzMainActivity.getFoundFragment(activity),
                        "dztwo");
                DzMainActivity.markDztwoAdded(activity);
            }
        }
        tran.show(DzMainActivity.getFoundFragment(activity)).commit();
    }
}
